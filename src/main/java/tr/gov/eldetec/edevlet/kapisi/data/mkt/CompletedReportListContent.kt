package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * The completed reports arrive under "myArrayList", like InProgressReportListContent.
 */
data class CompletedReportListContent(
    @Json(name = "myArrayList")
    val myArrayList: List<CompletedReportItemArray>
)
