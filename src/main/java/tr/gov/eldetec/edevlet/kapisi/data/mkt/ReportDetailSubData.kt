package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * The map field holds the report's main info, in the shape of a saved report.
 */
data class ReportDetailSubData(
    @field:Json(name = "map")
    val reportDetailMainInfo: SaveReportMainInfo
)
