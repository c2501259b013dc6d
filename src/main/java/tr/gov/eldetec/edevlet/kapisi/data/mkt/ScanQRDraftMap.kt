/*
 * Wraps ScanQRDraftSubData, which is read from the JSON key data.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRDraftMap(
    @Json(name = "data")
    val scanQRDraftSubData: ScanQRDraftSubData
)
