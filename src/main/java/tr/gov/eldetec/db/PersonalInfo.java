/*
 * Holds one person's contact fields: an id plus personalHomePhone, personalWorkPhone,
 * personalMobilePhone and personalEPosta. Gson fills it from JSON, and PersonalInfoDao fills it
 * from database rows.
 */
package tr.gov.eldetec.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalInfo {
    private String personalInfoId;

    @Expose
    @SerializedName("evtel")
    private String personalHomePhone;
    @Expose
    @SerializedName("istel")
    private String personalWorkPhone;
    @Expose
    @SerializedName("ceptel")
    private String personalMobilePhone;
    @Expose
    @SerializedName("eposta")
    private String personalEPosta;
    
    /**
     * No-argument form, which Gson can use to create an instance before filling its fields.
     */
    public PersonalInfo() {
        
    }
    
    /**
     * Argument order matches the table's column order, and it is the order in which
     * PersonalInfoDao.readEntity passes cursor values.
     */
    public PersonalInfo(String personalInfoId, String personalHomePhone, String personalWorkPhone, String personalMobilePhone,String personalEPosta) {
        this.personalInfoId = personalInfoId;
        
        this.personalHomePhone = personalHomePhone;
        this.personalWorkPhone = personalWorkPhone;
        this.personalMobilePhone = personalMobilePhone;
        this.personalEPosta = personalEPosta;
        
    }
    
    public PersonalInfo(String personalInfoId) {
        this.personalInfoId = personalInfoId;
    }

    public String getPersonalInfoId() {
        return personalInfoId;
    }

    public void setPersonalInfoId(String personalInfoId) {
        this.personalInfoId = personalInfoId;
    }

    public String getPersonalHomePhone() {
        return personalHomePhone;
    }

    public void setPersonalHomePhone(String personalHomePhone) {
        this.personalHomePhone = personalHomePhone;
    }

    public String getPersonalWorkPhone() {
        return personalWorkPhone;
    }

    public void setPersonalWorkPhone(String personalWorkPhone) {
        this.personalWorkPhone = personalWorkPhone;
    }

    public String getPersonalMobilePhone() {
        return personalMobilePhone;
    }

    public void setPersonalMobilePhone(String personalMobilePhone) {
        this.personalMobilePhone = personalMobilePhone;
    }

    public String getPersonalEPosta() {
        return personalEPosta;
    }

    public void setPersonalEPosta(String personalEPosta) {
        this.personalEPosta = personalEPosta;
    }   
}
