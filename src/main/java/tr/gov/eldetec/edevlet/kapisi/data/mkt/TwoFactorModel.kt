package tr.gov.eldetec.edevlet.kapisi.data.mkt

import json.JsonName

/**
 * All properties have defaults, so TwoFactorModel() is valid; "return" is a Kotlin keyword, hence
 * isSuccess.
 */
data class TwoFactorModel(
    @JsonName("data")
    val twoFactorData: TwoFactorData? = null,
    @JsonName("login")
    val login: Int = 0,
    @JsonName("return")
    val isSuccess: Boolean = false
)
