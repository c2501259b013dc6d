package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Same fields and defaults as AgreementModel, but data holds ClarificationControlData.
 */
data class CheckClarificationModel(
    @field:k_2(name = "data")
    val clarificationControl: ClarificationControlData? = null,
    @field:k_2(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:k_2(name = "login")
    val login: Int = 0,
    @field:k_2(name = "return")
    val isSuccess: Boolean = false
)
