package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * As in the other wrappers, the annotated name "map" stays fixed when locationInfo is renamed.
 */
data class DeviceLocationPoint(
    @field:k_2(name = "map")
    val locationInfo: LocationInfo
)
