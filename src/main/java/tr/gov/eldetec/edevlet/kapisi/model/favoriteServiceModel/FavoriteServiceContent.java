/*
 * Gson model that pairs an Integer kurumKodu with a list of String hizmetKodlar. Its instances
 * arrive as the elements of FavoriteServiceModel's data array.
 */
package tr.gov.eldetec.edevlet.kapisi.model.favoriteServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FavoriteServiceContent
{
    @SerializedName("kurumKodu")
    @Expose
    private Integer kurumKodu;
    /**
     * The JSON key ends in a non-ASCII letter written as a Java Unicode escape, so it does not
     * equal the field name. If the JSON has no such key, the list keeps its initial empty value,
     * because Gson builds the object through the no-arg constructor.
     */
    @SerializedName("hizmetKodlar\u0131")
    @Expose
    private List<String> hizmetKodlar = new ArrayList<>();

    public Integer getKurumKodu() {
        return kurumKodu;
    }

    public void setKurumKodu(Integer kurumKodu) {
        this.kurumKodu = kurumKodu;
    }

    public List<String> getHizmetKodlar() {
        return hizmetKodlar;
    }

    public void setHizmetKodlar(List<String> hizmetKodlar) {
        this.hizmetKodlar = hizmetKodlar;
    }
}
