package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * The boolean is read from the key "data", not "status". Changing that name string changes which
 * field fills it.
 */
data class ConfirmationHostRequestInfo(
    @k_2(name = "data")
    val status: Boolean
)
