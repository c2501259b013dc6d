/*
 * Holds one participant record that Moshi fills from JSON, with each key bound through the aliased
 * Json annotation.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Every property is nullable, so an absent or null key gives null instead of failing the parse.
 */
data class InProgressParticipantInfo(
    @field:JsonName(name = "reportPartyId") val reportPartyId: String?,
    @field:JsonName(name = "partyRole") val partyRole: String?,
    @field:JsonName(name = "status") val status: String?,
    @field:JsonName(name = "identityType") val identityType: String?,
    @field:JsonName(name = "identityNumber") val identityNumber: String?,
    @field:JsonName(name = "name") val name: String?,
    @field:JsonName(name = "plate") val plate: String?,
    @field:JsonName(name = "comment") val comment: String?
)
