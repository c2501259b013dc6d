package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Wraps CompletedReportListSubData under the JSON key "data", like InProgressReportListMap.
 */
data class CompletedReportListMap(
    @Json(name = "data")
    val completedReportListSubData: CompletedReportListSubData
)
