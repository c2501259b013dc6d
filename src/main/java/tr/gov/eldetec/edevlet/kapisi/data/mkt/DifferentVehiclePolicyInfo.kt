/*
 * Moshi model of one policy's company name, product code, start date and end date, all kept as raw
 * Strings.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DifferentVehiclePolicyInfo(
    @field:Json(name = "companyName")
    val companyName: String,
    @field:Json(name = "endDate")
    val endDate: String,
    @field:Json(name = "productCode")
    val productCode: String,
    @field:Json(name = "startDate")
    val startDate: String,
)
