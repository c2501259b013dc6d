/*
 * Holds one identity registration record that Gson fills from a JSON response. Ten fields carry
 * @SerializedName with the JSON key they are read from, plus @Expose. The exception is tcKNId,
 * which has neither annotation. A Gson built to honour @Expose skips it, and any other Gson maps
 * it by its own field name, so callers usually set it through a constructor or setTcKNId. Number
 * fields are Integer rather than int, so a key missing from the JSON leaves the field null instead
 * of 0. Everything else is plain getters and setters with no checks or conversion.
 */
package tr.gov.eldetec.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TCKNInfo {

    private String tcKNId;
    /**
     * Filled from JSON "durum" and kept as the raw string, with no parsing or validation.
     */
    @SerializedName("durum")
    @Expose
    private String tcKNStatus;
    /**
     * Stays null when "ozurOran" is absent. Unboxing it into an int without a null check throws
     * NullPointerException.
     */
    @SerializedName("ozurOran")
    @Expose
    private Integer tcKNExcuseDegree;
    /**
     * The name and code of the same place come from separate keys, "kayitliIl" and
     * "kayitliIlKodu", and nothing here checks that they agree.
     */
    @SerializedName("kayitliIl")
    @Expose
    private String tcKNRegisteredCityName;
    @SerializedName("kayitliIlKodu")
    @Expose
    private Integer tcKNRegisteredCityCode;
    @SerializedName("kayitliIlce")
    @Expose
    private String tcKNRegisteredDistinctName;
    @SerializedName("kayitliIlceKodu")
    @Expose
    private Integer tcKNRegisteredDistinctCode;
    @SerializedName("ciltMahalleAd")
    @Expose
    private String tcKNRegisteredStreetName;
    /**
     * Holds the numeric "ciltNo" value. Like every other Integer field here, a JSON value beyond
     * the int range makes Gson fail the parse.
     */
    @SerializedName("ciltNo")
    @Expose
    private Integer tcKNIdentityNo;
    @SerializedName("aileSiraNo")
    @Expose
    private Integer tcKNFamilyOrderNo;
    @SerializedName("bireySiraNo")
    @Expose
    private Integer tcKNPersonOrderNo;

    /**
     * Gson can use this no-argument constructor to create the object before assigning the
     * annotated fields.
     */
    public TCKNInfo() {
    }

    /**
     * Sets only the id; every other field stays null until a setter or Gson fills it.
     */
    public TCKNInfo(String tcKNId) {
        this.tcKNId = tcKNId;
    }

    /**
     * Parameters follow the field declaration order. Several neighbours share a type, for example
     * cityCode, districtName and districtCode, so passing two of them in the wrong order still
     * compiles and silently stores swapped values.
     */
    public TCKNInfo(String tcKNId, String tcKNStatus, Integer tcKNExcuseDegree, String tcKNRegisteredCityName, Integer tcKNRegisteredCityCode, String tcKNRegisteredDistinctName, Integer tcKNRegisteredDistinctCode, String tcKNRegisteredStreetName, Integer tcKNIdentityNo, Integer tcKNFamilyOrderNo, Integer tcKNPersonOrderNo) {
        this.tcKNId = tcKNId;
        this.tcKNStatus = tcKNStatus;
        this.tcKNExcuseDegree = tcKNExcuseDegree;
        this.tcKNRegisteredCityName = tcKNRegisteredCityName;
        this.tcKNRegisteredCityCode = tcKNRegisteredCityCode;
        this.tcKNRegisteredDistinctName = tcKNRegisteredDistinctName;
        this.tcKNRegisteredDistinctCode = tcKNRegisteredDistinctCode;
        this.tcKNRegisteredStreetName = tcKNRegisteredStreetName;
        this.tcKNIdentityNo = tcKNIdentityNo;
        this.tcKNFamilyOrderNo = tcKNFamilyOrderNo;
        this.tcKNPersonOrderNo = tcKNPersonOrderNo;
    }

    public String getTcKNId() {
        return tcKNId;
    }

    public void setTcKNId(String tcKNId) {
        this.tcKNId = tcKNId;
    }

    public String getTcKNStatus() {
        return tcKNStatus;
    }

    public void setTcKNStatus(String tcKNStatus) {
        this.tcKNStatus = tcKNStatus;
    }

    public Integer getTcKNExcuseDegree() {
        return tcKNExcuseDegree;
    }

    public void setTcKNExcuseDegree(Integer tcKNExcuseDegree) {
        this.tcKNExcuseDegree = tcKNExcuseDegree;
    }

    public String getTcKNRegisteredCityName() {
        return tcKNRegisteredCityName;
    }

    public void setTcKNRegisteredCityName(String tcKNRegisteredCityName) {
        this.tcKNRegisteredCityName = tcKNRegisteredCityName;
    }

    public Integer getTcKNRegisteredCityCode() {
        return tcKNRegisteredCityCode;
    }

    public void setTcKNRegisteredCityCode(Integer tcKNRegisteredCityCode) {
        this.tcKNRegisteredCityCode = tcKNRegisteredCityCode;
    }

    public String getTcKNRegisteredDistinctName() {
        return tcKNRegisteredDistinctName;
    }

    public void setTcKNRegisteredDistinctName(String tcKNRegisteredDistinctName) {
        this.tcKNRegisteredDistinctName = tcKNRegisteredDistinctName;
    }

    public Integer getTcKNRegisteredDistinctCode() {
        return tcKNRegisteredDistinctCode;
    }

    public void setTcKNRegisteredDistinctCode(Integer tcKNRegisteredDistinctCode) {
        this.tcKNRegisteredDistinctCode = tcKNRegisteredDistinctCode;
    }

    public String getTcKNRegisteredStreetName() {
        return tcKNRegisteredStreetName;
    }

    public void setTcKNRegisteredStreetName(String tcKNRegisteredStreetName) {
        this.tcKNRegisteredStreetName = tcKNRegisteredStreetName;
    }

    public Integer getTcKNIdentityNo() {
        return tcKNIdentityNo;
    }

    public void setTcKNIdentityNo(Integer tcKNIdentityNo) {
        this.tcKNIdentityNo = tcKNIdentityNo;
    }

    public Integer getTcKNFamilyOrderNo() {
        return tcKNFamilyOrderNo;
    }

    public void setTcKNFamilyOrderNo(Integer tcKNFamilyOrderNo) {
        this.tcKNFamilyOrderNo = tcKNFamilyOrderNo;
    }

    public Integer getTcKNPersonOrderNo() {
        return tcKNPersonOrderNo;
    }

    public void setTcKNPersonOrderNo(Integer tcKNPersonOrderNo) {
        this.tcKNPersonOrderNo = tcKNPersonOrderNo;
    }
}
