package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Dates are kept as plain Strings, and all four fields are non-null.
 */
data class SaveDashPointInfo(
    @field:k_2(name = "createDate")
    val createDate: String,
    @field:k_2(name = "dashPoint")
    val dashPoint: String,
    @field:k_2(name = "id")
    val id: String,
    @field:k_2(name = "updateDate")
    val updateDate: String
)
