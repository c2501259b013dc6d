/*
 * Maps the JSON "data" key of a scan map to a ScanQRSubData.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRMap(
    @field:Json(name = "data")
    val scanQRSubData: ScanQRSubData
)
