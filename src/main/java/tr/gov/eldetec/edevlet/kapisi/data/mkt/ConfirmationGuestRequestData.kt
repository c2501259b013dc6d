/*
 * Carries the payload of a guest confirmation request response: a completion flag, a result code
 * and texts, and the nested confirmation object.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Only asyncFinished and resultCode are non-null, and the confirmation object is read from the key
 * responseConfirmationRequestObject.
 */
data class ConfirmationGuestRequestData(
    @field:JsonName(name = "asyncFinished")
    val asyncFinished: Boolean,
    @field:JsonName(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @field:JsonName(name = "resultCode")
    val resultCode: Int,
    @field:JsonName(name = "resultText")
    val resultText: String?,
    @field:JsonName(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @field:JsonName(name = "responseConfirmationRequestObject")
    val confirmationGuestRequestObject: ConfirmationGuestRequestObject?,
)
