/*
 * Moshi model of a driver-save response; absent keys keep the defaults: null data, zero integers,
 * false success.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class DriverSaveModel(
    @field:JsonName(name = "data")
    val driverSaveData: DriverSaveData? = null,
    @field:JsonName(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:JsonName(name = "login")
    val login: Int = 0,
    @field:JsonName(name = "return")
    val isSuccess: Boolean = false
)
