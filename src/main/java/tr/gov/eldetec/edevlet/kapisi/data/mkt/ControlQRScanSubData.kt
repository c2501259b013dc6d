/*
 * Holds the non-null ControlQRScanInfo under the JSON key "map", which ends the scan nesting
 * chain.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class ControlQRScanSubData(
    @field:JsonName(name="map")
    val controlQRScanInfo: ControlQRScanInfo
)
