package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Holds the "data" key, the link between file and sub-data.
 */
data class DownloadCompletedReportMap constructor(
    @field:k_2(name = "data") val downloadCompletedReportSubData: DownloadCompletedReportSubData
)
