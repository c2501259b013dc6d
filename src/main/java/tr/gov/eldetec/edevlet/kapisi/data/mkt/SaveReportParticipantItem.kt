/*
 * One list element, whose "map" key holds a participant's SaveReportParticipantInfo.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class SaveReportParticipantItem(
    @Json(name = "map")
    val saveReportParticipantInfo: SaveReportParticipantInfo
)
