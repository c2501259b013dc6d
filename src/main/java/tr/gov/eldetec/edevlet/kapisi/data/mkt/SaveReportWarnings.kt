package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Elements are typed as Any, so callers must cast each warning themselves.
 */
data class SaveReportWarnings(
    @k_2(name = "myArrayList")
    val warningList: List<Any>
)
