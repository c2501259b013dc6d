/*
 * The middle layer: "data" holds BaseData, whose "map" holds InitializeData.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class BaseDataMapObject(
    @field:Json(name = "data")
    val baseData: BaseData
)
