package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * The data field here is non-null, unlike in ReportDetailModel.
 */
data class ReportDetailMap(
    @field:k_2(name = "data")
    val reportDetailSubData: ReportDetailSubData
)
