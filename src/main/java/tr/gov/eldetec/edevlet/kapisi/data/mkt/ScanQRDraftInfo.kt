/*
 * Holds draft report details: id, status and participants are non-null, warnings may be null, and
 * reportNumber is read as an untyped list.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class ScanQRDraftInfo(
    @Json(name = "participants")
    val participants: ScanQRDraftParticipants,
    @Json(name = "reportId")
    val reportId: String,
    @Json(name = "reportNumber")
    val reportNumber: List<Any>,
    @Json(name = "status")
    val status: String,
    @Json(name = "warnings")
    val warnings: Warnings?
)
