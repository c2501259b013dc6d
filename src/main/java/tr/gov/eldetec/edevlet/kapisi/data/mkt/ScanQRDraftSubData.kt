package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * One more "map" wrapper; the draft info is nested beneath it.
 */
data class ScanQRDraftSubData(
    @field:k_2(name = "map")
    val scanQRDraftInfo: ScanQRDraftInfo
)
