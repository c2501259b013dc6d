/*
 * Steps from PhotoSaveData's "object" key down to PhotoSaveSubData via "map".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class PhotoSaveObject(
    @field:JsonName(name = "map")
    val photoSaveSubData: PhotoSaveSubData
)
