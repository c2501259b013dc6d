/*
 * Wraps the media list array found under the JSON key data.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class MediaListMap(
    @JsonName(name = "data")
    val mediaListData: MediaListDataArray
)
