/*
 * Holds the map key of the saved comment object inside DescriptionSaveData.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DescriptionSaveObject(
		@field:Json(name = "map")
		val map: DescriptionSaveMap
)
