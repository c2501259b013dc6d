/*
 * Holds one vehicle record for Moshi, with each property bound to the JSON key of the same name.
 * It is the innermost level of the nested save response, where DifferentVehicleSaveSubData wraps
 * it under the "map" key.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * Only documentSerialCode, documentSerialNumber, policies and registryDate are nullable, and all
 * dates stay raw strings that are never parsed here.
 */
data class DifferentVehicleSaveInfo(
    @field:Json(name = "chasisNumber")
    val chasisNumber: String,
    @field:Json(name = "createDate")
    val createDate: String,
    @field:Json(name = "documentSerialCode")
    val documentSerialCode: String?,
    @field:Json(name = "documentSerialNumber")
    val documentSerialNumber: String?,
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "ownerDifferentFromDriver")
    val ownerDifferentFromDriver: Boolean = false,
    @field:Json(name = "ownerIdentityNumber")
    val ownerIdentityNumber: String,
    @field:Json(name = "ownerIdentityType")
    val ownerIdentityType: String,
    @field:Json(name = "plateCityCode")
    val plateCityCode: String,
    @field:Json(name = "plateNumber")
    val plateNumber: String,
    @field:Json(name = "policies")
    val policies: DifferentVehiclePolicies?,
    @field:Json(name = "registryDate")
    val registryDate: String?,
    @field:Json(name = "updateDate")
    val updateDate: String
)
