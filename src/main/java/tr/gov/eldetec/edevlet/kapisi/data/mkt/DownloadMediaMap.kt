/*
 * Maps the JSON "data" key of a media download to a single string.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DownloadMediaMap constructor(
    @field:Json(name = "data") val downloadMediaData: String
)
