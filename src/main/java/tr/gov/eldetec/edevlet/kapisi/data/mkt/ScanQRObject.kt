/*
 * Unwraps the ScanQRMap held under the JSON "map" key of a scan result.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRObject(
    @field:Json(name = "map")
    val scanQRMap: ScanQRMap
)
