/*
 * Maps a two-factor JSON payload: a result code, result text, ResultMessage, warning text and a
 * required twoFactorEnabled flag.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * When built in Kotlin without it, resultCode defaults to 1.
 */
data class TwoFactorData(
    @JsonName(name = "resultCode")
    val resultCode: Int = 1,
    @JsonName(name = "resultText")
    val resultText: String?,
    @JsonName(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @JsonName(name = "twoFactorWarningText")
    val twoFactorWarningText: String?,
    @JsonName(name = "twoFactorEnabled")
    val twoFactorEnabled: Boolean
)
