package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Only resultCode has a default (1); every other field must be passed to the constructor.
 */
data class ReportDetailData(
    @field:k_2(name = "asyncFinished")
    val asyncFinished: Boolean,
    @field:k_2(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @field:k_2(name = "resultCode")
    val resultCode: Int = 1,
    @field:k_2(name = "resultText")
    val resultText: String?,
    @field:k_2(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @field:k_2(name = "partiesObject")
    val partiesObject: PartiesObject?
)
