/*
 * A Moshi-mapped envelope for a control confirmation response, where the JSON keys "kuyrukMu" and
 * "return" bind to isQueueService and isSuccess.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Kotlin defaults allow construction with no arguments, giving null data, zero ints and a false
 * isSuccess.
 */
data class ControlConfirmationRequestModel(
    @field:JsonName(name="data")
    val controlConfirmationRequestData: ControlConfirmationRequestData? = null,
    @field:JsonName(name="kuyrukMu")
    val isQueueService: Int = 0,
    @field:JsonName(name="login")
    val login: Int = 0,
    @field:JsonName(name="return")
    val isSuccess: Boolean = false
)
