package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Each list element holds one completed report under its "map" key.
 */
data class CompletedReportItemArray(
    @Json(name = "map")
    val map: CompletedReportItem
)
