package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Outermost wrapper: InitializeData is reached through baseDataMap.baseData.initializeData.
 */
data class BaseMapObject(
    @field:k_2(name = "map")
    val baseDataMap: BaseDataMapObject
)
