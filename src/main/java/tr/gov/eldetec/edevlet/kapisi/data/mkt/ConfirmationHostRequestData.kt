package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * The name "sendConfirmationRequestObject" differs from the property name; keep it when renaming.
 * The object is nullable here, so callers must null-check it.
 */
data class ConfirmationHostRequestData(
    @k_2(name = "asyncFinished")
    val asyncFinished: Boolean,
    @k_2(name = "disclaimerMessages")
    val disclaimerMessages: List<Any?>?,
    @k_2(name = "resultCode")
    val resultCode: Int,
    @k_2(name = "resultText")
    val resultText: String?,
    @k_2(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @k_2(name = "sendConfirmationRequestObject")
    val confirmationHostRequestObject: ConfirmationHostRequestObject?
)
