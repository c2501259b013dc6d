package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Both fields are nullable without defaults, so callers must handle a null status or document.
 */
data class DocumentMap(
    @field:k_2(name = "document")
    val document: String?,
    @field:k_2(name = "status")
    val status: Boolean?
)
