package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * The accident point and the device point of a saved accident location.
 */
data class HostReportLocationListItem(
    @Json(name = "accidentPoint")
    val accidentPoint: HostReportLocationAccidentPoint?,
    @Json(name = "devicePoint")
    val devicePoint: HostReportLocationDevicePoint?
)
