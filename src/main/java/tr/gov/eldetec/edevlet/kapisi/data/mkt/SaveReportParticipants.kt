/*
 * Reads the JSON "myArrayList" key as the participant list, in which any entry may be null.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class SaveReportParticipants(
    @Json(name = "myArrayList")
    val participants: List<SaveReportParticipantItem?>
)
