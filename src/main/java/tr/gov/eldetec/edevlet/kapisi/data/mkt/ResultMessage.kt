package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Both fields are nullable, so callers must handle a missing type or text.
 */
data class ResultMessage(
    @field:k_2(name = "messageType")
    val messageType: String?,
    @field:k_2(name = "messageText")
    val messageText: String?
)
