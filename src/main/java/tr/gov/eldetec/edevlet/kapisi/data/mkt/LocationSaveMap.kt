/*
 * Moshi model holding one non-null LocationSaveSubData from the JSON "data" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class LocationSaveMap(
    @Json(name = "data")
    val locationSaveSubData: LocationSaveSubData
)
