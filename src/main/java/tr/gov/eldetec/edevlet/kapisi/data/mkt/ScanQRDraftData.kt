/*
 * Uses the same result fields as ScanQRData, but its payload is a ScanQRDraftObject read from the
 * key scanQrCompleteCreateDraftReportObject. Only asyncFinished and resultCode are non-null.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRDraftData(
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
    @Json(name = "scanQrCompleteCreateDraftReportObject")
    val scanQrCompleteCreateDraftReportObject: ScanQRDraftObject?
)
