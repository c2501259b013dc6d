/*
 * Mirrors DownloadMediaModel, except that its data key decodes to DrivingLicenceData.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Defaults are null, zero and false, so it builds without arguments.
 */
data class DriverLicenceModel(
    @JsonName(name = "data")
    val drivingLicenceData: DrivingLicenceData? = null,
    @JsonName(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @JsonName(name = "login")
    val login: Int = 0,
    @JsonName(name = "return")
    val isSuccess: Boolean = false 
)
