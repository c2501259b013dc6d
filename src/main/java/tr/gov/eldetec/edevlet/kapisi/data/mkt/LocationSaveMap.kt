package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Holds the value under the "data" key, declared non-nullable.
 */
data class LocationSaveMap(
    @k_2(name = "data")
    val locationSaveSubData: LocationSaveSubData
)
