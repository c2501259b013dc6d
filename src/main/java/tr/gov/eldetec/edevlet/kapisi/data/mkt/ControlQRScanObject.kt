package tr.gov.eldetec.edevlet.kapisi.data.mkt

import json.JsonName

/**
 * First level under checkScannedQRCodeObject; its JSON key is "map".
 */
data class ControlQRScanObject(
    @field:JsonName(name="map")
    val controlQRScanMap: ControlQRScanMap
)
