package tr.gov.eldetec.edevlet.kapisi.data.mkt

import json.JsonName

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class ScanQRParticipantInfo(
    @JsonName("reportPartyId") val reportPartyId: String?,
    @JsonName("partyRole") val partyRole: String?,
    @JsonName("status") val status: String?,
    @JsonName("identityType") val identityType: String?,
    @JsonName("identityNumber") val identityNumber: String?,
    @JsonName("name") val name: String?,
    @JsonName("plate") val plate: String?,
    @JsonName("comment") val comment: String?
)
