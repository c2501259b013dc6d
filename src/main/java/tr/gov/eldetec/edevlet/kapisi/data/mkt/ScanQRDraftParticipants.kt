package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * Entries are tagged "myArrayList"; the list property itself is non-nullable.
 */
data class ScanQRDraftParticipants(
    @field:k_2(name = "myArrayList")
    val participantList: List<ScanQRDraftParticipantItem>
)
