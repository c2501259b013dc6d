package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Differs from DownloadCompletedReportData: resultCode defaults to 1 and disclaimer entries cannot
 * be null.
 */
data class DownloadMediaData constructor(
    @field:k_2(name = "asyncFinished") val asyncFinished: Boolean,
    @field:k_2(name = "disclaimerMessages") val disclaimerMessages: List<Any>?,
    @field:k_2(name = "resultCode") val resultCode: Int = 1,
    @field:k_2(name = "resultText") val resultText: String?,
    @field:k_2(name = "resultMessage") val resultMessage: ResultMessage?,
    @field:k_2(name = "downloadMediaObject") val downloadMediaObject: DownloadMediaObject?
)
