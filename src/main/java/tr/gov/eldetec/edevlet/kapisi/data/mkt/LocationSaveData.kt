package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Only asyncFinished and resultCode are non-nullable. Callers must handle a null
 * locationSaveObject, a null result message and disclaimer elements of unchecked type.
 */
data class LocationSaveData(
        @k_2(name = "asyncFinished")
        val asyncFinished: Boolean,
        @k_2(name = "disclaimerMessages")
        val disclaimerMessages: List<Any>?,
        @k_2(name = "resultCode")
        val resultCode: Int,
        @k_2(name = "resultText")
        val resultText: String?,
        @k_2(name = "resultMessage")
        val resultMessage: ResultMessage?,
        @k_2(name = "object")
        val locationSaveObject: LocationSaveObject?
)
