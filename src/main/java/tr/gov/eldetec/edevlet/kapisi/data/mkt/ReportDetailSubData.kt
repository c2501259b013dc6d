package tr.gov.eldetec.edevlet.kapisi.data.mkt

import tr.gov.eldetec.edevlet.kapisi.data.mkt.SaveReportMainInfo as i_2

import com.squareup.moshi.Json

/**
 * The map field keeps its contents as i_2 rather than a typed class.
 */
data class ReportDetailSubData(
    @field:Json(name = "map")
    val reportDetailMainInfo: i_2
)
