/*
 * Holds the report item wrappers read from the JSON array "myArrayList".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class InProgressReportListContent(
    @field:JsonName(name = "myArrayList") val myArrayList: List<InProgressReportItemArray>
)
