package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Result envelope of the completed-report list; the page sits under the same key as the
 * in-progress list uses.
 */
data class CompletedReportListData(
    @Json(name = "asyncFinished")
    val asyncFinished: Boolean,
    @Json(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @Json(name = "resultCode")
    val resultCode: Int,
    @Json(name = "resultText")
    val resultText: String?,
    @Json(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @Json(name = "listReportPartiesObject")
    val listReports: ListReports?
)
