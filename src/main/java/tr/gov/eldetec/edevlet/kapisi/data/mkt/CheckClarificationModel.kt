/*
 * Same envelope shape as AgreementModel, except that "data" carries ClarificationControlData
 * instead.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class CheckClarificationModel(
    @field:Json(name = "data")
    val clarificationControl: ClarificationControlData? = null,
    @field:Json(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:Json(name = "login")
    val login: Int = 0,
    @field:Json(name = "return")
    val isSuccess: Boolean = false
)
