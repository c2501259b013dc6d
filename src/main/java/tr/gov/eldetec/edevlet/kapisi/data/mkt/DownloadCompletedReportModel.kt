package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Every field has a default, so an empty instance has null data and isSuccess false.
 */
data class DownloadCompletedReportModel constructor(
    @field:k_2(name = "data") val downloadCompletedReportData: DownloadCompletedReportData? = null,
    @field:k_2(name = "kuyrukMu") val isQueueService: Int = 0,
    @field:k_2(name = "login") val login: Int = 0,
    @field:k_2(name = "return") val isSuccess: Boolean = false
)
