package tr.gov.eldetec.edevlet.kapisi.data.mkt

import json.JsonName

/**
 * Paging data is nested under "map". PageableMap holds the actual values.
 */
data class Pageable(
    @field:JsonName(name = "map")
    val map: PageableMap
)
