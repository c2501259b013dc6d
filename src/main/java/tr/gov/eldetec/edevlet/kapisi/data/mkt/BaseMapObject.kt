package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * Outermost wrapper: InitializeData is reached through baseDataMap.baseData.initializeData.
 */
data class BaseMapObject(
    @field:k_2(name = "map")
    val baseDataMap: BaseDataMapObject
)
