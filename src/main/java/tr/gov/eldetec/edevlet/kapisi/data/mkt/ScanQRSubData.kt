package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Unwraps the JSON key "map" into a required, non-null ScanQRInfo.
 */
data class ScanQRSubData(
    @JsonName(name = "map")
    val scanQRInfo: ScanQRInfo
)
