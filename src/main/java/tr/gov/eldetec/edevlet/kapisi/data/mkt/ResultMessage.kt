/*
 * A result message as a type and a text, both nullable.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ResultMessage(
    @field:Json(name = "messageType")
    val messageType: String?,
    @field:Json(name = "messageText")
    val messageText: String?
)
