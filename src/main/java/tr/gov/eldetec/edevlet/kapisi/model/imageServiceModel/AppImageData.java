/*
 * Gson envelope that holds a return flag and, under the data key, an AppImageList.
 */
package tr.gov.eldetec.edevlet.kapisi.model.imageServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppImageData
{
    @SerializedName("return")
    @Expose
    private Boolean _return;
    /**
     * AppImageList's own fields decide what is read from inside data. A missing data key leaves
     * this field null.
     */
    @SerializedName("data")
    @Expose
    private AppImageList data;

    public Boolean getReturn() {
        return _return;
    }

    public void setReturn(Boolean _return) {
        this._return = _return;
    }

    public AppImageList getData() {
        return data;
    }

    public void setData(AppImageList data) {
        this.data = data;
    }
}
