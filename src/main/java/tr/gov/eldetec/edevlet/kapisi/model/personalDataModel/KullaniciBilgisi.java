/*
 * Gson model for the user record inside Data: the kimlikNo and kimlikTip strings plus identity,
 * address and personal sections. Each field is read from the JSON key equal to its name. As a
 * result, adresBilgisi and kisiselBilgiler are parsed as AddressInfo and PersonalInfo, not as the
 * AdresBilgisi and KisiselBilgiler classes of this package.
 */
package tr.gov.eldetec.edevlet.kapisi.model.personalDataModel;

import com.google.gson.annotations.Expose;

import tr.gov.eldetec.db.AddressInfo;
import tr.gov.eldetec.db.IdentityInfo;
import tr.gov.eldetec.db.PersonalInfo;

/**
 * Nested objects deserialize directly into tr.gov.eldetec.db types, so those classes' field names
 * decide which JSON keys are read.
 */
public class KullaniciBilgisi
{
    /**
     * Because kimlikNo is kept as a String, any leading zeros in the value are kept exactly as
     * sent.
     */
    @Expose
    private String kimlikNo;
    @Expose
    private String kimlikTip;
    @Expose
    private IdentityInfo kimlikBilgisi;
    @Expose
    private AddressInfo adresBilgisi;
    @Expose
    private PersonalInfo kisiselBilgiler;

    public String getKimlikNo() {
        return kimlikNo;
    }

    public void setKimlikNo(String kimlikNo) {
        this.kimlikNo = kimlikNo;
    }

    public String getKimlikTip() {
        return kimlikTip;
    }

    public void setKimlikTip(String kimlikTip) {
        this.kimlikTip = kimlikTip;
    }

    public IdentityInfo getKimlikBilgisi() {
        return kimlikBilgisi;
    }

    public void setKimlikBilgisi(IdentityInfo kimlikBilgisi) {
        this.kimlikBilgisi = kimlikBilgisi;
    }

    public AddressInfo getAdresBilgisi() {
        return adresBilgisi;
    }

    public void setAdresBilgisi(AddressInfo adresBilgisi) {
        this.adresBilgisi = adresBilgisi;
    }

    public PersonalInfo getKisiselBilgiler() {
        return kisiselBilgiler;
    }

    public void setKisiselBilgiler(PersonalInfo kisiselBilgiler) {
        this.kisiselBilgiler = kisiselBilgiler;
    }
}
