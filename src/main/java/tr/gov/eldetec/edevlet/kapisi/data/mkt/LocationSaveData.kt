/*
 * Moshi model of a location-save response; only asyncFinished and resultCode are non-nullable,
 * while the disclaimers, result text, result message and saved object (JSON "object") may be null.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class LocationSaveData(
        @Json(name = "asyncFinished")
        val asyncFinished: Boolean,
        @Json(name = "disclaimerMessages")
        val disclaimerMessages: List<Any>?,
        @Json(name = "resultCode")
        val resultCode: Int,
        @Json(name = "resultText")
        val resultText: String?,
        @Json(name = "resultMessage")
        val resultMessage: ResultMessage?,
        @Json(name = "object")
        val locationSaveObject: LocationSaveObject?
)
