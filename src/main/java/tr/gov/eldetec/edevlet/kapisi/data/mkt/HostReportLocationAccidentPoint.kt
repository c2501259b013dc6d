/*
 * Moshi wrapper that reads a HostReportLocationPointInfo from the JSON "map" key, held in a
 * non-null field.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class HostReportLocationAccidentPoint(
    @field:JsonName(name = "map")
    val hostReportLocationAccidentPoint: HostReportLocationPointInfo
)
