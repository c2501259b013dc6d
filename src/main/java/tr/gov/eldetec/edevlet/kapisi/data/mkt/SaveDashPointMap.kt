package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * Sits under SaveDashPointObject's map and holds the data level.
 */
data class SaveDashPointMap(
    @field:k_2(name = "data")
    val saveDashPointSubData: SaveDashPointSubData
)
