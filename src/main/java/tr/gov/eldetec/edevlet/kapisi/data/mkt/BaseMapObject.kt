/*
 * The outermost layer, so parsing nests "map", then "data", then "map".
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class BaseMapObject(
    @field:Json(name = "map")
    val baseDataMap: BaseDataMapObject
)
