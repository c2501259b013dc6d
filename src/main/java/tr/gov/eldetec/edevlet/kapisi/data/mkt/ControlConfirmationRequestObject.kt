/*
 * Holds the non-null ControlConfirmationRequestSubData found under the JSON key "map".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class ControlConfirmationRequestObject(
    @field:JsonName(name="map")
    val controlConfirmationRequestSubData: ControlConfirmationRequestSubData
)
