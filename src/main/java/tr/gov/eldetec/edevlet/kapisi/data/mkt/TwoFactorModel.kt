package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Wraps TwoFactorData under "data" and maps the JSON key "return" to isSuccess; every field has a
 * default.
 */
data class TwoFactorModel(
    @JsonName(name = "data")
    val twoFactorData: TwoFactorData? = null,
    @JsonName(name = "login")
    val login: Int = 0,
    @JsonName(name = "return")
    val isSuccess: Boolean = false
)
