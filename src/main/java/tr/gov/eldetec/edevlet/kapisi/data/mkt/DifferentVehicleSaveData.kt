/*
 * Moshi model of the save response: a result code, with optional result text, result message,
 * untyped disclaimer messages and the saved object.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Only asyncFinished and resultCode are non-null, so callers must handle the other fields being
 * absent.
 */
data class DifferentVehicleSaveData(
    @field:Json(name = "asyncFinished")
    val asyncFinished: Boolean,
    @field:Json(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @field:Json(name = "resultCode")
    val resultCode: Int,
    @field:Json(name = "resultText")
    val resultText: String?,
    @field:Json(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @field:Json(name = "object")
    val vehicleSaveObject: DifferentVehicleSaveObject?,
)
