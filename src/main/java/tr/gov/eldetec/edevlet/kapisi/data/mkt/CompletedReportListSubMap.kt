/*
 * Describes one page of a completed report list: its content, position flags, index, sizes,
 * sorting and totals, each read from the JSON key of the same name.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * No field is nullable or has a default, so every key is expected in the payload.
 */
data class CompletedReportListSubMap(
    @field:JsonName(name = "content")
    val content: CompletedReportListContent,
    @field:JsonName(name = "empty")
    val empty: Boolean,
    @field:JsonName(name = "first")
    val first: Boolean,
    @field:JsonName(name = "last")
    val last: Boolean,
    @field:JsonName(name = "number")
    val number: Int,
    @field:JsonName(name = "numberOfElements")
    val numberOfElements: Int,
    @field:JsonName(name = "pageable")
    val pageable: Pageable,
    @field:JsonName(name = "size")
    val size: Int,
    @field:JsonName(name = "sort")
    val sort: SortMap,
    @field:JsonName(name = "totalElements")
    val totalElements: Int,
    @field:JsonName(name = "totalPages")
    val totalPages: Int
)
