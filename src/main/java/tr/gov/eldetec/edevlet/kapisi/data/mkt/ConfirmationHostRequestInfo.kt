/*
 * Holds the boolean that Moshi reads from the data key, exposed as status.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ConfirmationHostRequestInfo(
    @Json(name = "data")
    val status: Boolean
)
