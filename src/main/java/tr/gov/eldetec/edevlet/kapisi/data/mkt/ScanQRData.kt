/*
 * Models a QR scan response: asyncFinished and resultCode are required, while the text, message,
 * disclaimers and scanned object may be null.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRData(
    @Json(name = "asyncFinished")
    val asyncFinished: Boolean,
    @Json(name = "disclaimerMessages")
    val disclaimerMessages: List<Any?>?,
    @Json(name = "resultCode")
    val resultCode: Int,
    @Json(name = "resultText")
    val resultText: String?,
    @Json(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @Json(name = "scanQrObject")
    val scanQRObject: ScanQRObject?
)
