package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Holds only participants, and unlike the draft participant fields that property is non-nullable.
 */
data class ScanQRInfo(
    @field:k_2(name = "participants")
    val participants: ScanQRParticipants
)
