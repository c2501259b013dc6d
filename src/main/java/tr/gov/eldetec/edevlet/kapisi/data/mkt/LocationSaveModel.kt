/*
 * Holds a location-save response read from JSON; data is nullable, and kuyrukMu, login and return
 * default to 0, 0 and false.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class LocationSaveModel(
    @field:JsonName(name = "data")
    val locationSaveData: LocationSaveData? = null,
    @field:JsonName(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:JsonName(name = "login")
    val login: Int = 0,
    @field:JsonName(name = "return")
    val isSuccess: Boolean = false
)
