/*
 * Wraps DifferentVehicleSaveInfo under the "map" key, one level above the record.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DifferentVehicleSaveSubData(
    @field:Json(name = "map")
    val vehicleSaveInfo: DifferentVehicleSaveInfo
)
