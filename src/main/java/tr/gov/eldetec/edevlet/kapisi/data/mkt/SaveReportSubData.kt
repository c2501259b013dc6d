package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * The annotated name "map" differs from the property name, so renaming the property leaves that
 * name unchanged.
 */
data class SaveReportSubData(
    @k_2(name = "map")
    val saveReportMainInfo: SaveReportMainInfo
)
