/*
 * Unwraps the ScanQRDraftMap held under the JSON "map" key of a draft scan.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRDraftObject(
    @field:Json(name = "map")
    val scanQRDraftMap: ScanQRDraftMap
)
