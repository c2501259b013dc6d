/*
 * Holds a stored personal record with identity, name, contact details, birth date, licence fields,
 * and create and update dates, each JSON key matching its property name.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Only emailAddress may be null; licenseIssueDate, licenseSerialNumber and nationality arrive as
 * lists of untyped items, while all dates stay raw strings.
 */
data class DriverSaveInfo(
    @JsonName(name = "birthDate")
    val birthDate: String,
    @JsonName(name = "createDate")
    val createDate: String,
    @JsonName(name = "emailAddress")
    val emailAddress: String?,
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "identityNumber")
    val identityNumber: String,
    @JsonName(name = "identityType")
    val identityType: String,
    @JsonName(name = "licenseIssueDate")
    val licenseIssueDate: List<Any>,
    @JsonName(name = "licenseSerialNumber")
    val licenseSerialNumber: List<Any>,
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "nationality")
    val nationality: List<Any>,
    @JsonName(name = "phoneNumber")
    val phoneNumber: String,
    @JsonName(name = "surname")
    val surname: String,
    @JsonName(name = "updateDate")
    val updateDate: String
)
