/*
 * Wraps a vehicle list response and its status flags, read from JSON with Moshi.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Every field has a default, so absent keys yield null, 0 or false.
 */
data class VehicleListModel(
    @JsonName(name = "data")
    val vehicleListData: VehicleListData? = null,
    @JsonName(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @JsonName(name = "login")
    val login: Int = 0,
    @JsonName(name = "return")
    val isSuccess: Boolean = false
)
