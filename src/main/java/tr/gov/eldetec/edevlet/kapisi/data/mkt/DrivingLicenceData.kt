/*
 * Moshi model of a driving-licence query result; asyncFinished and resultCode are declared
 * non-null, while the disclaimer list, texts, message and licence details may all be null.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

data class DrivingLicenceData(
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
    @field:JsonName(name = "surucuBelgesiEDevletBilgi")
    val drivingLicenceInformation: DrivingLicenceInformation?
)
