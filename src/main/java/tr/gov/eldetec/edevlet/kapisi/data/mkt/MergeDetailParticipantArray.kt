/*
 * Unwraps one merge-detail participant that the JSON nests under a "map" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class MergeDetailParticipantArray(
    @field:JsonName(name = "map")
    val participant: MergeDetailParticipantInfo
)
