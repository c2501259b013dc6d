package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * The party that initializing a report opens; the later calls send its id as partyId.
 */
data class InitializeData(
    @Json(name = "partyId")
    val partyId: String?
)
