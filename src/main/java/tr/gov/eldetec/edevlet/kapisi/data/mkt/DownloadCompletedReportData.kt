package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Every field except asyncFinished and resultCode is nullable; the report path is downloadFile,
 * then map, data, map.
 */
data class DownloadCompletedReportData constructor(
    @field:k_2(name = "asyncFinished") val asyncFinished: Boolean,
    @field:k_2(name = "disclaimerMessages") val disclaimerMessages: List<Any?>?,
    @field:k_2(name = "resultCode") val resultCode: Int,
    @field:k_2(name = "resultText") val resultText: String?,
    @field:k_2(name = "resultMessage") val resultMessage: ResultMessage?,
    @field:k_2(name = "downloadFile") val downloadFile: DownloadCompletedReportFile?
)
