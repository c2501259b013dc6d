/*
 * Top-level QR scan response; each property has a default, so missing keys give null data, 0 or
 * false.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRModel(
    @field:Json(name = "data")
    val scanQRData: ScanQRData? = null,
    @field:Json(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:Json(name = "login")
    val login: Int = 0,
    @field:Json(name = "return")
    val isSuccess: Boolean = false
)
