/*
 * Holds the boolean that Moshi reads from the result key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ControlConfirmationRequestInfo(
    @Json(name = "result")
    val result: Boolean
)
