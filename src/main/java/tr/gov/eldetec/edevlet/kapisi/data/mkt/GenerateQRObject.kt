/*
 * Moshi wrapper that reads a GenerateQRInfo from the JSON "map" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class GenerateQRObject(
    @field:JsonName(name = "map")
    val map: GenerateQRInfo
)
