/*
 * Moshi-mapped inner body of a description save reply, holding status fields and the saved comment
 * object.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Same status fields as DashPointSaveData, but the saved object is read from key saveCommentObject
 * and may be null.
 */
data class DescriptionSaveData(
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
		@field:Json(name = "saveCommentObject")
		val descriptionSaveObject: DescriptionSaveObject?
)
