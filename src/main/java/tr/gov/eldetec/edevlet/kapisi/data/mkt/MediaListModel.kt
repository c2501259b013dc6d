/*
 * Holds a media list reply: nullable list data plus kuyrukMu, login and return values, which
 * default to null, zero or false.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class MediaListModel(

    @JsonName(name = "data")
    val mediaListData: MediaListData? = null,

    @JsonName(name = "kuyrukMu")
    val isQueueService: Int = 0,

    @JsonName(name = "login")
    val login: Int = 0,

    @JsonName(name = "return")
    val isSuccess: Boolean = false
)
