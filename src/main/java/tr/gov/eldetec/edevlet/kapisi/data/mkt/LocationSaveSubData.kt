/*
 * Wraps the JSON map object, read here as LocationSaveInfo.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class LocationSaveSubData(
    @field:JsonName(name = "map")
    val locationSaveInfo: LocationSaveInfo
)
