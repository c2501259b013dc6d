package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * initializeData is non-null with no default, so it must always be supplied.
 */
data class BaseData(
    @field:k_2(name = "map")
    val initializeData: InitializeData
)
