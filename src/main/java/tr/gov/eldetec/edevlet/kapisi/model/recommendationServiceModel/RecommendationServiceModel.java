/*
 * Gson model for one recommended service: ids, names, a url and two colour-code strings. Each
 * field is bound to its JSON key through @SerializedName, so Java names can be renamed freely
 * while the key strings must keep matching the payload exactly.
 */
package tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommendationServiceModel {

    /**
     * The id fields are primitive longs, so a key that is absent from the JSON leaves the value at
     * 0 rather than null.
     */
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * The key is matched verbatim, including its spelling, so correcting the string here would
     * stop this field from being filled.
     */
    @Expose
    @SerializedName("instutionId")
    private long instutionId;
    @Expose
    @SerializedName("instutionName")
    private String instutionName;
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * Two separate keys are read here, one with the "_hex" suffix and one without, and each is
     * kept as a raw string without any parsing.
     */
    @Expose
    @SerializedName("mobil_renk_kodu")
    private String mobilRenkKodu;
    @Expose
    @SerializedName("mobil_renk_kodu_hex")
    private String mobilRenkKoduHex;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getInstutionId() {
        return this.instutionId;
    }

    public void setInstutionId(long instutionId) {
        this.instutionId = instutionId;
    }

    public String getInstutionName() {
        return instutionName;
    }

    public void setInstutionName(String instutionName) {
        this.instutionName = instutionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMobilRenkKodu() {
        return mobilRenkKodu;
    }

    public void setMobilRenkKodu(String mobilRenkKodu) {
        this.mobilRenkKodu = mobilRenkKodu;
    }

    public String getMobilRenkKoduHex() {
        return mobilRenkKoduHex;
    }

    public void setMobilRenkKoduHex(String mobilRenkKoduHex) {
        this.mobilRenkKoduHex = mobilRenkKoduHex;
    }
}
