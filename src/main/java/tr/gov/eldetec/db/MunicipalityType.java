/*
 * Holds one municipality type as a pair of strings, read from the JSON names itemKey and itemValue
 * via Gson and stored by MunicipalityTypeDao, with the key as the table's primary key.
 */
package tr.gov.eldetec.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MunicipalityType {

    /**
     * Primary key of the database row; an entity whose key is null cannot be inserted because the
     * column is NOT NULL.
     */
    @Expose
    @SerializedName("itemKey")
    private String municipalityTypeKey;

    @Expose
    @SerializedName("itemValue")
    private String municipalityTypeValue;

    public MunicipalityType() {

    }

    /**
     * Leaves the value null, which the DAO stores as SQL NULL.
     */
    public MunicipalityType(String municipalityTypeKey) {
        this.municipalityTypeKey = municipalityTypeKey;
    }

    public MunicipalityType(String municipalityTypeKey, String municipalityTypeValue) {
        this.municipalityTypeKey = municipalityTypeKey;
        this.municipalityTypeValue = municipalityTypeValue;
    }

    public String getMunicipalityTypeKey() {
        return municipalityTypeKey;
    }

    public void setMunicipalityTypeKey(String municipalityTypeKey) {
        this.municipalityTypeKey = municipalityTypeKey;
    }

    public String getMunicipalityTypeValue() {
        return municipalityTypeValue;
    }

    public void setMunicipalityTypeValue(String municipalityTypeValue) {
        this.municipalityTypeValue = municipalityTypeValue;
    }
}
