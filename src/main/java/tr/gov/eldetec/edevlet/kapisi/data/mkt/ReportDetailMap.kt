/*
 * Wraps the JSON "data" key, whose object carries the report's main info.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ReportDetailMap(
    @field:Json(name = "data")
    val reportDetailSubData: ReportDetailSubData
)
