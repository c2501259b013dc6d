/*
 * Plain entity with a string id and a free-text address. When Gson is set to honour Expose
 * annotations, only addressLong is mapped, under the JSON name acikAdres, because addressInfoId
 * carries no Expose annotation.
 */
package tr.gov.eldetec.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressInfo {

    private String addressInfoId;
    @Expose
    @SerializedName("acikAdres")
    private String addressLong;

    public AddressInfo() {
    }

    public AddressInfo(String addressInfoId) {
        this.addressInfoId = addressInfoId;
    }

    public AddressInfo(String addressInfoId, String addressLong) {
        this.addressInfoId = addressInfoId;
        this.addressLong = addressLong;
    }

    public String getAddressInfoId() {
        return this.addressInfoId;
    }

    public void setAddressInfoId(String addressInfoId) {
        this.addressInfoId = addressInfoId;
    }

    public String getAddressLong() {
        return this.addressLong;
    }

    public void setAddressLong(String addressLong) {
        this.addressLong = addressLong;
    }
}
