package tr.gov.eldetec.edevlet.kapisi.data.mkt

import json.JsonName

/**
 * Participants arrive wrapped under the "myArrayList" key; the list itself is non-nullable.
 */
data class ScanQRParticipants(
    @JsonName("myArrayList")
    val participantList: List<ScanQRParticipantArray>
)
