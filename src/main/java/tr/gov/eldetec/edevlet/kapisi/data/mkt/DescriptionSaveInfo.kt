/*
 * One saved comment with its id and its creation and update dates, all held as strings.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DescriptionSaveInfo(
		@field:Json(name = "comment")
		val comment: String,
		@field:Json(name = "createDate")
		val createDate: String,
		@field:Json(name = "id")
		val id: String,
		@field:Json(name = "updateDate")
		val updateDate: String
)
