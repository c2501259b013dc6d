package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * The inner "map" key carries the report info itself, not another wrapper.
 */
data class DownloadCompletedReportSubData constructor(
    @field:k_2(name = "map") val map: DownloadCompletedReportInfo
)
