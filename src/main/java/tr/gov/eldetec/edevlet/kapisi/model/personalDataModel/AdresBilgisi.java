/*
 * Gson model that pairs an acikAdres string with a nested TcAdresBilgisi. The nested object's own
 * acikAdres is read separately, so the two strings can hold different text.
 */
package tr.gov.eldetec.edevlet.kapisi.model.personalDataModel;

import com.google.gson.annotations.Expose;

public class AdresBilgisi
{
    @Expose
    private String acikAdres;
    @Expose
    private TcAdresBilgisi tcAdresBilgisi;

    public String getAcikAdres() {
        return acikAdres;
    }

    public void setAcikAdres(String acikAdres) {
        this.acikAdres = acikAdres;
    }

    public TcAdresBilgisi getTcAdresBilgisi() {
        return tcAdresBilgisi;
    }

    public void setTcAdresBilgisi(TcAdresBilgisi tcAdresBilgisi) {
        this.tcAdresBilgisi = tcAdresBilgisi;
    }
}
