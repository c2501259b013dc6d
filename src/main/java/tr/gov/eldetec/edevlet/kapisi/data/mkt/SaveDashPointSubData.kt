/*
 * Innermost wrapper; its "map" key holds the saved dash point record.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class SaveDashPointSubData(
    @field:Json(name = "map")
    val map: SaveDashPointInfo
)
