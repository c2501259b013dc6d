/*
 * Nests a MediaListMap under the JSON key map, as a non-null value.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class MediaListObject(
    @JsonName(name = "map")
    val mediaListMap: MediaListMap
)
