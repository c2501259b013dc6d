package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Wraps one non-null DescriptionSaveMap under the annotation name "map".
 */
data class DescriptionSaveObject(
		@field:k_2(name = "map")
		val map: DescriptionSaveMap
)
