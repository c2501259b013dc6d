package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * One report that is still in progress. The plate number is left untyped, since it does not
 * always arrive as a string.
 */
data class InProgressReportItem(
    @Json(name = "accidentDate")
    val accidentDate: String?,
    @Json(name = "accidentCity")
    val accidentCity: String?,
    @Json(name = "accidentDistrict")
    val accidentDistrict: String?,
    @Json(name = "vehiclePlateCityCode")
    val vehiclePlateCityCode: String?,
    @Json(name = "vehiclePlateNumber")
    val vehiclePlateNumber: Any?,
    @Json(name = "consolidatedStatus")
    val consolidatedStatus: String?,
    @Json(name = "participants")
    val participants: InProgressParticipants?
)
