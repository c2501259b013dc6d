/*
 * A wrapper whose JSON "data" key leads to the paged report map.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class InProgressReportListMap(
    @JsonName(name = "data")
    val inProgressReportListSubData: InProgressReportListSubData
)
