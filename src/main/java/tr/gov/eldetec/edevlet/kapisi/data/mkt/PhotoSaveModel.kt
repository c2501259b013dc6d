/*
 * Top level of a photo save reply; each property has a constructor default, so PhotoSaveModel()
 * gives null data, zeros and isSuccess false.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class PhotoSaveModel(
    @field:JsonName(name = "data")
    val photoSaveData: PhotoSaveData? = null,
    @field:JsonName(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:JsonName(name = "login")
    val login: Int = 0,
    @field:JsonName(name = "return")
    val isSuccess: Boolean = false
)
