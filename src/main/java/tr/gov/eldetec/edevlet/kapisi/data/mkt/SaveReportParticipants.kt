package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * The list itself is non-null, but its items may be null.
 */
data class SaveReportParticipants(
    @k_2(name = "myArrayList")
    val participants: List<SaveReportParticipantItem?>
)
