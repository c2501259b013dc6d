package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * The boolean comes from the key "result". Its meaning depends on the caller, so keep that name
 * string.
 */
data class ControlConfirmationRequestInfo(
    @k_2(name = "result")
    val result: Boolean
)
