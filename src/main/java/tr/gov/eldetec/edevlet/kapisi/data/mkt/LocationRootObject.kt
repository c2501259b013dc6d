/*
 * Moshi model that holds a LocationRootData read from the JSON "map" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class LocationRootObject(
    @Json(name = "map")
    val locationRootData: LocationRootData,
)
