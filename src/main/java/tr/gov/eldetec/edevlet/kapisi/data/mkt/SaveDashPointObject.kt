package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Outermost type: map, then data, then map again reach SaveDashPointInfo.
 */
data class SaveDashPointObject(
    @field:k_2(name = "map")
    val saveDashPointMap: SaveDashPointMap
)
