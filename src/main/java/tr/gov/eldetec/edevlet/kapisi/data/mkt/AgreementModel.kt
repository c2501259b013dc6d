/*
 * The outer envelope that wraps AgreementData under the "data" key, alongside queue, login and
 * success flags.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class AgreementModel(
    @field:Json(name = "data")
    val agreementData: AgreementData? = null,
    @field:Json(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:Json(name = "login")
    val login: Int = 0,
    @field:Json(name = "return")
    val isSuccess: Boolean = false
)
