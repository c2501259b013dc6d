/*
 * Wraps the JSON key map as a required, non-null DownloadMediaMap.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class DownloadMediaObject(
    @JsonName( name = "map")
    val downloadMediaMap: DownloadMediaMap
)
