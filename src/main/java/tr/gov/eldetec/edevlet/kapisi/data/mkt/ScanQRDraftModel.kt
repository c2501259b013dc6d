/*
 * Models the top-level draft response. Every field has a default, so it can be constructed without
 * arguments.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRDraftModel(
    @Json(name = "data")
    val scanQRDraftData: ScanQRDraftData? = null,
    @Json(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @Json(name = "login")
    val login: Int = 0,
    @Json(name = "return")
    val isSuccess: Boolean = false
)
