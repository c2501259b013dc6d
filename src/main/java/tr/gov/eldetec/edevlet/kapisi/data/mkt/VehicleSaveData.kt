/*
 * Maps the result of saving a vehicle to JSON keys, including a code, texts and the saved object.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * disclaimerMessages is typed List<Any>, so Moshi fills it with generic maps, lists, strings,
 * numbers or booleans.
 */
data class VehicleSaveData(
    @JsonName(name = "asyncFinished")
    val asyncFinished: Boolean,
    @JsonName(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @JsonName(name = "resultCode")
    val resultCode: Int,
    @JsonName(name = "resultText")
    val resultText: String?,
    @JsonName(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @JsonName(name = "object")
    val vehicleSaveObject: VehicleSaveObject?
)
