/*
 * Carries a media-list response: status fields and the getMediaObject payload, which is read into
 * mediaListObject.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * resultCode alone has a default, 1; every property except asyncFinished and resultCode is
 * nullable.
 */
data class MediaListData(
    @field:JsonName(name = "asyncFinished")
    val asyncFinished: Boolean,
    @field:JsonName(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @field:JsonName(name = "resultCode")
    val resultCode: Int = 1,
    @field:JsonName(name = "resultText")
    val resultText: String?,
    @field:JsonName(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @field:JsonName(name = "getMediaObject")
    val mediaListObject: MediaListObject?
)
