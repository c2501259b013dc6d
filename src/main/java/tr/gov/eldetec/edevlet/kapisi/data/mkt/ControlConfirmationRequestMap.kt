/*
 * Wraps a ControlConfirmationRequestInfo under the JSON key map.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ControlConfirmationRequestMap(
    @Json(name = "map")
    val controlConfirmationRequestInfo: ControlConfirmationRequestInfo
)
