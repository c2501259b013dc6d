/*
 * Describes one saved photo, the innermost "map" object of a photo save reply; every field, dates
 * included, is a non-null String left unparsed.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class PhotoSaveInfo(
    @field:JsonName(name = "contentType")
    val contentType: String,
    @field:JsonName(name = "createDate")
    val createDate: String,
    @field:JsonName(name = "id")
    val id: String,
    @field:JsonName(name = "mediaType")
    val mediaType: String,
    @field:JsonName(name = "name")
    val name: String,
    @field:JsonName(name = "updateDate")
    val updateDate: String
)
