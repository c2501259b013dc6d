/*
 * Wraps InitializeData, which is read from the JSON key "map".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class BaseData(
    @field:Json(name = "map")
    val initializeData: InitializeData
)
