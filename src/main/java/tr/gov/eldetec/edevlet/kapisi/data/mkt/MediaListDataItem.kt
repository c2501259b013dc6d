package tr.gov.eldetec.edevlet.kapisi.data.mkt

import json.JsonName

/**
 * Each list entry nests its MediaListInfo under the JSON key "map".
 */
data class MediaListDataItem(
    @field:JsonName(name = "map")
    val map: MediaListInfo
)
