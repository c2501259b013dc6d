package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Sits between BaseMapObject and BaseData; baseData is non-null with no default.
 */
data class BaseDataMapObject(
    @field:k_2(name = "data")
    val baseData: BaseData
)
