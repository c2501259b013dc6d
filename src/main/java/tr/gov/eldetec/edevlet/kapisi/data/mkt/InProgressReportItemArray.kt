package tr.gov.eldetec.edevlet.kapisi.data.mkt

import json.JsonName

/**
 * Each list element is an object whose single "map" key holds the report item.
 */
data class InProgressReportItemArray(
    @field:JsonName(name = "map") val map: InProgressReportItem
)
