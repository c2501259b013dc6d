/*
 * Holds the save-report payload that Moshi reads from the JSON "data" key of SaveReportModel. The
 * result code and text give the outcome, and saveReportObject leads into the nested map. Every
 * field except asyncFinished and resultCode may be null.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class SaveReportData(
    @Json(name = "asyncFinished")
    val asyncFinished: Boolean,
    @Json(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @Json(name = "resultCode")
    val resultCode: Int,
    @Json(name = "resultText")
    val resultText: String?,
    @Json(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @Json(name = "saveReportObject")
    val saveReportObject: SaveReportObject?
)
