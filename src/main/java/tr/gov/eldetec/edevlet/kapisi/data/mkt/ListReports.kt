/*
 * Wraps a CompletedReportListMap read from the JSON key map, with no default.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class ListReports(
    @field:JsonName(name = "map")
    val map: CompletedReportListMap
)
