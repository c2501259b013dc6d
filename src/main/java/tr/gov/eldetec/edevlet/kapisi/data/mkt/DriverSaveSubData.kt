/*
 * Moshi wrapper reading the required "map" key into a DriverSaveInfo.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class DriverSaveSubData(
    @field:JsonName(name = "map")
    val map: DriverSaveInfo
)
