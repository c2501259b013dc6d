/*
 * Innermost level of the completed-report chain, with the report content string, its media type
 * and report number.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DownloadCompletedReportInfo constructor(
    @field:Json(name = "content") val content: String,
    @field:Json(name = "mediaType") val mediaType: String,
    @field:Json(name = "reportNumber") val reportNumber: Long
)
