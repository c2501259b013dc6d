/*
 * Holds one person's identity record in two forms. Gson fills the @Expose fields from the JSON
 * keys set by @SerializedName, and IdentityInfoDao stores the ten string fields as table columns
 * keyed by identityId. The object is a plain mutable holder with no validation, so every field may
 * be null. tcKimlikBilgisi travels only through JSON, because the DAO neither writes nor reads it.
 */
package tr.gov.eldetec.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdentityInfo {

    private String identityId;

    @Expose
    @SerializedName(value = "ad")
    private String identityName;

    @Expose
    @SerializedName(value = "soyad")
    private String identitySurname;

    /**
     * Kept as its own field rather than built from identityName and identitySurname, and nothing
     * here keeps the three in step.
     */
    @Expose
    @SerializedName(value = "adSoyad")
    private String identityNameSurname;

    @Expose
    @SerializedName(value = "cinsiyet")
    private String identitySex;

    /**
     * The birth date is held as the raw string from JSON or the database; no date parsing or
     * format check happens here.
     */
    @Expose
    @SerializedName(value = "dogumTarih")
    private String identityBirthDate;

    @Expose
    @SerializedName(value = "babaAd")
    private String identityFatherName;

    @Expose
    @SerializedName(value = "anaAd")
    private String identityMotherName;

    @Expose
    @SerializedName(value = "dogumYer")
    private String identityBirthPlace;

    @Expose
    @SerializedName(value = "medeniHal")
    private String identityMarriage;

    @Expose
    private TCKNInfo tcKimlikBilgisi;

    public IdentityInfo() {

    }

    public IdentityInfo(String identityId) {
        this.identityId = identityId;
    }

    /**
     * All-columns constructor used by IdentityInfoDao.readEntity. Its argument order follows the
     * table's column order, and it leaves tcKimlikBilgisi null.
     */
    public IdentityInfo(String identityId, String identityName, String identitySurname, String identityNameSurname, String identitySex, String identityBirthDate, String identityFatherName, String identityMotherName, String identityBirthPlace, String identityMarriage) {
        this.identityId = identityId;
        this.identityName = identityName;
        this.identitySurname = identitySurname;
        this.identityNameSurname = identityNameSurname;
        this.identitySex = identitySex;
        this.identityBirthDate = identityBirthDate;
        this.identityFatherName = identityFatherName;
        this.identityMotherName = identityMotherName;
        this.identityBirthPlace = identityBirthPlace;
        this.identityMarriage = identityMarriage;
    }

    public String getIdentityId() {
        return this.identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getIdentityName() {
        return this.identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getIdentitySurname() {
        return this.identitySurname;
    }

    public void setIdentitySurname(String identitySurname) {
        this.identitySurname = identitySurname;
    }

    public String getIdentityNameSurname() {
        return this.identityNameSurname;
    }

    public void setIdentityNameSurname(String identityNameSurname) {
        this.identityNameSurname = identityNameSurname;
    }

    public String getIdentitySex() {
        return this.identitySex;
    }

    public void setIdentitySex(String identitySex) {
        this.identitySex = identitySex;
    }

    public String getIdentityBirthDate() {
        return this.identityBirthDate;
    }

    public void setIdentityBirthDate(String identityBirthDate) {
        this.identityBirthDate = identityBirthDate;
    }

    public String getIdentityFatherName() {
        return this.identityFatherName;
    }

    public void setIdentityFatherName(String identityFatherName) {
        this.identityFatherName = identityFatherName;
    }

    public String getIdentityMotherName() {
        return this.identityMotherName;
    }

    public void setIdentityMotherName(String identityMotherName) {
        this.identityMotherName = identityMotherName;
    }

    public String getIdentityBirthPlace() {
        return this.identityBirthPlace;
    }

    public void setIdentityBirthPlace(String identityBirthPlace) {
        this.identityBirthPlace = identityBirthPlace;
    }

    public String getIdentityMarriage() {
        return this.identityMarriage;
    }

    public void setIdentityMarriage(String identityMarriage) {
        this.identityMarriage = identityMarriage;
    }

    public TCKNInfo getTcKimlikBilgisi() {
        return tcKimlikBilgisi;
    }

    public void setTcKimlikBilgisi(TCKNInfo tcKimlikBilgisi) {
        this.tcKimlikBilgisi = tcKimlikBilgisi;
    }
}
