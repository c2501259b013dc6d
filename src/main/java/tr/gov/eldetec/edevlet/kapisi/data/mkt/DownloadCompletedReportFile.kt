/*
 * Wraps the JSON "map" object that holds the completed report's nested data.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DownloadCompletedReportFile constructor(
    @field:Json(name = "map") val downloadCompletedReportMap: DownloadCompletedReportMap
)
