/*
 * One saved dash point record: its value, id, creation date and update date, all as required
 * strings.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class SaveDashPointInfo(
    @field:Json(name = "createDate")
    val createDate: String,
    @field:Json(name = "dashPoint")
    val dashPoint: String,
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "updateDate")
    val updateDate: String
)
