package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Unlike ConfirmationHostRequestData, the key "checkConfirmationRequestObject" here is non-null.
 * Callers read it without a null check.
 */
data class ControlConfirmationRequestData(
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
    @k_2(name = "checkConfirmationRequestObject")
    val controlConfirmationRequestObject: ControlConfirmationRequestObject
)
