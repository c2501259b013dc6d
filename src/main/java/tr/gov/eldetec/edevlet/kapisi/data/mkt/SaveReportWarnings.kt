package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * Elements are typed as Any, so callers must cast each warning themselves.
 */
data class SaveReportWarnings(
    @k_2(name = "myArrayList")
    val warningList: List<Any>
)
