/*
 * Outer envelope of a description save reply, carrying DescriptionSaveData under the JSON key
 * data.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Defaults let it be built empty: null data, 0 flags, false success.
 */
data class DescriptionSaveModel(
		@field:Json(name = "data")
		val descriptionSaveData: DescriptionSaveData? = null,

		@field:Json(name = "kuyrukMu")
		val isQueueService: Int = 0,

		@field:Json(name = "login")
		val login: Int = 0,

		@field:Json(name = "return")
		val isSuccess: Boolean = false)
