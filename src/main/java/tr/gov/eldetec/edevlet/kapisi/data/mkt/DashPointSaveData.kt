/*
 * Moshi-mapped inner body of a dash point save reply, with status fields and the saved object.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * asyncFinished, resultCode and saveDashPointObject have no defaults and are non-null, unlike the
 * nullable text, message and disclaimer fields.
 */
data class DashPointSaveData(
		@field:Json(name = "asyncFinished")
		val asyncFinished: Boolean,
		@field:Json(name = "disclaimerMessages")
		val disclaimerMessages: List<Any?>?,
		@field:Json(name = "resultCode")
		val resultCode: Int,
		@field:Json(name = "resultText")
		val resultText: String?,
		@field:Json(name = "resultMessage")
		val resultMessage: ResultMessage?,
		@field:Json(name = "saveDashPointObject")
		val saveDashPointObject: SaveDashPointObject
)
