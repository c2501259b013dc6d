package tr.gov.eldetec.edevlet.kapisi.data.mkt

import l8.k_2

/**
 * initializeData is non-null with no default, so it must always be supplied.
 */
data class BaseData(
    @field:k_2(name = "map")
    val initializeData: InitializeData
)
