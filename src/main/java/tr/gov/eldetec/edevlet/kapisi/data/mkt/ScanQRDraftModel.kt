package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Every field has a default, so an empty instance has null data, zero Ints and isSuccess false.
 */
data class ScanQRDraftModel(
    @k_2(name = "data")
    val scanQRDraftData: ScanQRDraftData? = null,
    @k_2(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @k_2(name = "login")
    val login: Int = 0,
    @k_2(name = "return")
    val isSuccess: Boolean = false
)
