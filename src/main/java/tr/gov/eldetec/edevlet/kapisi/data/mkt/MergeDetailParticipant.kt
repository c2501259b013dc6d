/*
 * Wraps the participant list found under the JSON key participants.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class MergeDetailParticipant(
    @JsonName(name = "participants")
    val participants: MergeDetailParticipantList
)
