/*
 * The innermost QR scan result is a checked flag plus a non-null Participants.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class ControlQRScanInfo(
    @field:JsonName(name="checked")
    val checked: Boolean,
    @field:JsonName(name="participants")
    val participants: Participants
)
