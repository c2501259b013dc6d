package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * The data field here is non-null, unlike in ReportDetailModel.
 */
data class ReportDetailMap(
    @field:k_2(name = "data")
    val reportDetailSubData: ReportDetailSubData
)
