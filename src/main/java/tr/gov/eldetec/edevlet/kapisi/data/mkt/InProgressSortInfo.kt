/*
 * Holds sort status flags read from JSON, where sorted and unsorted arrive as separate Boolean
 * keys.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class InProgressSortInfo(
    @JsonName(name = "empty")
    val empty: Boolean,
    @JsonName(name = "sorted")
    val sorted: Boolean,
    @JsonName(name = "unsorted")
    val unsorted: Boolean
)
