/*
 * Holds a latitude and longitude pair, both non-null Doubles read from same-named JSON keys.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class LocationInfo(
    @field:JsonName(name = "latitude")
    val latitude:  Double,
    @field:JsonName(name = "longitude")
    val longitude: Double,
)
