/*
 * Holds the paging position, page size, paging flags and sort settings read from the JSON.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * paged and unpaged come from separate keys, and nothing here keeps them opposite or derives
 * offset from pageNumber.
 */
data class PageableMap(
    @field:JsonName(name = "offset")
    val offset: Int,
    @field:JsonName(name = "pageNumber")
    val pageNumber: Int,
    @field:JsonName(name = "pageSize")
    val pageSize: Int,
    @field:JsonName(name = "paged")
    val paged: Boolean,
    @field:JsonName(name = "sort")
    val sort: SortMap,
    @field:JsonName(name = "unpaged")
    val unpaged: Boolean
)
