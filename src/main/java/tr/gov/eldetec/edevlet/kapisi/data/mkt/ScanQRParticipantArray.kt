/*
 * Wraps one participant's ScanQRParticipantInfo, which sits under the JSON "map" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRParticipantArray(
    @field:Json(name = "map")
    val participant: ScanQRParticipantInfo
)
