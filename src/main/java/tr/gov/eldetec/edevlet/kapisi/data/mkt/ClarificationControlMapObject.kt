package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Whether the clarification text is confirmed, read from the key "data" as in
 * ConfirmationHostRequestInfo.
 */
data class ClarificationControlMapObject(
    @Json(name = "data")
    val status: Boolean?
)
