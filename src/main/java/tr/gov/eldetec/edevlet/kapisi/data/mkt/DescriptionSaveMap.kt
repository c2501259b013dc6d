/*
 * Middle link: DescriptionSaveObject's map holds this, and its data key holds
 * DescriptionSaveSubData.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DescriptionSaveMap(
	@field:Json(name = "data")
	val descriptionSaveSubData: DescriptionSaveSubData
)
