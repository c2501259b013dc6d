package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Wraps the location list under the JSON key "data".
 */
data class LocationRootData(
    @Json(name = "data")
    val hostReportLocationList: HostReportLocationList
)
