/*
 * Wraps the JSON map object as a non-null LocationSaveMap.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class LocationSaveObject(
    @field:JsonName(name = "map")
    val locationSaveMap: LocationSaveMap
)
