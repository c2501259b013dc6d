package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * The property is descriptionSaveInfo, but its annotated name is "map"; renaming the property
 * leaves that name unchanged.
 */
data class DescriptionSaveSubData(
    @field:k_2(name = "map")
    val descriptionSaveInfo: DescriptionSaveInfo
)
