/*
 * Represents one service both as Gson-mapped JSON and as a row of the Service table that
 * ServiceDao reads and writes. Five fields come from JSON under fixed keys; isFavoriteService and
 * institutionId carry no annotations and are filled by code or by ServiceDao from their columns.
 * ServiceDao builds instances through the seven-argument constructor, whose parameter order
 * matches the table's column order, and refreshes existing ones through the setters.
 */
package tr.gov.eldetec.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service {
    /**
     * Text primary key of the Service table. SubService.subServiceId uses the same JSON key.
     */
    @Expose
    @SerializedName("hizmetKodu")
    private String serviceId;
    @Expose
    @SerializedName("hizmetAdi")
    private String serviceName;
    @Expose
    @SerializedName("hizmetKlasoru")
    private String serviceFolderUrl;
    @Expose
    @SerializedName("hizmetURL")
    private String serviceUrl;
    @Expose
    @SerializedName("belediyeVersion")
    private String serviceMunicipalityVersion;

    /**
     * Boxed Boolean so that a NULL column reads back as null. ServiceDao stores true as 1 and
     * false as 0.
     */
    private Boolean isFavoriteService;

    private String institutionId;

    public Service() {
    }

    public Service(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Parameter order matches the column order that ServiceDao.readEntity passes in.
     */
    public Service(String serviceId, String serviceName, String serviceFolderUrl, String serviceUrl,
                   String serviceMunicipalityVersion, Boolean isFavoriteService, String institutionId) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.serviceFolderUrl = serviceFolderUrl;
        this.serviceUrl = serviceUrl;
        this.serviceMunicipalityVersion = serviceMunicipalityVersion;
        this.isFavoriteService = isFavoriteService;
        this.institutionId = institutionId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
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

    public String getServiceMunicipalityVersion() {
        return serviceMunicipalityVersion;
    }

    public void setServiceMunicipalityVersion(String serviceMunicipalityVersion) {
        this.serviceMunicipalityVersion = serviceMunicipalityVersion;
    }

    public Boolean getIsFavoriteService() {
        return isFavoriteService;
    }

    public void setIsFavoriteService(Boolean isFavoriteService) {
        this.isFavoriteService = isFavoriteService;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }
}
