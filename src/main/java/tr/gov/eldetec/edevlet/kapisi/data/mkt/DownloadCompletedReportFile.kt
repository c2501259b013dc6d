package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * The "map" key is renamed here and, unlike its parent, cannot be null.
 */
data class DownloadCompletedReportFile constructor(
    @field:k_2(name = "map") val downloadCompletedReportMap: DownloadCompletedReportMap
)
