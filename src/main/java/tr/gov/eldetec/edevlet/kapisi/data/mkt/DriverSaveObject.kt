/*
 * Moshi wrapper reading the required "map" key into a DriverSaveMap.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class DriverSaveObject(
    @field:JsonName(name = "map")
    val driverSaveMap: DriverSaveMap
)
