package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Every field is defaulted, so a bare instance has null data and isSuccess false.
 */
data class AgreementModel(
    @field:k_2(name = "data")
    val agreementData: AgreementData? = null,
    @field:k_2(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:k_2(name = "login")
    val login: Int = 0,
    @field:k_2(name = "return")
    val isSuccess: Boolean = false
)
