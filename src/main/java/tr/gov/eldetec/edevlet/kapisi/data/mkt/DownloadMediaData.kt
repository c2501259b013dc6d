/*
 * Decoded inner data of a media download response, sharing the completed-report data's status
 * fields but ending in a media object.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Only resultCode has a default, 1, which is used when that key is absent.
 */
data class DownloadMediaData constructor(
    @field:Json(name = "asyncFinished") val asyncFinished: Boolean,
    @field:Json(name = "disclaimerMessages") val disclaimerMessages: List<Any>?,
    @field:Json(name = "resultCode") val resultCode: Int = 1,
    @field:Json(name = "resultText") val resultText: String?,
    @field:Json(name = "resultMessage") val resultMessage: ResultMessage?,
    @field:Json(name = "downloadMediaObject") val downloadMediaObject: DownloadMediaObject?
)
