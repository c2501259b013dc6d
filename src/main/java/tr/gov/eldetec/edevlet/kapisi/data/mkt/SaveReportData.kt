package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Only asyncFinished and resultCode are non-null. Every other field may be null, so callers must
 * check it first.
 */
data class SaveReportData(
    @k_2(name = "asyncFinished")
    val asyncFinished: Boolean,
    @k_2(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @k_2(name = "resultCode")
    val resultCode: Int,
    @k_2(name = "resultText")
    val resultText: String?,
    @k_2(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @k_2(name = "saveReportObject")
    val saveReportObject: SaveReportObject?
)
