package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Built with no arguments it means null data, zero flags and isSuccess false.
 */
data class ScanQRModel(
    @field:k_2(name = "data")
    val scanQRData: ScanQRData? = null,
    @field:k_2(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:k_2(name = "login")
    val login: Int = 0,
    @field:k_2(name = "return")
    val isSuccess: Boolean = false
)
