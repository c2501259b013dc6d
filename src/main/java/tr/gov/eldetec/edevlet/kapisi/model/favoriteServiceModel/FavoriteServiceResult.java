/*
 * Gson envelope with the same return and login keys as FavoriteServiceModel. Its data key holds a
 * single FavoriteServiceResultData object rather than an array.
 */
package tr.gov.eldetec.edevlet.kapisi.model.favoriteServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteServiceResult
{
    @SerializedName("return")
    @Expose
    private Boolean _return;
    @SerializedName("login")
    @Expose
    private Integer login;
    /**
     * This is null when the response has no data key, so callers must check it before reading
     * message or the numbered fields.
     */
    @SerializedName("data")
    @Expose
    private FavoriteServiceResultData data;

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

    public FavoriteServiceResultData getData() {
        return data;
    }

    public void setData(FavoriteServiceResultData data) {
        this.data = data;
    }
}
