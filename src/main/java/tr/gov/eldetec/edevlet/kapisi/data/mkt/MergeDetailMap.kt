/*
 * Nests the merge detail sub-data under the JSON key data, non-null.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class MergeDetailMap(
    @JsonName(name = "data")
    val mergeDetailSubData: MergeDetailSubData
)
