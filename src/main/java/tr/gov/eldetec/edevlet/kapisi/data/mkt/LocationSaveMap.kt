package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * Holds the value under the "data" key, declared non-nullable.
 */
data class LocationSaveMap(
    @k_2(name = "data")
    val locationSaveSubData: LocationSaveSubData
)
