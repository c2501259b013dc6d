/*
 * Moshi maps the JSON keys data, kuyrukMu, login and return onto these properties.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * All properties have defaults, so it builds with no arguments.
 */
data class DownloadMediaModel(
    @JsonName(name = "data")
    val downloadMediaData: DownloadMediaData? = null,
    @JsonName(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @JsonName(name = "login")
    val login: Int = 0,
    @JsonName(name = "return")
    val isSuccess: Boolean = false
)
