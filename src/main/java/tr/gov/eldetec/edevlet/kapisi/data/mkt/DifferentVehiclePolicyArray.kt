package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * One entry of the policy list, whose single field carries the annotated name "map".
 */
data class DifferentVehiclePolicyArray(
    @field:k_2(name = "map")
    val policyInfo: DifferentVehiclePolicyInfo,
)
