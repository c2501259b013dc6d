package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Every field has a default, so an empty reply reads as failed, with null data.
 */
data class HostReportLocationModel(
    @Json(name = "data")
    val hostReportLocationData: HostReportLocationData? = null,
    @Json(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @Json(name = "login")
    val login: Int = 0,
    @Json(name = "return")
    val isSuccess: Boolean = false
)
