package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Top-level wrapper; the scan map is reached through the "map" tag.
 */
data class ScanQRObject(
    @field:k_2(name = "map")
    val scanQRMap: ScanQRMap
)
