/*
 * Holds one sub-service entry as Gson maps it from JSON. Three fields are bound to fixed JSON
 * keys; subServiceGroupID has no annotation and is otherwise set through the four-argument
 * constructor or its setter. The accessors only read or write single fields.
 */
package tr.gov.eldetec.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubService {

    /**
     * Uses the same JSON key as Service.serviceId, so both types take their id from identically
     * named entries.
     */
    @Expose
    @SerializedName("hizmetKodu")
    private String subServiceId;

    @Expose
    @SerializedName("il")
    private String subServiceCityName;

    @Expose
    @SerializedName("kurumKodu")
    private String subServiceInstituionID;

    private String subServiceGroupID;

    public SubService() {
    }

    public SubService(String subServiceId) {
        this.subServiceId = subServiceId;
    }

    /**
     * Arguments follow field declaration order and are all Strings, so swapped arguments still
     * compile.
     */
    public SubService(String subServiceId, String subServiceCityName, String subServiceInstituionID, String subServiceGroupID) {
        this.subServiceId = subServiceId;
        this.subServiceCityName = subServiceCityName;
        this.subServiceInstituionID = subServiceInstituionID;
        this.subServiceGroupID = subServiceGroupID;
    }

    public String getSubServiceId() {
        return subServiceId;
    }

    public void setSubServiceId(String subServiceId) {
        this.subServiceId = subServiceId;
    }

    public String getSubServiceCityName() {
        return subServiceCityName;
    }

    public void setSubServiceCityName(String subServiceCityName) {
        this.subServiceCityName = subServiceCityName;
    }

    public String getSubServiceInstituionID() {
        return subServiceInstituionID;
    }

    public void setSubServiceInstituionID(String subServiceInstituionID) {
        this.subServiceInstituionID = subServiceInstituionID;
    }

    public String getSubServiceGroupID() {
        return subServiceGroupID;
    }

    public void setSubServiceGroupID(String subServiceGroupID) {
        this.subServiceGroupID = subServiceGroupID;
    }
}
