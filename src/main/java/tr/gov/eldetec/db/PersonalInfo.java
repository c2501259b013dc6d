package tr.gov.eldetec.db;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * Holds the phone fields and personalEPosta for one record. personalInfoId carries neither of the
 * two annotations the other four fields have. PersonalInfoDao uses it as the primary key.
 */
public class PersonalInfo {
    private String personalInfoId;

    @a_2
    @c_2(a = "evtel")
    private String personalHomePhone;
    @a_2
    @c_2(a = "istel")
    private String personalWorkPhone;
    @a_2
    @c_2(a = "ceptel")
    private String personalMobilePhone;
    @a_2
    @c_2(a = "eposta")
    private String personalEPosta;
    
    public PersonalInfo() {
        
    }
    
    public PersonalInfo(String personalInfoId, String personalHomePhone, String personalWorkPhone, String personalMobilePhone,String personalEPosta) {
        this.personalInfoId = personalInfoId;
        
        this.personalHomePhone = personalHomePhone;
        this.personalWorkPhone = personalWorkPhone;
        this.personalMobilePhone = personalMobilePhone;
        this.personalEPosta = personalEPosta;
        
    }
    
    /**
     * Leaves all four contact fields null. PersonalInfoDao skips binding them, so they are stored
     * as NULL.
     */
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
