package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Both coordinates are non-null Doubles, and no range is checked here.
 */
data class DevicePointData(
    @field:k_2(name = "latitude")
    val latitude: Double,
    @field:k_2(name = "longitude")
    val longitude: Double
)
