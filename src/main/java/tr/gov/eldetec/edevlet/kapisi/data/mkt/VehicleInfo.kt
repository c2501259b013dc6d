/*
 * Holds one vehicle record read from JSON. Moshi's Json annotation, imported as JsonName, maps
 * each Turkish wire key onto an English property name.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * Only isSelected is a var, has no JSON name and defaults to false. Because it is a constructor
 * property, changing it alters equals and hashCode, so two copies of one vehicle that differ only
 * in selection compare unequal.
 */
data class VehicleInfo(
    @JsonName(name = "cins")
    val carKind: Int,
    @JsonName(name = "cinsAdi")
    val carKindName: String?,
    @JsonName(name = "egmAracId")
    val institutionCarId: String?,
    @JsonName(name = "marka")
    val brandNumber: Int?,
    @JsonName(name = "markaAdi")
    val brandName: String?,
    @JsonName(name = "modelYili")
    val modelYear: String?,
    @JsonName(name = "motorNo")
    val engineNo: String?,
    @JsonName(name = "plaka")
    val plateNumber: String?,
    @JsonName(name = "saseNo")
    val chassisNo: String?,
    @JsonName(name = "tescilBelgeSeriNo")
    val registeredDocumentSerialNo: String?,
    @JsonName(name = "tescilTarihi")
    val registeredDate: String?,
    @JsonName(name = "tescilTarihiFormatli")
    val registeredDateFormatted: String?,
    @JsonName(name = "ticariAdi")
    val tradeName: String?,
    var isSelected: Boolean = false
)
