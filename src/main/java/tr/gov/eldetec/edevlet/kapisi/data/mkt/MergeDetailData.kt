/*
 * Carries a merge detail result: a completion flag, a result code defaulting to 1, optional text
 * and messages, and the nested object read from getAccidentReportMergePartyObject.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * disclaimerMessages is typed List<Any>, so its entries are not given a fixed element type.
 */
data class MergeDetailData(
    @JsonName(name = "asyncFinished")
    val asyncFinished: Boolean,

    @JsonName(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,

    @JsonName(name = "resultCode")
    val resultCode: Int = 1,

    @JsonName(name = "resultText")
    val resultText: String?,

    @JsonName(name = "resultMessage")
    val resultMessage: ResultMessage?,

    @JsonName(name = "getAccidentReportMergePartyObject")
    val mergeDetailObject: MergeDetailObject?

)
