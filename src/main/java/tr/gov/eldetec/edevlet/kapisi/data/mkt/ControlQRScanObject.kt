/*
 * Wraps the non-null ControlQRScanMap under the JSON key "map".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class ControlQRScanObject(
    @field:JsonName(name="map")
    val controlQRScanMap: ControlQRScanMap
)
