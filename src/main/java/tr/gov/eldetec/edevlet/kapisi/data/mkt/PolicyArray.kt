/*
 * One policy entry; its PolicyInfo sits under the JSON key "map".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class PolicyArray(
    @field:JsonName(name = "map")
    val policyInfo: PolicyInfo
)
