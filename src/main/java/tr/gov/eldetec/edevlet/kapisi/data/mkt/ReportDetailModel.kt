/*
 * Outer report detail reply around the "data" object; every field has a default, and the
 * "kuyrukMu" key fills isQueueService.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ReportDetailModel(
    @field:Json(name = "data")
    val reportDetailData: ReportDetailData? = null,
    @field:Json(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:Json(name = "login")
    val login: Int = 0,
    @field:Json(name = "return")
    val isSuccess: Boolean = false
)
