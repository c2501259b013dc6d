/*
 * Unwraps the ScanQRDraftInfo held under the JSON "map" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRDraftSubData(
    @field:Json(name = "map")
    val scanQRDraftInfo: ScanQRDraftInfo
)
