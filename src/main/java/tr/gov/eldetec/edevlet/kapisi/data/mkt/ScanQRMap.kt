package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Property is named scanQRSubData but tagged "data"; keep the tag when renaming.
 */
data class ScanQRMap(
    @field:k_2(name = "data")
    val scanQRSubData: ScanQRSubData
)
