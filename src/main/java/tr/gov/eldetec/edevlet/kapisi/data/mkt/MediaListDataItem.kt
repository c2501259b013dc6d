/*
 * Holds one media-list entry, with its fields under the JSON map key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class MediaListDataItem(
    @field:JsonName(name = "map")
    val map: MediaListInfo
)
