package tr.gov.eldetec.db;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * Plain value holder. Each annotated field's annotation string differs from the field name, so
 * renaming a field in Java leaves its c_2 string unchanged.
 */
public class RecommendationService {
    @a_2
    @c_2(a = "id")
    private long serviceId;
    @a_2
    @c_2(a = "instutionId")
    private int institutionId;
    @a_2
    @c_2(a = "instutionName")
    private String institutionName;
    @a_2
    @c_2(a = "instutionType")
    private String institutionType;
    @a_2
    @c_2(a = "name")
    private String serviceName;
    @a_2
    @c_2(a = "serviceFolder")
    private String serviceFolderUrl;
    @a_2
    @c_2(a = "url")
    private String serviceUrl;
    /**
     * The getter is named getServiceStatus, but the annotation string is "fnr". Both names must be
     * kept as they are.
     */
    @a_2
    @c_2(a = "fnr")
    private String serviceStatus;
    @a_2
    @c_2(a = "municipalityVersion")
    private String serviceMunicipalityVersion;
    /**
     * Version fields are kept as text and never parsed in this class. Any comparison must convert
     * them first.
     */
    @a_2
    @c_2(a = "minAndroidVersion")
    private String minAndroidVersion;
    @a_2
    @c_2(a = "minIOSVersion")
    private String minIOSVersion;

    /**
     * The fields are spelled "instution", but the getter and setter use "Institution". Callers see
     * only the accessor names.
     */
    @a_2
    @c_2(a = "mobil_renk_kodu_hex")
    private String instutionColorHex;

    @a_2
    @c_2(a = "mobil_renk_kodu")
    private String instutionColorRGB;

    public RecommendationService(){

    }

    /**
     * Sets only serviceId. institutionId stays 0 and every String field stays null.
     */
    public RecommendationService(long serviceId){
        this.serviceId = serviceId;
    }

    /**
     * The argument order follows the field order. Most arguments are Strings, so two swapped
     * arguments still compile and silently store values in the wrong fields.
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
