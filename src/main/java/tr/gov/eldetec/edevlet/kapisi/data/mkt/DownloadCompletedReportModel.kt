/*
 * Top-level completed-report response, holding the inner data and the queue, login and success
 * flags.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Missing keys fall back to null, 0 or false.
 */
data class DownloadCompletedReportModel constructor(
    @field:Json(name = "data") val downloadCompletedReportData: DownloadCompletedReportData? = null,
    @field:Json(name = "kuyrukMu") val isQueueService: Int = 0,
    @field:Json(name = "login") val login: Int = 0,
    @field:Json(name = "return") val isSuccess: Boolean = false
)
