package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Every field has a default, so SaveReportModel() builds an empty result with isSuccess false.
 */
data class SaveReportModel(
    @k_2(name = "data")
    val saveReportData: SaveReportData? = null,
    @k_2(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @k_2(name = "login")
    val login: Int = 0,
    @k_2(name = "return")
    val isSuccess: Boolean = false
)
