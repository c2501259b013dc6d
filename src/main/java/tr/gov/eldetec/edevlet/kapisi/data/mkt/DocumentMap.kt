/*
 * Pairs a document string with a status flag, and either one may be null.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DocumentMap(
    @field:Json(name = "document")
    val document: String?,
    @field:Json(name = "status")
    val status: Boolean?
)
