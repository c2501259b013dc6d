/*
 * Outermost save wrapper, holding DifferentVehicleSaveMap under the JSON key "map".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DifferentVehicleSaveObject(
    @field:Json(name = "map")
    val vehicleSaveMap: DifferentVehicleSaveMap
)
