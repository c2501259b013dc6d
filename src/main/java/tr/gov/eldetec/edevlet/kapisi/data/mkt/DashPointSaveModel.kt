package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Every field has a default, so isSuccess stays false and data null unless given; isQueueService
 * and login are Int.
 */
data class DashPointSaveModel(
		@field:k_2(name = "data")
		val dashPointSaveData: DashPointSaveData? = null,

		@field:k_2(name = "kuyrukMu")
		val isQueueService: Int = 0,

		@field:k_2(name = "login")
		val login: Int = 0,

		@field:k_2(name = "return")
		val isSuccess: Boolean = false)
