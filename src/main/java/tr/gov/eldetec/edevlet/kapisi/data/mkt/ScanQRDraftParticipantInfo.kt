package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Every field is nullable, so any attribute may be absent; check for null before use, including
 * identityNumber and plate.
 */
data class ScanQRDraftParticipantInfo(
    @field:k_2(name = "reportPartyId")
    val reportPartyId: String?,
    @field:k_2(name = "partyRole")
    val partyRole: String?,
    @field:k_2(name = "status")
    val status: String?,
    @field:k_2(name = "identityType")
    val identityType: String?,
    @field:k_2(name = "identityNumber")
    val identityNumber: String?,
    @field:k_2(name = "name")
    val name: String?,
    @field:k_2(name = "plate")
    val plate: String?,
    @field:k_2(name = "comment")
    val comment: String?
)
