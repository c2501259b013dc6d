/*
 * Gson model of a structured address. It holds text parts such as il, ilce, mahalle and csbm, door
 * numbers, numeric codes for most of those parts, and the binaPafta, binaAda and binaParsel
 * strings. No field has SerializedName, so every JSON key must match a field name exactly. Gson
 * binds to fields through reflection, so the order and names of the getters have no effect on
 * parsing or on Gson output.
 */
package tr.gov.eldetec.edevlet.kapisi.model.personalDataModel;

import com.google.gson.annotations.Expose;

public class TcAdresBilgisi
{
    /**
     * Absent keys leave the String fields null. Nothing here supplies defaults or joins the parts
     * into one line.
     */
    @Expose
    private String adresTipi;
    @Expose
    private String acikAdres;
    @Expose
    private String sehir;
    /**
     * ulke and sehir are separate from il, so each is filled only from its own key.
     */
    @Expose
    private String ulke;
    @Expose
    private String il;
    @Expose
    private String ilce;
    @Expose
    private String mahalle;
    @Expose
    private String bucak;
    @Expose
    private String koy;
    @Expose
    private String csbm;
    /**
     * The door numbers and adresNo are strings, so values containing letters or separators parse
     * as sent, whereas the Integer code fields below would reject them.
     */
    @Expose
    private String disKapiNo;
    @Expose
    private String icKapiNo;
    /**
     * The code fields are boxed Integer values, so a missing key gives null. A value that is not a
     * whole number within int range, such as 3.5 or 2147483648, makes Gson throw
     * JsonSyntaxException, and the whole parse fails.
     */
    @Expose
    private Integer ilKodu;
    @Expose
    private Integer ilceKodu;
    @Expose
    private Integer bucakKodu;
    @Expose
    private Integer koyKodu;
    @Expose
    private Integer csbmKodu;
    @Expose
    private Integer mahalleKodu;
    @Expose
    private Integer koyKayitNo;
    @Expose
    private String adresNo;
    /**
     * binaKodu is the only building field typed Integer. binaPafta, binaAda and binaParsel stay
     * strings and accept any text.
     */
    @Expose
    private Integer binaKodu;
    @Expose
    private String binaPafta;
    @Expose
    private String binaAda;
    @Expose
    private String binaParsel;

    public String getAdresTipi() {
        return adresTipi;
    }

    public void setAdresTipi(String adresTipi) {
        this.adresTipi = adresTipi;
    }

    public String getAcikAdres() {
        return acikAdres;
    }

    public void setAcikAdres(String acikAdres) {
        this.acikAdres = acikAdres;
    }

    public String getSehir() {
        return sehir;
    }

    public void setSehir(String sehir) {
        this.sehir = sehir;
    }

    public String getUlke() {
        return ulke;
    }

    public void setUlke(String ulke) {
        this.ulke = ulke;
    }

    public String getIl() {
        return il;
    }

    public void setIl(String il) {
        this.il = il;
    }

    public String getIlce() {
        return ilce;
    }

    public void setIlce(String ilce) {
        this.ilce = ilce;
    }

    public String getMahalle() {
        return mahalle;
    }

    public void setMahalle(String mahalle) {
        this.mahalle = mahalle;
    }

    public String getBucak() {
        return bucak;
    }

    public void setBucak(String bucak) {
        this.bucak = bucak;
    }

    public String getKoy() {
        return koy;
    }

    public void setKoy(String koy) {
        this.koy = koy;
    }

    public String getCsbm() {
        return csbm;
    }

    public void setCsbm(String csbm) {
        this.csbm = csbm;
    }

    public String getDisKapiNo() {
        return disKapiNo;
    }

    public void setDisKapiNo(String disKapiNo) {
        this.disKapiNo = disKapiNo;
    }

    public String getIcKapiNo() {
        return icKapiNo;
    }

    public void setIcKapiNo(String icKapiNo) {
        this.icKapiNo = icKapiNo;
    }

    public Integer getIlKodu() {
        return ilKodu;
    }

    public void setIlKodu(Integer ilKodu) {
        this.ilKodu = ilKodu;
    }

    /**
     * The getters list bucakKodu before ilceKodu, unlike the field order, and this has no effect
     * on parsing or output.
     */
    public Integer getBucakKodu() {
        return bucakKodu;
    }

    public void setBucakKodu(Integer bucakKodu) {
        this.bucakKodu = bucakKodu;
    }

    public Integer getIlceKodu() {
        return ilceKodu;
    }

    public void setIlceKodu(Integer ilceKodu) {
        this.ilceKodu = ilceKodu;
    }

    public Integer getKoyKodu() {
        return koyKodu;
    }

    public void setKoyKodu(Integer koyKodu) {
        this.koyKodu = koyKodu;
    }

    public Integer getMahalleKodu() {
        return mahalleKodu;
    }

    public void setMahalleKodu(Integer mahalleKodu) {
        this.mahalleKodu = mahalleKodu;
    }

    public Integer getCsbmKodu() {
        return csbmKodu;
    }

    public void setCsbmKodu(Integer csbmKodu) {
        this.csbmKodu = csbmKodu;
    }

    public Integer getKoyKayitNo() {
        return koyKayitNo;
    }

    public void setKoyKayitNo(Integer koyKayitNo) {
        this.koyKayitNo = koyKayitNo;
    }

    public String getAdresNo() {
        return adresNo;
    }

    public void setAdresNo(String adresNo) {
        this.adresNo = adresNo;
    }

    public Integer getBinaKodu() {
        return binaKodu;
    }

    public void setBinaKodu(Integer binaKodu) {
        this.binaKodu = binaKodu;
    }

    public String getBinaPafta() {
        return binaPafta;
    }

    public void setBinaPafta(String binaPafta) {
        this.binaPafta = binaPafta;
    }

    public String getBinaAda() {
        return binaAda;
    }

    public void setBinaAda(String binaAda) {
        this.binaAda = binaAda;
    }

    public String getBinaParsel() {
        return binaParsel;
    }

    public void setBinaParsel(String binaParsel) {
        this.binaParsel = binaParsel;
    }
}
