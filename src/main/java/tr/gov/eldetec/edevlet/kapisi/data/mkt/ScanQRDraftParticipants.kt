/*
 * Reads the draft participant list from the "myArrayList" key, each entry a
 * ScanQRDraftParticipantItem.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRDraftParticipants(
    @field:Json(name = "myArrayList")
    val participantList: List<ScanQRDraftParticipantItem>
)
