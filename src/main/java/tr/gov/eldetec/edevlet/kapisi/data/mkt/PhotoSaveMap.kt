/*
 * Wraps PhotoSaveInfo, which the JSON nests under a "map" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class PhotoSaveMap(
    @field:JsonName(name = "map")
    val photoSaveInfo: PhotoSaveInfo
)
