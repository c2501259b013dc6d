/*
 * Moshi model that reads a LocationInfo from the nested JSON "map" object.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DeviceLocationPoint(
    @field:Json(name = "map")
    val locationInfo: LocationInfo
)
