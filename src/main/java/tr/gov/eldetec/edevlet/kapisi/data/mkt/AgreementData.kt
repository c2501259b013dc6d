package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Only asyncFinished has a default; the other fields have none, and all but resultCode may be
 * null.
 */
data class AgreementData(
    @field:k_2(name = "asyncFinished")
    val asyncFinished: Boolean = false,
    @field:k_2(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @field:k_2(name = "resultCode")
    val resultCode: Int,
    @field:k_2(name = "resultText")
    val resultText: String?,
    @field:k_2(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @field:k_2(name = "checkConfirmationResponseObject")
    val checkConfirmationResponseObject: CheckConfirmationResponseObject?
)
