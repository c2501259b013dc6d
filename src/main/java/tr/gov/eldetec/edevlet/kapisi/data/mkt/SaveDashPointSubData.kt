package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Innermost wrapper; its map field holds the SaveDashPointInfo record itself.
 */
data class SaveDashPointSubData(
    @field:k_2(name = "map")
    val map: SaveDashPointInfo
)
