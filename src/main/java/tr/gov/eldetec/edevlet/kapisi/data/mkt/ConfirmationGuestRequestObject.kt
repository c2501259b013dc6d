/*
 * Wraps the ConfirmationGuestRequestInfo status found under the JSON key "map".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class ConfirmationGuestRequestObject(
    @field:JsonName(name = "map")
    val confirmationGuestRequestInfo: ConfirmationGuestRequestInfo
)
