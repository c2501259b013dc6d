package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Every field has a default, so an empty instance is isSuccess false, no data and zeros. The
 * "kuyrukMu" and "login" values are Int flags, not Boolean.
 */
data class ConfirmationHostRequestModel(
    @k_2(name = "data")
    val confirmationHostRequestData: ConfirmationHostRequestData? = null,
    @k_2(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @k_2(name = "login")
    val login: Int = 0,
    @k_2(name = "return")
    val isSuccess: Boolean = false
)
