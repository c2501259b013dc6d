/*
 * Holds a saved report's id, number, status, participants and warnings. All five are declared
 * non-null, so each must be set whenever the class is built.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class SaveReportMainInfo(
    @Json(name = "participants")
    val participants: SaveReportParticipants,
    @Json(name = "reportId")
    val reportId: String,
    @Json(name = "reportNumber")
    val reportNumber: Long,
    @Json(name = "status")
    val status: String,
    @Json(name = "warnings")
    val warnings: SaveReportWarnings
)
