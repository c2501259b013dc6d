/*
 * Lists media items read from the JSON myArrayList array.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class MediaListDataArray(
    @field:JsonName(name = "myArrayList")
    val mediaList: List<MediaListDataItem>
)
