package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Middle wrapper: DifferentVehicleSaveObject.map holds this, and its data holds
 * DifferentVehicleSaveSubData.
 */
data class DifferentVehicleSaveMap(
    @field:k_2(name = "data")
    val vehicleSaveSubData: DifferentVehicleSaveSubData
)
