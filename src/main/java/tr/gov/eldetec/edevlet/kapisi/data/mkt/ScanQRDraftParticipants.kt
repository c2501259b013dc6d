package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Entries are tagged "myArrayList"; the list property itself is non-nullable.
 */
data class ScanQRDraftParticipants(
    @field:k_2(name = "myArrayList")
    val participantList: List<ScanQRDraftParticipantItem>
)
