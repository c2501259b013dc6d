package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * The in-progress page sits under the key "map", like ListReports.
 */
data class InProgressListReports(
    @Json(name = "map")
    val map: InProgressReportListMap
)
