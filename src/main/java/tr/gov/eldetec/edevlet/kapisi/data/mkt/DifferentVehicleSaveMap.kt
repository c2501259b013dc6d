/*
 * Middle level of the save response, holding DifferentVehicleSaveSubData under the "data" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DifferentVehicleSaveMap(
    @field:Json(name = "data")
    val vehicleSaveSubData: DifferentVehicleSaveSubData
)
