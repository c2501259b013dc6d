/*
 * Outer envelope of a guest confirmation request response, whose "data" key holds the
 * ConfirmationGuestRequestData payload.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Defaults let this class be built with no arguments.
 */
data class ConfirmationGuestRequestModel(
    @field:JsonName(name = "data")
    val confirmationGuestRequestData: ConfirmationGuestRequestData? = null,
    @field:JsonName(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:JsonName(name = "login")
    val login: Int = 0,
    @field:JsonName(name = "return")
    val isSuccess: Boolean = false
)
