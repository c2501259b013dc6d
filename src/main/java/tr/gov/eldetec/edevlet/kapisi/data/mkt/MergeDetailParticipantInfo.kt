/*
 * Holds one merge-detail participant, with each property read from the JSON key of the same name.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Every property is a non-nullable String, so identityNumber and reportPartyId are kept as text,
 * not numbers.
 */
data class MergeDetailParticipantInfo(
    @field:JsonName(name = "comment")
    val comment: String,
    @field:JsonName(name = "identityNumber")
    val identityNumber: String,
    @field:JsonName(name = "identityType")
    val identityType: String,
    @field:JsonName(name = "name")
    val name: String,
    @field:JsonName(name = "partyRole")
    val partyRole: String,
    @field:JsonName(name = "plate")
    val plate: String,
    @field:JsonName(name = "reportPartyId")
    val reportPartyId: String,
    @field:JsonName(name = "status")
    val status: String
)
