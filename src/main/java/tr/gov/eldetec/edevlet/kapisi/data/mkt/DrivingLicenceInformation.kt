/*
 * Moshi model of the licence details nested in DrivingLicenceData, where each property is
 * non-null, has no default, and maps to a JSON key spelled exactly like it.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json as JsonName

/**
 * belgeNo is an Int, so its value must fit Int range, while both identity-number fields are Long.
 */
data class DrivingLicenceInformation(
    @field:JsonName(name = "adaySurucuMu")
    val adaySurucuMu: Boolean,
    @field:JsonName(name = "belgeNo")
    val belgeNo: Int,
    @field:JsonName(name = "kartHarfSeriNo")
    val kartHarfSeriNo: String,
    @field:JsonName(name = "kullaniciKimlikNo")
    val kullaniciKimlikNo: Long,
    @field:JsonName(name = "sorgulananAd")
    val sorgulananAd: String,
    @field:JsonName(name = "sorgulananKimlikNo")
    val sorgulananKimlikNo: Long,
    @field:JsonName(name = "sorgulananSoyad")
    val sorgulananSoyad: String,
    @field:JsonName(name = "surucuBelgeTur")
    val surucuBelgeTur: String,
    @field:JsonName(name = "tckkYaYuklendiMi")
    val tckkYaYuklendiMi: Boolean,
    @field:JsonName(name = "verildigiBirim")
    val verildigiBirim: String,
    @field:JsonName(name = "yeniTipBelgeMi")
    val yeniTipBelgeMi: Boolean
)
