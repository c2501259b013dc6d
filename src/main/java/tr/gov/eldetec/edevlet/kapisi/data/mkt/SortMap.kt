package tr.gov.eldetec.edevlet.kapisi.data.mkt

import json.JsonName

/**
 * Unwraps the "map" level around the sort flags; the inner value is required.
 */
data class SortMap(
    @JsonName("map")
    val map: SortInfo
)
