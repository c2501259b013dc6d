/*
 * Wraps the JSON key data as a required DriverSaveSubData.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class DriverSaveMap(
    @JsonName(name = "data")
    val driverSaveSubData: DriverSaveSubData
)
