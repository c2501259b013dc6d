/*
 * Holds one media entry read from JSON, each property bound to the key of the same name, with all
 * six values as non-null strings and dates kept unparsed.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class MediaListInfo(

    @JsonName(name = "contentType")
    val contentType: String,

    @JsonName(name = "createDate")
    val createDate: String,

    @JsonName(name = "id")
    val id: String,

    @JsonName(name = "mediaType")
    val mediaType: String,

    @JsonName(name = "name")
    val name: String,

    @JsonName(name = "updateDate")
    val updateDate: String
)
