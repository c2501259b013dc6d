package tr.gov.eldetec.edevlet.kapisi.model.personalDataModel;

import com.google.gson.annotations.Expose;

public class TcKimlikBilgisi {

    /**
     * Numeric fields use Integer, not int, so a key missing from the response stays null instead
     * of becoming 0.
     */
    @Expose
    private Integer aileSiraNo;
    @Expose
    private Integer bireySiraNo;
    @Expose
    private String ciltMahalleAd;
    @Expose
    private Integer ciltNo;
    @Expose
    private String din;
    @Expose
    private String durum;
    @Expose
    private String kayitliIl;
    @Expose
    private Integer kayitliIlKodu;
    @Expose
    private String kayitliIlce;
    @Expose
    private Integer kayitliIlceKodu;
    /**
     * Kept as the raw string from the response and never parsed here, so any date format passes
     * through unchanged.
     */
    @Expose
    private String olumTarih;
    @Expose
    private Integer ozurOran;
    /**
     * Held as a String while the other numbers are Integer, so leading zeros or non-digit
     * characters stay as sent.
     */
    @Expose
    private String adresNo;

    /**
     *
     * @return
     * The durum
     */
    public String getDurum() {
        return durum;
    }

    /**
     *
     * @param durum
     * The durum
     */
    public void setDurum(String durum) {
        this.durum = durum;
    }

    /**
     *
     * @return
     * The ozurOran
     */
    public Integer getOzurOran() {
        return ozurOran;
    }

    /**
     *
     * @param ozurOran
     * The ozurOran
     */
    public void setOzurOran(Integer ozurOran) {
        this.ozurOran = ozurOran;
    }

    /**
     *
     * @return
     * The kayitliIl
     */
    public String getKayitliIl() {
        return kayitliIl;
    }

    /**
     *
     * @param kayitliIl
     * The kayitliIl
     */
    public void setKayitliIl(String kayitliIl) {
        this.kayitliIl = kayitliIl;
    }

    /**
     *
     * @return
     * The kayitliIlKodu
     */
    public Integer getKayitliIlKodu() {
        return kayitliIlKodu;
    }

    /**
     *
     * @param kayitliIlKodu
     * The kayitliIlKodu
     */
    public void setKayitliIlKodu(Integer kayitliIlKodu) {
        this.kayitliIlKodu = kayitliIlKodu;
    }

    /**
     *
     * @return
     * The kayitliIlce
     */
    public String getKayitliIlce() {
        return kayitliIlce;
    }

    /**
     *
     * @param kayitliIlce
     * The kayitliIlce
     */
    public void setKayitliIlce(String kayitliIlce) {
        this.kayitliIlce = kayitliIlce;
    }

    /**
     *
     * @return
     * The kayitliIlceKodu
     */
    public Integer getKayitliIlceKodu() {
        return kayitliIlceKodu;
    }

    /**
     *
     * @param kayitliIlceKodu
     * The kayitliIlceKodu
     */
    public void setKayitliIlceKodu(Integer kayitliIlceKodu) {
        this.kayitliIlceKodu = kayitliIlceKodu;
    }

    /**
     *
     * @return
     * The ciltMahalleAd
     */
    public String getCiltMahalleAd() {
        return ciltMahalleAd;
    }

    /**
     *
     * @param ciltMahalleAd
     * The ciltMahalleAd
     */
    public void setCiltMahalleAd(String ciltMahalleAd) {
        this.ciltMahalleAd = ciltMahalleAd;
    }

    /**
     *
     * @return
     * The ciltNo
     */
    public Integer getCiltNo() {
        return ciltNo;
    }

    /**
     *
     * @param ciltNo
     * The ciltNo
     */
    public void setCiltNo(Integer ciltNo) {
        this.ciltNo = ciltNo;
    }

    /**
     *
     * @return
     * The aileSiraNo
     */
    public Integer getAileSiraNo() {
        return aileSiraNo;
    }

    /**
     *
     * @param aileSiraNo
     * The aileSiraNo
     */
    public void setAileSiraNo(Integer aileSiraNo) {
        this.aileSiraNo = aileSiraNo;
    }

    /**
     *
     * @return
     * The bireySiraNo
     */
    public Integer getBireySiraNo() {
        return bireySiraNo;
    }

    /**
     *
     * @param bireySiraNo
     * The bireySiraNo
     */
    public void setBireySiraNo(Integer bireySiraNo) {
        this.bireySiraNo = bireySiraNo;
    }

    /**
     *
     * @return
     * The din
     */
    public String getDin() {
        return din;
    }

    /**
     *
     * @param din
     * The din
     */
    public void setDin(String din) {
        this.din = din;
    }

    /**
     *
     * @return
     * The olumTarih
     */
    public String getOlumTarih() {
        return olumTarih;
    }

    /**
     *
     * @param olumTarih
     * The olumTarih
     */
    public void setOlumTarih(String olumTarih) {
        this.olumTarih = olumTarih;
    }

    /**
     *
     * @return
     * The adresNo
     */
    public String getAdresNo() {
        return adresNo;
    }

    /**
     *
     * @param adresNo
     * The adresNo
     */
    public void setAdresNo(String adresNo) {
        this.adresNo = adresNo;
    }

}
