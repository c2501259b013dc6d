package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * The info under "map" is non-null, so an instance always carries a status.
 */
data class ConfirmationHostRequestObject(
    @k_2(name = "map")
    val confirmationHostRequestInfo: ConfirmationHostRequestInfo
)
