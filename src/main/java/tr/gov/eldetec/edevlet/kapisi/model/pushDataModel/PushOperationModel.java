/*
 * Holds a JSON reply envelope of a return flag, a login value and a data payload, which Gson fills
 * by the serialized names. Because data is declared Object, Gson stores whatever JSON value
 * arrives there (map, list, string or number), so readers must check its type before casting.
 */
package tr.gov.eldetec.edevlet.kapisi.model.pushDataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushOperationModel {
    @Expose
    @SerializedName(value = "return")
    private Boolean _return;
    @Expose
    @SerializedName(value = "login")
    private Integer login;
    @Expose
    @SerializedName(value = "data")
    private Object data;


    public Boolean getReturn() {
        return _return;
    }


    public void setReturn(Boolean _return) {
        this._return = _return;
    }


    public Integer getLogin() {
        return login;
    }


    public void setLogin(Integer login) {
        this.login = login;
    }

    public Object getData() {
        return data;
    }


    public void setData(String data) {
        this.data = data;
    }
}
