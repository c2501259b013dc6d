/*
 * Moshi model holding the single string read from the JSON "data" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class GenerateQRInfo(
    @field:JsonName(name = "data")
    val generateQRInfo: String
)
