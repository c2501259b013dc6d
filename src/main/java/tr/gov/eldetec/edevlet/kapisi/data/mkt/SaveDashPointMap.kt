package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Sits under SaveDashPointObject's map and holds the data level.
 */
data class SaveDashPointMap(
    @field:k_2(name = "data")
    val saveDashPointSubData: SaveDashPointSubData
)
