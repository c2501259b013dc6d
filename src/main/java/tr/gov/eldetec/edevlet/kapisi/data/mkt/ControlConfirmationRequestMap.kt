package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Same shape as ConfirmationHostRequestObject: one non-null info object under the key "map".
 */
data class ControlConfirmationRequestMap(
    @k_2(name = "map")
    val controlConfirmationRequestInfo: ControlConfirmationRequestInfo
)
