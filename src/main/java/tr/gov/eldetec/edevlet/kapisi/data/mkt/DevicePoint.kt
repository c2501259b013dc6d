/*
 * Moshi wrapper whose "map" key holds a DevicePointData latitude and longitude pair.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DevicePoint(
    @field:Json(name = "map")
    val map: DevicePointData
)
