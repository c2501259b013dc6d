package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * The annotated name is "myArrayList", while the property is policyList.
 */
data class DifferentVehiclePolicies(
    @field:k_2(name = "myArrayList")
    val policyList: List<DifferentVehiclePolicyArray>
)
