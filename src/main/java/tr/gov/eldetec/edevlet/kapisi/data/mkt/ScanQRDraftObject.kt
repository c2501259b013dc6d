package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * Only wrapper field is tagged "map"; the draft map sits one level below it.
 */
data class ScanQRDraftObject(
    @field:k_2(name = "map")
    val scanQRDraftMap: ScanQRDraftMap
)
