/*
 * Warnings arrive under the JSON key myArrayList as untyped list items.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class SaveReportWarnings(
    @Json(name = "myArrayList")
    val warningList: List<Any>
)
