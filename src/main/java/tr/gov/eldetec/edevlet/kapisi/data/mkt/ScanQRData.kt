package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * resultCode is never null, but every payload field may be, so callers must null-check
 * scanQRObject.
 */
data class ScanQRData(
    @k_2(name = "asyncFinished")
    val asyncFinished: Boolean,
    @k_2(name = "disclaimerMessages")
    val disclaimerMessages: List<Any?>?,
    @k_2(name = "resultCode")
    val resultCode: Int,
    @k_2(name = "resultText")
    val resultText: String?,
    @k_2(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @k_2(name = "scanQrObject")
    val scanQRObject: ScanQRObject?
)
