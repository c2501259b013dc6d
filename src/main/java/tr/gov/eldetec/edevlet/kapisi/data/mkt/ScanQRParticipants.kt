package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Maps the JSON key "myArrayList" to a non-null participantList of ScanQRParticipantArray.
 */
data class ScanQRParticipants(
    @JsonName(name = "myArrayList")
    val participantList: List<ScanQRParticipantArray>
)
