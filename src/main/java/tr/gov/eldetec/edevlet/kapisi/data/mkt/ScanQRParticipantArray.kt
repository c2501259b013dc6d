package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Despite its name, this holds a single participant tagged "map", not an array.
 */
data class ScanQRParticipantArray(
    @field:k_2(name = "map")
    val participant: ScanQRParticipantInfo
)
