/*
 * Reads the confirmation status Boolean from the JSON key "data".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class ConfirmationGuestRequestInfo(
    @field:JsonName(name = "data")
    val status: Boolean
)
