/*
 * Unwraps the JSON "data" key into a SaveReportSubData, one step down the nested response.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class SaveReportMap(
    @Json(name = "data")
    val saveReportSubData: SaveReportSubData
)
