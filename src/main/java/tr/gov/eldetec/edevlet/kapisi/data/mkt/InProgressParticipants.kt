/*
 * Reads the JSON key myArrayList into participantList, a non-nullable list.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class InProgressParticipants(
    @field:JsonName(name = "myArrayList") val participantList: List<InProgressParticipantArray>
)
