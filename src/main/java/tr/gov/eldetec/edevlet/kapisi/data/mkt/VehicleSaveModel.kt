package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Every field has a default, so a no-argument instance reports isSuccess false.
 */
data class VehicleSaveModel(
    @Json(name = "data")
    val vehicleSaveData: VehicleSaveData? = null,
    @Json(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @Json(name = "login")
    val login: Int = 0,
    @Json(name = "return")
    val isSuccess: Boolean = false
)
