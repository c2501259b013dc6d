package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * The boolean is read from the key "data", not "status". Changing that name string changes which
 * field fills it.
 */
data class ConfirmationHostRequestInfo(
    @k_2(name = "data")
    val status: Boolean
)
