package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Moshi model for a QR generation response, with the QR payload under "data" plus integer flags
 * and a success boolean.
 */
data class GenerateQRModel(
    @field:JsonName(name = "data")
    val generateQRData: GenerateQRData? = null,
    @field:JsonName(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:JsonName(name = "login")
    val login: Int = 0,
    @field:JsonName(name = "return")
    val isSuccess: Boolean = false
)
