/*
 * Gson model of four String fields, evtel, istel, ceptel and eposta, each read from the JSON key
 * of the same name.
 */
package tr.gov.eldetec.edevlet.kapisi.model.personalDataModel;

import com.google.gson.annotations.Expose;

public class KisiselBilgiler
{
    /**
     * All four fields are strings, so digits and formatting in the values pass through untouched,
     * and nothing here checks their shape.
     */
    @Expose
    private String evtel;
    @Expose
    private String istel;
    @Expose
    private String ceptel;
    @Expose
    private String eposta;

    public String getEvtel() {
        return evtel;
    }

    public void setEvtel(String evtel) {
        this.evtel = evtel;
    }

    public String getIstel() {
        return istel;
    }

    public void setIstel(String istel) {
        this.istel = istel;
    }

    public String getCeptel() {
        return ceptel;
    }

    public void setCeptel(String ceptel) {
        this.ceptel = ceptel;
    }

    public String getEposta() {
        return eposta;
    }

    public void setEposta(String eposta) {
        this.eposta = eposta;
    }
}
