package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * Each list entry nests its participant info under "map" rather than holding it directly.
 */
data class ScanQRDraftParticipantItem(
    @field:k_2(name = "map")
    val scanQRDraftParticipantInfo: ScanQRDraftParticipantInfo
)
