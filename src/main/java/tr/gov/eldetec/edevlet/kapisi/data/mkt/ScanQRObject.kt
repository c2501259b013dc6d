package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * Top-level wrapper; the scan map is reached through the "map" tag.
 */
data class ScanQRObject(
    @field:k_2(name = "map")
    val scanQRMap: ScanQRMap
)
