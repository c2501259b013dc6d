/*
 * Holds the non-null ControlQRScanSubData under the JSON key "data", below ControlQRScanObject.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class ControlQRScanMap(
    @field:JsonName(name="data")
    val controlQRScanSubData: ControlQRScanSubData
)
