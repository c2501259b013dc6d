package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Wraps the payload under a "data" key, and saveReportSubData is non-null.
 */
data class SaveReportMap(
    @k_2(name = "data")
    val saveReportSubData: SaveReportSubData
)
