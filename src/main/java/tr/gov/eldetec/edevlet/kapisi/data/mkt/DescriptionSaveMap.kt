package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Holds a single non-null DescriptionSaveSubData under the annotation name "data".
 */
data class DescriptionSaveMap(
	@field:k_2(name = "data")
	val descriptionSaveSubData: DescriptionSaveSubData
)
