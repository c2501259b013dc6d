/*
 * Wraps one draft participant entry, whose fields sit under the JSON "map" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRDraftParticipantItem(
    @field:Json(name = "map")
    val scanQRDraftParticipantInfo: ScanQRDraftParticipantInfo
)
