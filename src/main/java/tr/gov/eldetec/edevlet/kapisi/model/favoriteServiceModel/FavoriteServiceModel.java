/*
 * Gson envelope whose data key holds an array of FavoriteServiceContent entries, alongside a
 * return flag and a login number.
 */
package tr.gov.eldetec.edevlet.kapisi.model.favoriteServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FavoriteServiceModel
{
    /**
     * A field cannot be named return, which is a Java keyword, so the JSON key return is mapped
     * onto _return. The boxed Boolean is null when the key is missing, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("return")
    @Expose
    private Boolean _return;
    @SerializedName("login")
    @Expose
    private Integer login;
    @SerializedName("data")
    @Expose
    private List<FavoriteServiceContent> data = new ArrayList<>();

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

    public List<FavoriteServiceContent> getData() {
        return data;
    }

    public void setData(List<FavoriteServiceContent> data) {
        this.data = data;
    }
}
