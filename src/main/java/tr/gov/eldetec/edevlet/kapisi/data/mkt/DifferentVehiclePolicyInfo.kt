package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * The start and end dates stay plain Strings, so no date format is parsed or checked.
 */
data class DifferentVehiclePolicyInfo(
    @field:k_2(name = "companyName")
    val companyName: String,
    @field:k_2(name = "endDate")
    val endDate: String,
    @field:k_2(name = "productCode")
    val productCode: String,
    @field:k_2(name = "startDate")
    val startDate: String,
)
