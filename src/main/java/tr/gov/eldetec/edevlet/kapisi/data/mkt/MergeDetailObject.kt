package tr.gov.eldetec.edevlet.kapisi.data.mkt

import json.JsonName

/**
 * Reached through getAccidentReportMergePartyObject; its map must always be present.
 */
data class MergeDetailObject(
    @JsonName(name = "map")
    val mergeDetailMap: MergeDetailMap
)
