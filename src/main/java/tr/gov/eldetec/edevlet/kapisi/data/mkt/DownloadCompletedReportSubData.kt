/*
 * Third wrapper level, mapping the JSON "map" key to the report content record.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DownloadCompletedReportSubData constructor(
    @field:Json(name = "map") val map: DownloadCompletedReportInfo
)
