package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Each participant's details sit one level down, under a "map" key.
 */
data class SaveReportParticipantItem(
    @k_2(name = "map")
    val saveReportParticipantInfo: SaveReportParticipantInfo
)
