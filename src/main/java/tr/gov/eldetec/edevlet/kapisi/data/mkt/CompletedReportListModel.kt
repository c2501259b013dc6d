/*
 * Outer envelope of a completed report list response, with JSON keys mapped onto renamed
 * properties.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * All properties have defaults, so the class can be built with no arguments.
 */
data class CompletedReportListModel(
    @field:JsonName(name = "data")
    val completedReportListData: CompletedReportListData? = null,
    @field:JsonName(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:JsonName(name = "login")
    val login: Int = 0,
    @field:JsonName(name = "return")
    val isSuccess: Boolean = false
)
