/*
 * Wraps the JSON "map" key, linking SaveReportData to its SaveReportMap.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class SaveReportObject(
    @Json(name = "map")
    val saveReportMap: SaveReportMap
)
