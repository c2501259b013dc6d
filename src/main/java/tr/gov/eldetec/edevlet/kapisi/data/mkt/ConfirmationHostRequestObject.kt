/*
 * Wraps the ConfirmationHostRequestInfo found under the JSON key map.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ConfirmationHostRequestObject(
    @Json(name = "map")
    val confirmationHostRequestInfo: ConfirmationHostRequestInfo
)
