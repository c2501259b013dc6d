/*
 * Gson envelope whose data key holds a GeneralInfoModelData.
 */
package tr.gov.eldetec.edevlet.kapisi.model.mobileGeneralDataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralInfoModel
{
    @SerializedName("return")
    @Expose
    private Boolean _return;
    /**
     * The login key is read as a Long here, as an Integer in FavoriteServiceModel and as an int in
     * InstitutionList. The same key therefore has a different width in each of these envelopes.
     */
    @SerializedName("login")
    @Expose
    private Long login;
    @SerializedName("data")
    @Expose
    private GeneralInfoModelData data;

    public Boolean getReturn() {
        return _return;
    }

    public void setReturn(Boolean _return) {
        this._return = _return;
    }

    public Long getLogin() {
        return login;
    }

    public void setLogin(Long login) {
        this.login = login;
    }

    public GeneralInfoModelData getData() {
        return data;
    }

    public void setData(GeneralInfoModelData data) {
        this.data = data;
    }
}
