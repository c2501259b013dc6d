package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Holds a single participant under "map", like ScanQRParticipantArray.
 */
data class InProgressParticipantArray(
    @Json(name = "map")
    val participant: InProgressParticipantInfo
)
