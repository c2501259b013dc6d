package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Wraps the value under the "map" key. Unlike most save fields, it is non-nullable.
 */
data class LocationRootObject(
    @k_2(name = "map")
    val locationRootData: LocationRootData,
)
