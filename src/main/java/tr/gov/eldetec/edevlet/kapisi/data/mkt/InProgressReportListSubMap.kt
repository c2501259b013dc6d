/*
 * Holds one page of in-progress reports: its content, zero-based or one-based page number as sent,
 * the page size, element counts, first, last and empty flags, and the pageable and sort details.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * numberOfElements counts the items on this page only, while totalElements counts them across all
 * totalPages pages.
 */
data class InProgressReportListSubMap(
    @JsonName(name = "content")
    val content: InProgressReportListContent,
    @JsonName(name = "empty")
    val empty: Boolean,
    @JsonName(name = "first")
    val first: Boolean,
    @JsonName(name = "last")
    val last: Boolean,
    @JsonName(name = "number")
    val number: Int,
    @JsonName(name = "numberOfElements")
    val numberOfElements: Int,
    @JsonName(name = "pageable")
    val pageable: InProgressPageable,
    @JsonName(name = "size")
    val size: Int,
    @JsonName(name = "sort")
    val sort: InProgressSortMap,
    @JsonName(name = "totalElements")
    val totalElements: Int,
    @JsonName(name = "totalPages")
    val totalPages: Int
)
