package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Both dates are kept as plain strings; nothing here parses or checks their format.
 */
data class DescriptionSaveInfo(
		@field:k_2(name = "comment")
		val comment: String,
		@field:k_2(name = "createDate")
		val createDate: String,
		@field:k_2(name = "id")
		val id: String,
		@field:k_2(name = "updateDate")
		val updateDate: String
)
