package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Here "data" is a plain String rather than a nested object.
 */
data class DownloadMediaMap constructor(
    @field:k_2(name = "data") val downloadMediaData: String
)
