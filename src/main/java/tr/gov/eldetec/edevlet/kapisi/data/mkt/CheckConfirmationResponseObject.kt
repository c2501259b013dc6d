package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Held by AgreementData; documentMap is non-null and has no default.
 */
data class CheckConfirmationResponseObject(
    @field:k_2(name = "map")
    val documentMap: DocumentMap
)
