/*
 * Moshi reads a result here, and the JSON key object becomes drivingSaveObject.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Only asyncFinished and resultCode are non-null, and disclaimerMessages holds untyped List<Any>
 * items.
 */
data class DriverSaveData(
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
    val drivingSaveObject: DriverSaveObject?
)
