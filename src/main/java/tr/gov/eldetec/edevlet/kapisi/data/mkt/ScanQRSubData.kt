package tr.gov.eldetec.edevlet.kapisi.data.mkt

import json.JsonName

/**
 * Unwraps a "map" level around the scan info; the inner object is required.
 */
data class ScanQRSubData(
    @JsonName("map")
    val scanQRInfo: ScanQRInfo
)
