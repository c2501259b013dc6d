/*
 * Holds one party of a scanned QR report as JSON fields mapped through Moshi; every field is a
 * nullable string, so a missing value is held as null.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class ScanQRParticipantInfo(
    @JsonName(name = "reportPartyId") val reportPartyId: String?,
    @JsonName(name = "partyRole") val partyRole: String?,
    @JsonName(name = "status") val status: String?,
    @JsonName(name = "identityType") val identityType: String?,
    @JsonName(name = "identityNumber") val identityNumber: String?,
    @JsonName(name = "name") val name: String?,
    @JsonName(name = "plate") val plate: String?,
    @JsonName(name = "comment") val comment: String?
)
