package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Holds the report under a "map" key, and saveReportMap is non-null.
 */
data class SaveReportObject(
    @k_2(name = "map")
    val saveReportMap: SaveReportMap
)
