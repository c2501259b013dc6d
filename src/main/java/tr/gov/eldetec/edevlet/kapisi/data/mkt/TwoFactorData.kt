package tr.gov.eldetec.edevlet.kapisi.data.mkt

import json.JsonName

/**
 * resultCode defaults to 1 when omitted in construction; twoFactorEnabled has no default and must
 * be given.
 */
data class TwoFactorData(
    @JsonName("resultCode")
    val resultCode: Int = 1,
    @JsonName("resultText")
    val resultText: String?,
    @JsonName("resultMessage")
    val resultMessage: ResultMessage?,
    @JsonName("twoFactorWarningText")
    val twoFactorWarningText: String?,
    @JsonName("twoFactorEnabled")
    val twoFactorEnabled: Boolean
)
