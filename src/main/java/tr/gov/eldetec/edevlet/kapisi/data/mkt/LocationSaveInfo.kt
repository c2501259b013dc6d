package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * The saved accident location: its accident and device points and the record dates.
 */
data class LocationSaveInfo(
    @Json(name = "accidentPoint")
    val accidentPoint: DeviceLocationPoint?,
    @Json(name = "devicePoint")
    val devicePoint: DevicePoint?,
    @Json(name = "createDate")
    val createDate: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "updateDate")
    val updateDate: String?
)
