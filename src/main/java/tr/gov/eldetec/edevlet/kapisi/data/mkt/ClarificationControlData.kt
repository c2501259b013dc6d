package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Result envelope of the clarification check and confirmation calls.
 */
data class ClarificationControlData(
    @Json(name = "asyncFinished")
    val asyncFinished: Boolean,
    @Json(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @Json(name = "resultCode")
    val resultCode: Int,
    @Json(name = "resultText")
    val resultText: String?,
    @Json(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @Json(name = "sendConfirmationRequestObject")
    val sendConfirmationRequestObject: SendConfirmationRequestObject?
)
