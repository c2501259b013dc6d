package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Innermost wrapper. Its non-null map always holds a DifferentVehicleSaveInfo.
 */
data class DifferentVehicleSaveSubData(
    @field:k_2(name = "map")
    val vehicleSaveInfo: DifferentVehicleSaveInfo
)
