/*
 * Holds an institution's contact and location data as decoded by Gson from the object under
 * "adres" in Institution's JSON. institutionId links the record to an institution but is not read
 * from JSON. Code that builds this object from a response must set that link separately.
 */
package tr.gov.eldetec.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstitutionContact {

    private String institutionId;

    @SerializedName(value = "tel")
    @Expose
    private String institutionPhone;

    @SerializedName(value = "adres")
    @Expose
    private String institutionAddress;

    @SerializedName(value = "ePosta")
    @Expose
    private String institutionEPosta;

    @SerializedName(value = "ilceAdi")
    @Expose
    private String institutionDistinct;

    @SerializedName(value = "ilAdi")
    @Expose
    private String institutionCity;

    /**
     * Latitude and longitude arrive as strings and are stored unparsed. Callers convert them, for
     * example Double.parseDouble("41.0") gives 41.0, and must handle null when the key is missing.
     */
    @SerializedName(value = "enlem")
    @Expose
    private String institutionLatitude;

    @SerializedName(value = "boylam")
    @Expose
    private String institutionLongitude;

    public InstitutionContact() {

    }

    public InstitutionContact(String institutionId) {
        this.institutionId = institutionId;
    }

    /**
     * The constructor order is id, phone, address, e-mail, institutionDistinct, city, latitude,
     * longitude. Swapping two String arguments still compiles but stores the values in the wrong
     * fields.
     */
    public InstitutionContact(String institutionId, String institutionPhone, String institutionAddress, String institutionEPosta, String institutionDistinct, String institutionCity, String institutionLatitude, String institutionLongitude) {
        this.institutionId = institutionId;
        this.institutionPhone = institutionPhone;
        this.institutionAddress = institutionAddress;
        this.institutionEPosta = institutionEPosta;
        this.institutionDistinct = institutionDistinct;
        this.institutionCity = institutionCity;
        this.institutionLatitude = institutionLatitude;
        this.institutionLongitude = institutionLongitude;
    }

    public String getInstitutionId() {
        return this.institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public String getInstitutionPhone() {
        return this.institutionPhone;
    }

    public void setInstitutionPhone(String institutionPhone) {
        this.institutionPhone = institutionPhone;
    }

    public String getInstitutionAddress() {
        return this.institutionAddress;
    }

    public void setInstitutionAddress(String institutionAddress) {
        this.institutionAddress = institutionAddress;
    }

    public String getInstitutionEPosta() {
        return this.institutionEPosta;
    }

    public void setInstitutionEPosta(String institutionEPosta) {
        this.institutionEPosta = institutionEPosta;
    }

    public String getInstitutionDistinct() {
        return this.institutionDistinct;
    }

    public void setInstitutionDistinct(String institutionDistinct) {
        this.institutionDistinct = institutionDistinct;
    }

    public String getInstitutionCity() {
        return this.institutionCity;
    }

    public void setInstitutionCity(String institutionCity) {
        this.institutionCity = institutionCity;
    }

    public String getInstitutionLatitude() {
        return this.institutionLatitude;
    }

    public void setInstitutionLatitude(String institutionLatitude) {
        this.institutionLatitude = institutionLatitude;
    }

    public String getInstitutionLongitude() {
        return this.institutionLongitude;
    }

    public void setInstitutionLongitude(String institutionLongitude) {
        this.institutionLongitude = institutionLongitude;
    }
}
