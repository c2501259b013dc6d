package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * saveDashPointObject is non-null here, unlike the nullable descriptionSaveObject in
 * DescriptionSaveData.
 */
data class DashPointSaveData(
		@field:k_2(name = "asyncFinished")
		val asyncFinished: Boolean,
		@field:k_2(name = "disclaimerMessages")
		val disclaimerMessages: List<Any?>?,
		@field:k_2(name = "resultCode")
		val resultCode: Int,
		@field:k_2(name = "resultText")
		val resultText: String?,
		@field:k_2(name = "resultMessage")
		val resultMessage: ResultMessage?,
		@field:k_2(name = "saveDashPointObject")
		val saveDashPointObject: SaveDashPointObject
)
