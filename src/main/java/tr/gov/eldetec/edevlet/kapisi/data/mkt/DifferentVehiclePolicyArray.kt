/*
 * A single list entry, which unwraps one policy's fields from the JSON "map" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DifferentVehiclePolicyArray(
    @field:Json(name = "map")
    val policyInfo: DifferentVehiclePolicyInfo,
)
