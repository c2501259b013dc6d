/*
 * Holds one recommended service as Gson reads it from or writes it to JSON: thirteen fields, each
 * marked @Expose and bound to a fixed JSON key by @SerializedName. It offers a no-argument
 * constructor, a constructor that sets only the id, and one that takes every field in declaration
 * order, plus a getter and setter per field. None of these methods does more than read or write
 * one field, so no value is checked or converted here.
 */
package tr.gov.eldetec.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain value holder. Each annotated field's annotation string differs from the field name, so
 * renaming a field in Java leaves its @SerializedName string unchanged.
 */
public class RecommendationService {
    /**
     * Numeric id under the JSON key "id". It is a long here while Service keeps its id as a
     * String, so a non-numeric JSON value makes Gson fail instead of being stored.
     */
    @Expose
    @SerializedName("id")
    private long serviceId;
    /**
     * Primitive int, so when the key is absent and the no-argument constructor is used, the value
     * stays 0 rather than null.
     */
    @Expose
    @SerializedName("instutionId")
    private int institutionId;
    @Expose
    @SerializedName("instutionName")
    private String institutionName;
    @Expose
    @SerializedName("instutionType")
    private String institutionType;
    @Expose
    @SerializedName("name")
    private String serviceName;
    @Expose
    @SerializedName("serviceFolder")
    private String serviceFolderUrl;
    @Expose
    @SerializedName("url")
    private String serviceUrl;
    /**
     * Kept as the raw String found under its key, with no parsing and no check of allowed values.
     */
    @Expose
    @SerializedName("fnr")
    private String serviceStatus;
    @Expose
    @SerializedName("municipalityVersion")
    private String serviceMunicipalityVersion;
    /**
     * This field and minIOSVersion are the only two whose JSON key equals the field name. Both
     * versions stay Strings, and no version comparison happens in this class.
     */
    @Expose
    @SerializedName("minAndroidVersion")
    private String minAndroidVersion;
    @Expose
    @SerializedName("minIOSVersion")
    private String minIOSVersion;

    /**
     * Stored as received, with no conversion between this hex form and the RGB field below. Their
     * accessors are spelled getInstitutionColorHex and getInstitutionColorRGB.
     */
    @Expose
    @SerializedName("mobil_renk_kodu_hex")
    private String instutionColorHex;

    @Expose
    @SerializedName("mobil_renk_kodu")
    private String instutionColorRGB;

    /**
     * Leaves every field at its default (0 or null) until setters or Gson fill it.
     */
    public RecommendationService(){

    }

    public RecommendationService(long serviceId){
        this.serviceId = serviceId;
    }

    /**
     * Arguments follow field declaration order. Since most of them are Strings, swapping two
     * neighbours still compiles and silently stores values in the wrong fields.
     */
    public RecommendationService(long serviceId, int institutionId, String institutionName, String institutionType, String serviceName,
                                 String serviceFolderUrl, String serviceUrl,String serviceStatus, String serviceMunicipalityVersion, String minAndroidVersion, String minIOSVersion, String instutionColorHex, String instutionColorRGB) {
        this.serviceId = serviceId;
        this.institutionId = institutionId;
        this.institutionName = institutionName;
        this.institutionType = institutionType;
        this.serviceName = serviceName;
        this.serviceFolderUrl = serviceFolderUrl;
        this.serviceUrl = serviceUrl;
        this.serviceStatus = serviceStatus;
        this.serviceMunicipalityVersion = serviceMunicipalityVersion;
        this.minAndroidVersion = minAndroidVersion;
        this.minIOSVersion = minIOSVersion;
        this.instutionColorHex = instutionColorHex;
        this.instutionColorRGB = instutionColorRGB;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getInstitutionType() {
        return institutionType;
    }

    public void setInstitutionType(String institutionType) {
        this.institutionType = institutionType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceFolderUrl() {
        return serviceFolderUrl;
    }

    public void setServiceFolderUrl(String serviceFolderUrl) {
        this.serviceFolderUrl = serviceFolderUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getServiceMunicipalityVersion() {
        return serviceMunicipalityVersion;
    }

    public void setServiceMunicipalityVersion(String serviceMunicipalityVersion) {
        this.serviceMunicipalityVersion = serviceMunicipalityVersion;
    }

    public String getMinAndroidVersion() {
        return minAndroidVersion;
    }

    public void setMinAndroidVersion(String minAndroidVersion) {
        this.minAndroidVersion = minAndroidVersion;
    }

    public String getMinIOSVersion() {
        return minIOSVersion;
    }

    public void setMinIOSVersion(String minIOSVersion) {
        this.minIOSVersion = minIOSVersion;
    }

    public String getInstitutionColorHex() {
        return instutionColorHex;
    }

    public void setInstitutionColorHex(String instutionColorHex) {
        this.instutionColorHex = instutionColorHex;
    }

    public String getInstitutionColorRGB() {
        return instutionColorRGB;
    }

    public void setInstitutionColorRGB(String instutionColorRGB) {
        this.instutionColorRGB = instutionColorRGB;
    }
}
