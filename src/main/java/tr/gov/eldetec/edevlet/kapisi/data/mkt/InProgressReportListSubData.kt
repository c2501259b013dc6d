/*
 * A middle layer whose JSON "map" key holds the paged report contents.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class InProgressReportListSubData(
    @JsonName(name = "map")
    val inProgressReportListSubMap: InProgressReportListSubMap
)
