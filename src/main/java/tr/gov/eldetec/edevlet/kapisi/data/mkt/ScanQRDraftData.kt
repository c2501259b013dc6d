package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Same shape as ScanQRData except the last field, whose annotated name is
 * scanQrCompleteCreateDraftReportObject.
 */
data class ScanQRDraftData(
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
    @k_2(name = "scanQrCompleteCreateDraftReportObject")
    val scanQrCompleteCreateDraftReportObject: ScanQRDraftObject?
)
