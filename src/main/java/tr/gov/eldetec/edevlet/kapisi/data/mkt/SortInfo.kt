package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Holds three required boolean flags read from the JSON keys empty, sorted and unsorted.
 */
data class SortInfo(
    @JsonName(name = "empty") val empty: Boolean,
    @JsonName(name = "sorted") val sorted: Boolean,
    @JsonName(name = "unsorted") val unsorted: Boolean
)
