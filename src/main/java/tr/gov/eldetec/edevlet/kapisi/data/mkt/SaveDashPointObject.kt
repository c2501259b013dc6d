/*
 * Top dash point wrapper; following the keys map, data, then map reaches the record.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class SaveDashPointObject(
    @field:Json(name = "map")
    val saveDashPointMap: SaveDashPointMap
)
