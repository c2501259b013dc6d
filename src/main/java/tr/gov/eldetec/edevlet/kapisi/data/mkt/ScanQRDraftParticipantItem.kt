package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Each list entry nests its participant info under "map" rather than holding it directly.
 */
data class ScanQRDraftParticipantItem(
    @field:k_2(name = "map")
    val scanQRDraftParticipantInfo: ScanQRDraftParticipantInfo
)
