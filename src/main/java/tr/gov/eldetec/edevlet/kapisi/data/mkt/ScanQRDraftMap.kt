package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * The annotated name "data" differs from the property name, which can be renamed without changing
 * it.
 */
data class ScanQRDraftMap(
    @k_2(name = "data")
    val scanQRDraftSubData: ScanQRDraftSubData
)
