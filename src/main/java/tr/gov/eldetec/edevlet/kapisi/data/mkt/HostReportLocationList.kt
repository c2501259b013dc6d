/*
 * Moshi wrapper that reads a HostReportLocationListItem from the JSON "map" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class HostReportLocationList(
    @field:JsonName(name = "map")
    val hostReportLocationListItem: HostReportLocationListItem
)
