package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Nests a required SortInfo object under the JSON key "map".
 */
data class SortMap(
    @JsonName(name = "map")
    val map: SortInfo
)
