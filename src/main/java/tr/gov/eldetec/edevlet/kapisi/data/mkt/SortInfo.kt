package tr.gov.eldetec.edevlet.kapisi.data.mkt

import json.JsonName

/**
 * Three independent flags; nothing here keeps sorted and unsorted mutually exclusive.
 */
data class SortInfo(
    @JsonName("empty") val empty: Boolean,
    @JsonName("sorted") val sorted: Boolean,
    @JsonName("unsorted") val unsorted: Boolean
)
