/*
 * Top-level response whose data key holds ConfirmationHostRequestData. Moshi binds kuyrukMu to
 * isQueueService and return to isSuccess.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Every property has a default, so the model can be built with no arguments.
 */
data class ConfirmationHostRequestModel(
    @Json(name = "data")
    val confirmationHostRequestData: ConfirmationHostRequestData? = null,
    @Json(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @Json(name = "login")
    val login: Int = 0,
    @Json(name = "return")
    val isSuccess: Boolean = false
)
