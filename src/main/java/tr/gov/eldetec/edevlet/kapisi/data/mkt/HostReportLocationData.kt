/*
 * Moshi model for a location report result, made of a result code, optional text and messages, and
 * a required getLocationObject payload.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class HostReportLocationData(
    @field:JsonName(name = "asyncFinished")
    val asyncFinished: Boolean,
    @field:JsonName(name = "disclaimerMessages")
    val disclaimerMessages: List<Any>?,
    @field:JsonName(name = "resultCode")
    val resultCode: Int,
    @field:JsonName(name = "resultText")
    val resultText: String?,
    @field:JsonName(name = "resultMessage")
    val resultMessage: ResultMessage?,
    @field:JsonName(name = "getLocationObject")
    val getLocationObject: HostReportLocationObject
)
