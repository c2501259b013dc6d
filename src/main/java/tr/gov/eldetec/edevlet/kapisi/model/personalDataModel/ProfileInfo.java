/*
 * Gson envelope whose data key holds a Data wrapper around KullaniciBilgisi, with the return,
 * login and newMessage keys alongside it.
 */
package tr.gov.eldetec.edevlet.kapisi.model.personalDataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileInfo
{
    @SerializedName("return")
    @Expose
    private Boolean _return;
    @SerializedName("login")
    @Expose
    private Long login;
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * With no SerializedName, the key is the field name newMessage. It is read as an Integer here,
     * while GeneralInfoModelData reads a key of the same name as a Long.
     */
    @Expose
    private Integer newMessage;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Integer getNewMessage() {
        return newMessage;
    }

    public void setNewMessage(Integer newMessage) {
        this.newMessage = newMessage;
    }
}
