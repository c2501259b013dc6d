/*
 * Moshi model whose "myArrayList" key carries the list of policy entries.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DifferentVehiclePolicies(
    @field:Json(name = "myArrayList")
    val policyList: List<DifferentVehiclePolicyArray>
)
