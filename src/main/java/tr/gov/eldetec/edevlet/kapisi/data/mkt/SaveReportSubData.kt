/*
 * Wraps the main save-report info, read from the JSON key map.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class SaveReportSubData(
    @Json(name = "map")
    val saveReportMainInfo: SaveReportMainInfo
)
