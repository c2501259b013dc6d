/*
 * Carries the same result fields as ConfirmationHostRequestData, with a different nested object
 * read by Moshi.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * checkConfirmationRequestObject is bound to a non-nullable property, unlike the nullable object
 * in ConfirmationHostRequestData.
 */
data class ControlConfirmationRequestData(
    @Json(name = "asyncFinished")
    val asyncFinished: Boolean,
    @Json(name = "disclaimerMessages")
    val disclaimerMessages: List<Any?>?,
    @Json(name = "resultCode")
    val resultCode: Int,
    @Json(name = "resultText")
    val resultText: String?,
    @Json(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @Json(name = "checkConfirmationRequestObject")
    val controlConfirmationRequestObject: ControlConfirmationRequestObject
)
