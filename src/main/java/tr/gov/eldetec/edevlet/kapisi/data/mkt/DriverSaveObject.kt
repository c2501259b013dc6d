package tr.gov.eldetec.edevlet.kapisi.data.mkt

import json.JsonName

/**
 * driverSaveMap has no default and is non-nullable, so every instance needs a "map" value.
 */
data class DriverSaveObject(
    @field:JsonName(name = "map")
    val driverSaveMap: DriverSaveMap
)
