/*
 * Holds the participants object from the "participants" key of scanned QR info.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRInfo(
    @field:Json(name = "participants")
    val participants: ScanQRParticipants
)
