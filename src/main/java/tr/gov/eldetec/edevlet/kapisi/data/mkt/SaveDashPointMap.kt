/*
 * Wraps the "data" key, whose object holds the dash point record.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class SaveDashPointMap(
    @field:Json(name = "data")
    val saveDashPointSubData: SaveDashPointSubData
)
