/*
 * Carries an initialize result decoded from JSON by Moshi: a result code, text and message,
 * disclaimer messages and the initialise object.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * The field: target puts each key name on the backing field, and asyncFinished alone has a
 * default, false.
 */
data class InitializeModel(
    @field:JsonName(name = "asyncFinished")
    val asyncFinished: Boolean = false,
    @field:JsonName(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @field:JsonName(name = "resultCode")
    val resultCode: Int,
    @field:JsonName(name = "resultText")
    val resultText: String?,
    @field:JsonName(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @field:JsonName(name = "initialiseObject")
    val initialiseObject: BaseMapObject?
)
