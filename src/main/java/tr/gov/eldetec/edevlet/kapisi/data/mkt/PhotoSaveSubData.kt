/*
 * Links the "map" level to PhotoSaveMap through the JSON key "data".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class PhotoSaveSubData(
    @field:JsonName(name = "data")
    val photoSaveMap: PhotoSaveMap
)
