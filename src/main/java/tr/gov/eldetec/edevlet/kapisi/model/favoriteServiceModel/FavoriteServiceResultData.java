/*
 * Gson model for an object that has the keys "0", "1" and message.
 */
package tr.gov.eldetec.edevlet.kapisi.model.favoriteServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteServiceResultData
{
    /**
     * A Java identifier cannot begin with a digit, so the keys "0" and "1" are bound through
     * SerializedName to _0 and _1, which are read with get0 and get1.
     */
    @SerializedName("0")
    @Expose
    private Integer _0;
    @SerializedName("1")
    @Expose
    private Boolean _1;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer get0() {
        return _0;
    }

    public void set0(Integer _0) {
        this._0 = _0;
    }

    public Boolean get1() {
        return _1;
    }

    public void set1(Boolean _1) {
        this._1 = _1;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
