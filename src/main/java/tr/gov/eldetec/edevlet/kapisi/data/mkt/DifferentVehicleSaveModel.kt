/*
 * Top-level save response, where "return" is read as isSuccess, "kuyrukMu" as isQueueService, and
 * the payload under "data" may be null.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DifferentVehicleSaveModel(
    @field:Json(name = "data")
    val vehicleSaveData: DifferentVehicleSaveData? = null,
    @field:Json(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:Json(name = "login")
    val login: Int = 0,
    @field:Json(name = "return")
    val isSuccess: Boolean = false
)
