package tr.gov.eldetec.edevlet.kapisi.data.mkt

import tr.gov.eldetec.edevlet.kapisi.data.mkt.SaveReportMainInfo as i_2

import com.squareup.moshi.Json as k_2

/**
 * The map field keeps its contents as i_2 rather than a typed class.
 */
data class ReportDetailSubData(
    @field:k_2(name = "map")
    val reportDetailMainInfo: i_2
)
