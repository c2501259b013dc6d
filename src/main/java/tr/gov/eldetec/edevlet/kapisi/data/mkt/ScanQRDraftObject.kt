package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Only wrapper field is tagged "map"; the draft map sits one level below it.
 */
data class ScanQRDraftObject(
    @field:k_2(name = "map")
    val scanQRDraftMap: ScanQRDraftMap
)
