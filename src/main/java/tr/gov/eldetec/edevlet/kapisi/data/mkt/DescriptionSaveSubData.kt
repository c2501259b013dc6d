/*
 * Moshi model that unwraps the JSON "map" object into a DescriptionSaveInfo.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class DescriptionSaveSubData(
    @field:Json(name = "map")
    val descriptionSaveInfo: DescriptionSaveInfo
)
