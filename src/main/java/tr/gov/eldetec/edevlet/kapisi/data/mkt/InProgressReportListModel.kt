/*
 * The top-level response envelope, which maps kuyrukMu to isQueueService and return to isSuccess.
 * Each property has a constructor default: null data, zero flags and false success.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class InProgressReportListModel(

    @JsonName(name = "data")
    val inProgressReportListData: InProgressReportListData? = null,

    @JsonName(name = "kuyrukMu")
    val isQueueService: Int = 0,

    @JsonName(name = "login")
    val login: Int = 0,

    @JsonName(name = "return")
    val isSuccess: Boolean = false
)
