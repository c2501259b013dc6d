/*
 * Wraps the sort flags under the JSON key "map".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class InProgressSortMap(
    @JsonName(name = "map")
    val map: InProgressSortInfo
)
