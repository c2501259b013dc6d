package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * Middle wrapper: DifferentVehicleSaveObject.map holds this, and its data holds
 * DifferentVehicleSaveSubData.
 */
data class DifferentVehicleSaveMap(
    @field:k_2(name = "data")
    val vehicleSaveSubData: DifferentVehicleSaveSubData
)
