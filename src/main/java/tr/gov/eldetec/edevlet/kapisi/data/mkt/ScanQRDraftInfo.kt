package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * reportNumber is a list of untyped values rather than a string, and warnings may be null.
 */
data class ScanQRDraftInfo(
    @k_2(name = "participants")
    val participants: ScanQRDraftParticipants,
    @k_2(name = "reportId")
    val reportId: String,
    @k_2(name = "reportNumber")
    val reportNumber: List<Any>,
    @k_2(name = "status")
    val status: String,
    @k_2(name = "warnings")
    val warnings: Warnings?
)
