/*
 * Holds the DocumentMap read from the confirmation response's "map" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

data class CheckConfirmationResponseObject(
    @field:Json(name = "map")
    val documentMap: DocumentMap
)
