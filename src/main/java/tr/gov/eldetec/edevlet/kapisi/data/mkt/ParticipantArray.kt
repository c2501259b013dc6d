/*
 * Unwraps one participant that the JSON nests under a "map" key into a ParticipantInfo.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class ParticipantArray(
    @field:JsonName(name = "map")
    val participant: ParticipantInfo
)
