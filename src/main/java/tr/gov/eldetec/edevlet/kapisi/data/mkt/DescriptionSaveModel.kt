package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Defaults leave isSuccess false and descriptionSaveData null unless values are given.
 */
data class DescriptionSaveModel(
		@field:k_2(name = "data")
		val descriptionSaveData: DescriptionSaveData? = null,

		@field:k_2(name = "kuyrukMu")
		val isQueueService: Int = 0,

		@field:k_2(name = "login")
		val login: Int = 0,

		@field:k_2(name = "return")
		val isSuccess: Boolean = false)
