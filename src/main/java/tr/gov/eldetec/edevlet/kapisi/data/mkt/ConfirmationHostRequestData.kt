/*
 * Holds the result fields and nested confirmation object that Moshi reads from the JSON under the
 * data key of a ConfirmationHostRequestModel.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * The JSON key sendConfirmationRequestObject is bound to confirmationHostRequestObject, which is
 * nullable like most fields here.
 */
data class ConfirmationHostRequestData(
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
    @Json(name = "sendConfirmationRequestObject")
    val confirmationHostRequestObject: ConfirmationHostRequestObject?
)
