/*
 * The next nesting level is the non-null ControlConfirmationRequestMap, read from the JSON key
 * "data".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class ControlConfirmationRequestSubData(
    @field:JsonName(name="data")
    val controlConfirmationRequestMap: ControlConfirmationRequestMap
)
