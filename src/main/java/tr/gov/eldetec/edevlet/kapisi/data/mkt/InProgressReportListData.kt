/*
 * Holds the response payload for in-progress reports: a completion flag, result code and texts,
 * disclaimers, and the report list, which Moshi reads from the JSON key listReportPartiesObject.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class InProgressReportListData(
    @JsonName(name = "asyncFinished")
    val asyncFinished: Boolean,
    @JsonName(name = "disclaimerMessages")
    val disclaimerMessages: List<Any?>?,
    @JsonName(name = "resultCode")
    val resultCode: Int,
    @JsonName(name = "resultText")
    val resultText: String?,
    @JsonName(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @JsonName(name = "listReportPartiesObject")
    val listReports: InProgressListReports?
)
