/*
 * An outer QR scan envelope with the same keys and defaults as ControlConfirmationRequestModel,
 * carrying ControlQRScanData under "data".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class ControlQRScanModel(
    @field:JsonName(name="data")
    val controlQRScanData: ControlQRScanData? = null,
    @field:JsonName(name="kuyrukMu")
    val isQueueService: Int = 0,
    @field:JsonName(name="login")
    val login: Int = 0,
    @field:JsonName(name="return")
    val isSuccess: Boolean = false
)
