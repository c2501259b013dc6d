/*
 * Moshi-mapped agreement result, carrying a numeric code, texts and an optional nested
 * confirmation object.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class AgreementData(
    @field:Json(name = "asyncFinished")
    val asyncFinished: Boolean = false,
    @field:Json(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @field:Json(name = "resultCode")
    val resultCode: Int,
    @field:Json(name = "resultText")
    val resultText: String?,
    @field:Json(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @field:Json(name = "checkConfirmationResponseObject")
    val checkConfirmationResponseObject: CheckConfirmationResponseObject?
)
