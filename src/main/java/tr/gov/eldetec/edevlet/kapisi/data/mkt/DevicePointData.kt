/*
 * Moshi model holding one coordinate, read from the JSON "latitude" and "longitude" keys as
 * Doubles.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DevicePointData(
    @field:Json(name = "latitude")
    val latitude: Double,
    @field:Json(name = "longitude")
    val longitude: Double
)
