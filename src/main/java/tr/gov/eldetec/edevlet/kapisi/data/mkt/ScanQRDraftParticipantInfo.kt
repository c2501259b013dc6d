/*
 * Holds one draft participant's fields as read from the "map" object inside a
 * ScanQRDraftParticipantItem.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Every field is a nullable String, so a key missing from the JSON leaves that field null.
 */
data class ScanQRDraftParticipantInfo(
    @field:Json(name = "reportPartyId")
    val reportPartyId: String?,
    @field:Json(name = "partyRole")
    val partyRole: String?,
    @field:Json(name = "status")
    val status: String?,
    @field:Json(name = "identityType")
    val identityType: String?,
    @field:Json(name = "identityNumber")
    val identityNumber: String?,
    @field:Json(name = "name")
    val name: String?,
    @field:Json(name = "plate")
    val plate: String?,
    @field:Json(name = "comment")
    val comment: String?
)
