package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * The annotated name "map" differs from the property name, so renaming the property leaves that
 * name unchanged.
 */
data class SaveReportSubData(
    @k_2(name = "map")
    val saveReportMainInfo: SaveReportMainInfo
)
