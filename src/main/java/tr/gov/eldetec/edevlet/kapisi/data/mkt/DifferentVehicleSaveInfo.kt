package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as k_2

/**
 * Dates stay as raw, unparsed strings. The document serial code and number, registryDate and
 * policies may be null. ownerDifferentFromDriver is false unless it is supplied.
 */
data class DifferentVehicleSaveInfo(
    @field:k_2(name = "chasisNumber")
    val chasisNumber: String,
    @field:k_2(name = "createDate")
    val createDate: String,
    @field:k_2(name = "documentSerialCode")
    val documentSerialCode: String?,
    @field:k_2(name = "documentSerialNumber")
    val documentSerialNumber: String?,
    @field:k_2(name = "id")
    val id: String,
    @field:k_2(name = "ownerDifferentFromDriver")
    val ownerDifferentFromDriver: Boolean = false,
    @field:k_2(name = "ownerIdentityNumber")
    val ownerIdentityNumber: String,
    @field:k_2(name = "ownerIdentityType")
    val ownerIdentityType: String,
    @field:k_2(name = "plateCityCode")
    val plateCityCode: String,
    @field:k_2(name = "plateNumber")
    val plateNumber: String,
    @field:k_2(name = "policies")
    val policies: DifferentVehiclePolicies?,
    @field:k_2(name = "registryDate")
    val registryDate: String?,
    @field:k_2(name = "updateDate")
    val updateDate: String
)
