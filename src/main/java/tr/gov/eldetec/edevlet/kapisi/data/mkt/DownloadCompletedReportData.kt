/*
 * Holds the decoded inner data of a completed-report download response, read by Moshi from the
 * named JSON keys.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Only downloadFile leads on to the report content, and it and the messages may be null.
 */
data class DownloadCompletedReportData constructor(
    @field:Json(name = "asyncFinished") val asyncFinished: Boolean,
    @field:Json(name = "disclaimerMessages") val disclaimerMessages: List<Any?>?,
    @field:Json(name = "resultCode") val resultCode: Int,
    @field:Json(name = "resultText") val resultText: String?,
    @field:Json(name = "resultMessage") val resultMessage: ResultMessage?,
    @field:Json(name = "downloadFile") val downloadFile: DownloadCompletedReportFile?
)
