package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Every field has a default, so a no-argument instance reports isSuccess false.
 */
data class DifferentVehicleSaveModel(
    @field:k_2(name = "data")
    val vehicleSaveData: DifferentVehicleSaveData? = null,
    @field:k_2(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:k_2(name = "login")
    val login: Int = 0,
    @field:k_2(name = "return")
    val isSuccess: Boolean = false
)
