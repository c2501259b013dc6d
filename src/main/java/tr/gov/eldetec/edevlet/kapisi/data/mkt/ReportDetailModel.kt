package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Every field has a default, so ReportDetailModel() builds an empty value with isSuccess false.
 */
data class ReportDetailModel(
    @field:k_2(name = "data")
    val reportDetailData: ReportDetailData? = null,
    @field:k_2(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:k_2(name = "login")
    val login: Int = 0,
    @field:k_2(name = "return")
    val isSuccess: Boolean = false
)
