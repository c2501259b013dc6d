/*
 * Gson wrapper for the data key of ProfileInfo. It holds one KullaniciBilgisi, read from the key
 * kullaniciBilgisi.
 */
package tr.gov.eldetec.edevlet.kapisi.model.personalDataModel;

import com.google.gson.annotations.Expose;

public class Data
{
    @Expose
    private KullaniciBilgisi kullaniciBilgisi;

    public KullaniciBilgisi getKullaniciBilgisi() {
        return kullaniciBilgisi;
    }

    public void setKullaniciBilgisi(KullaniciBilgisi kullaniciBilgisi) {
        this.kullaniciBilgisi = kullaniciBilgisi;
    }
}
