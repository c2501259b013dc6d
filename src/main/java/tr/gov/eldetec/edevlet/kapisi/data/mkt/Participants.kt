/*
 * Reads the JSON "myArrayList" array of participants, with each element unwrapped through
 * ParticipantArray.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class Participants(
    @field:JsonName(name = "myArrayList")
    val participants: List<ParticipantArray>
)
