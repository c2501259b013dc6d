/*
 * Outer envelope of a dash point save reply, carrying DashPointSaveData under the JSON key data.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Defaults let it be built empty: null data, 0 flags, false success.
 */
data class DashPointSaveModel(
		@field:Json(name = "data")
		val dashPointSaveData: DashPointSaveData? = null,

		@field:Json(name = "kuyrukMu")
		val isQueueService: Int = 0,

		@field:Json(name = "login")
		val login: Int = 0,

		@field:Json(name = "return")
		val isSuccess: Boolean = false)
