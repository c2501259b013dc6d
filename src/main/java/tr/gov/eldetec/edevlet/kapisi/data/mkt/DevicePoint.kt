package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Wraps DevicePointData under the annotated name "map", the same shape as the other wrappers.
 */
data class DevicePoint(
    @field:k_2(name = "map")
    val map: DevicePointData
)
