package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Carries an optional ClarificationControlMapObject under the JSON key "map", nullable when
 * absent.
 */
data class SendConfirmationRequestObject(
    @JsonName(name = "map")
    val clarificationControlMap: ClarificationControlMapObject?,
)
