/*
 * Unwraps the paging details nested under the JSON "map" key into a PageableMap.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class Pageable(
    @field:JsonName(name = "map")
    val map: PageableMap
)
