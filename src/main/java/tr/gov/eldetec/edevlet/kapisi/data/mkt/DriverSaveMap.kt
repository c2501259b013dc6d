package tr.gov.eldetec.edevlet.kapisi.data.mkt

import serialization.JsonName

/**
 * The data key fills driverSaveSubData, which is required and never null.
 */
data class DriverSaveMap(
    @JsonName(name = "data")
    val driverSaveSubData: DriverSaveSubData
)
