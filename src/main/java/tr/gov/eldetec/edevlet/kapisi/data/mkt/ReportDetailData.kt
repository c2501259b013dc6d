/*
 * Holds the body of a report detail reply: a flag for whether async work finished, disclaimer
 * messages, a result code and text, a result message, and a parties object.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ReportDetailData(
    @field:Json(name = "asyncFinished")
    val asyncFinished: Boolean,
    @field:Json(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @field:Json(name = "resultCode")
    val resultCode: Int = 1,
    @field:Json(name = "resultText")
    val resultText: String?,
    @field:Json(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @field:Json(name = "partiesObject")
    val partiesObject: PartiesObject?
)
