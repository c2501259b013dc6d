/*
 * Wraps one report item read from the JSON object's "map" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class InProgressReportItemArray(
    @field:JsonName(name = "map") val map: InProgressReportItem
)
