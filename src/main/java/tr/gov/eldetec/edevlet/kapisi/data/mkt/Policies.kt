/*
 * Holds the policy entries Moshi reads from the "myArrayList" JSON array.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class Policies(
    @field:JsonName(name = "myArrayList")
    val policyList: List<PolicyArray>
)
