/*
 * Unwraps the merge-detail participant object that the JSON nests under a "map" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class MergeDetailSubData(
    @field:JsonName(name = "map")
    val mergeDetailParticipant: MergeDetailParticipant
)
