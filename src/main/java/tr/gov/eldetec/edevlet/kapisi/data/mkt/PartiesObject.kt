/*
 * Holds the report detail map that Moshi reads from the JSON key "map".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class PartiesObject(
    @field:JsonName(name = "map")
    val reportDetailMap: ReportDetailMap
)
