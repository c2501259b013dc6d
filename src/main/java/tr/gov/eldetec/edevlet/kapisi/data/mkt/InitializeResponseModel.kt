/*
 * Wraps InitializeModel under the key data, with kuyrukMu, login and return flags; all four
 * default to null, zero or false.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class InitializeResponseModel(
    @field:JsonName(name = "data")
    val initializeData: InitializeModel? = null,
    @field:JsonName(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @field:JsonName(name = "login")
    val login: Int = 0,
    @field:JsonName(name = "return")
    val isSuccess: Boolean = false
)
