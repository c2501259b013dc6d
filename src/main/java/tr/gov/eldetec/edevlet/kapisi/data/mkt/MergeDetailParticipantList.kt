/*
 * Reads the JSON "myArrayList" array, with each element unwrapped by MergeDetailParticipantArray.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class MergeDetailParticipantList(
    @field:JsonName(name = "myArrayList")
    val participantList: List<MergeDetailParticipantArray>
)
