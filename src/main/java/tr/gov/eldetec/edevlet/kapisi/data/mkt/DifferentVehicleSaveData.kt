package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Only asyncFinished and resultCode are non-null; the disclaimers, texts, message and the "object"
 * payload may all be null.
 */
data class DifferentVehicleSaveData(
    @field:k_2(name = "asyncFinished")
    val asyncFinished: Boolean,
    @field:k_2(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @field:k_2(name = "resultCode")
    val resultCode: Int,
    @field:k_2(name = "resultText")
    val resultText: String?,
    @field:k_2(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @field:k_2(name = "object")
    val vehicleSaveObject: DifferentVehicleSaveObject?,
)
