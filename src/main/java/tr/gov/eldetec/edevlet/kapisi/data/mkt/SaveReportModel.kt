/*
 * Top-level response envelope. Every field has a default, so the class can be built with no
 * arguments. The JSON key "return" is read into isSuccess.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class SaveReportModel(
    @Json(name = "data")
    val saveReportData: SaveReportData? = null,
    @Json(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @Json(name = "login")
    val login: Int = 0,
    @Json(name = "return")
    val isSuccess: Boolean = false
)
