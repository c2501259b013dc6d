/*
 * The payload of a QR scan check holds resultCode, an optional resultText, resultMessage and
 * disclaimers, plus checkScannedQRCodeObject, whose keys "map", "data" and "map" lead down to
 * ControlQRScanInfo.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class ControlQRScanData(
    @field:JsonName(name="asyncFinished")
    val asyncFinished: Boolean,
    @field:JsonName(name="disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @field:JsonName(name="resultCode")
    val resultCode: Int,
    @field:JsonName(name="resultText")
    val resultText: String?,
    @field:JsonName(name="resultMessage")
    val resultMessage: ResultMessage?,
    @field:JsonName(name="checkScannedQRCodeObject")
    val checkScannedQRCodeObject: ControlQRScanObject?
)
