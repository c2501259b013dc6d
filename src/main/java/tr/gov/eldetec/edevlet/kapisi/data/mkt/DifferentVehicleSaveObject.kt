package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Outermost wrapper: map, then data, then map reaches DifferentVehicleSaveInfo.
 */
data class DifferentVehicleSaveObject(
    @field:k_2(name = "map")
    val vehicleSaveMap: DifferentVehicleSaveMap
)
