/*
 * Second wrapper level, mapping the JSON "data" key to the sub-data that holds the report details.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DownloadCompletedReportMap constructor(
    @field:Json(name = "data") val downloadCompletedReportSubData: DownloadCompletedReportSubData
)
