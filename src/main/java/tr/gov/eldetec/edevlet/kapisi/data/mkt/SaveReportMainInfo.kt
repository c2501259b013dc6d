package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Every field is non-null, including the nested participants and warnings objects.
 */
data class SaveReportMainInfo(
    @k_2(name = "participants")
    val participants: SaveReportParticipants,
    @k_2(name = "reportId")
    val reportId: String,
    @k_2(name = "reportNumber")
    val reportNumber: Long,
    @k_2(name = "status")
    val status: String,
    @k_2(name = "warnings")
    val warnings: SaveReportWarnings
)
