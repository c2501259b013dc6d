/*
 * Moshi maps the "data" payload of a photo save reply here; resultCode is the only non-null field,
 * and the nested reply continues through photoSaveObject.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class PhotoSaveData(
    @field:JsonName(name = "asyncFinished")
    val asyncFinished: Boolean?,
    @field:JsonName(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @field:JsonName(name = "resultCode")
    val resultCode: Int,
    @field:JsonName(name = "resultText")
    val resultText: String?,
    @field:JsonName(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @field:JsonName(name = "object")
    val photoSaveObject: PhotoSaveObject?
)
