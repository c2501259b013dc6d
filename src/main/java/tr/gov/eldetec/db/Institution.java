/*
 * Describes one institution as decoded by Gson from JSON, including a nested list of Service
 * entries under "hizmetler" and one InstitutionContact under "adres". Each field is exposed and
 * renamed by @SerializedName, so the Java field names do not appear in the JSON. The class is a
 * mutable holder with no checks, and any field may be null when its key is absent.
 */
package tr.gov.eldetec.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Institution {

    /**
     * id takes its value from the "kurumKodu" key, so code that matches institutions by id is
     * comparing that JSON value.
     */
    @SerializedName(value = "kurumKodu")
    @Expose
    private String id;

    @SerializedName(value = "kurumAdi")
    @Expose
    private String institutionName;

    @SerializedName(value = "kurumKisaAdi")
    @Expose
    private String institutionShortName;

    @SerializedName(value = "kurumSayfaLink")
    @Expose
    private String institutionWebPage;

    @SerializedName(value = "kurumTipi")
    @Expose
    private String institutionType;

    /**
     * This is a boxed Integer, so a missing or null JSON value stays null instead of becoming 0.
     * Unboxing it without a null check throws NullPointerException.
     */
    @SerializedName(value = "aktifHizmetSayisi")
    @Expose
    private Integer institutionActiveServiceNumber;

    @SerializedName(value = "renkKodu")
    @Expose
    private String institutionColorCode;

    /**
     * Both color fields are kept as the strings received; nothing here converts between them or
     * checks that they agree.
     */
    @SerializedName(value = "renkKoduHex")
    @Expose
    private String institutionColorCodeHex;

    @SerializedName(value = "hizmetler")
    @Expose
    private List<Service> services;

    /**
     * A nested object under the key "adres". InstitutionContact has its own field with that same
     * key for the address text, one level down.
     */
    @SerializedName(value = "adres")
    @Expose
    private InstitutionContact contacts;

    public Institution() {

    }

    public Institution(String id) {
        this.id = id;
    }

    /**
     * Sets only the eight scalar fields; services and contacts stay null and must be set through
     * their setters.
     */
    public Institution(String id, String institutionName, String institutionShortName, String institutionWebPage, String institutionType, Integer institutionActiveServiceNumber, String institutionColorCode, String institutionColorCodeHex) {
        this.id = id;
        this.institutionName = institutionName;
        this.institutionShortName = institutionShortName;
        this.institutionWebPage = institutionWebPage;
        this.institutionType = institutionType;
        this.institutionActiveServiceNumber = institutionActiveServiceNumber;
        this.institutionColorCode = institutionColorCode;
        this.institutionColorCodeHex = institutionColorCodeHex;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstitutionName() {
        return this.institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getInstitutionShortName() {
        return this.institutionShortName;
    }

    public void setInstitutionShortName(String institutionShortName) {
        this.institutionShortName = institutionShortName;
    }

    public String getInstitutionWebPage() {
        return this.institutionWebPage;
    }

    public void setInstitutionWebPage(String institutionWebPage) {
        this.institutionWebPage = institutionWebPage;
    }

    public String getInstitutionType() {
        return this.institutionType;
    }

    public void setInstitutionType(String institutionType) {
        this.institutionType = institutionType;
    }

    public Integer getInstitutionActiveServiceNumber() {
        return this.institutionActiveServiceNumber;
    }

    public void setInstitutionActiveServiceNumber(Integer institutionActiveServiceNumber) {
        this.institutionActiveServiceNumber = institutionActiveServiceNumber;
    }

    public String getInstitutionColorCode() {
        return this.institutionColorCode;
    }

    public void setInstitutionColorCode(String institutionColorCode) {
        this.institutionColorCode = institutionColorCode;
    }

    public String getInstitutionColorCodeHex() {
        return this.institutionColorCodeHex;
    }

    public void setInstitutionColorCodeHex(String institutionColorCodeHex) {
        this.institutionColorCodeHex = institutionColorCodeHex;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * Institution.
     */
    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    public InstitutionContact getContacts() {
        return contacts;
    }

    public void setContacts(InstitutionContact contacts) {
        this.contacts = contacts;
    }
}
