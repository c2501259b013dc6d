package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * The list itself is non-null, but its items may be null.
 */
data class SaveReportParticipants(
    @k_2(name = "myArrayList")
    val participants: List<SaveReportParticipantItem?>
)
