package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * End of the report chain; content, mediaType and reportNumber are all non-null.
 */
data class DownloadCompletedReportInfo constructor(
    @field:k_2(name = "content") val content: String,
    @field:k_2(name = "mediaType") val mediaType: String,
    @field:k_2(name = "reportNumber") val reportNumber: Long
)
