package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * One completed report of the list, with the fields its row shows. As in InProgressReportItem, the
 * plate number is left untyped.
 */
data class CompletedReportItem(
    @Json(name = "reportNumber")
    val reportNumber: Long,
    @Json(name = "accidentDate")
    val accidentDate: String?,
    @Json(name = "accidentCity")
    val accidentCity: String?,
    @Json(name = "accidentDistrict")
    val accidentDistrict: String?,
    @Json(name = "vehiclePlateNumber")
    val vehiclePlateNumber: Any?
)
