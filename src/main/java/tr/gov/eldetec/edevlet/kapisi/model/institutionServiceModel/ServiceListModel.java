/*
 * Gson model for the data object of InstitutionList. It carries a list of Institution records, an
 * int kod, a String aciklama and a list of MunicipalityServiceGroups. No field has SerializedName,
 * so each JSON key must equal the field name exactly. withKurumlar, withKod and withAciklama
 * change this instance and return it, while belediyeHizmetlerGruplari has only a setter.
 */
package tr.gov.eldetec.edevlet.kapisi.model.institutionServiceModel;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import tr.gov.eldetec.db.Institution;

public class ServiceListModel {
    /**
     * Both lists start empty, so an absent key yields an empty list rather than null. An explicit
     * JSON null still replaces the list with null.
     */
    @Expose
    private List<Institution> kurumlar = new ArrayList<>();
    /**
     * Because kod is a primitive int, a missing key reads as 0.
     */
    @Expose
    private int kod;
    @Expose
    private String aciklama;
    @Expose
    private List<MunicipalityServiceGroups> belediyeHizmetlerGruplari = new ArrayList<>();

    public ServiceListModel() {
    }

    public List<Institution> getKurumlar() {
        return this.kurumlar;
    }

    public void setKurumlar(List<Institution> kurumlar) {
        this.kurumlar = kurumlar;
    }

    public ServiceListModel withKurumlar(List<Institution> kurumlar) {
        this.kurumlar = kurumlar;
        return this;
    }

    public int getKod() {
        return this.kod;
    }

    public void setKod(int kod) {
        this.kod = kod;
    }

    public ServiceListModel withKod(int kod) {
        this.kod = kod;
        return this;
    }

    public String getAciklama() {
        return this.aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public ServiceListModel withAciklama(String aciklama) {
        this.aciklama = aciklama;
        return this;
    }

    public List<MunicipalityServiceGroups> getBelediyeHizmetlerGruplari() {
        return this.belediyeHizmetlerGruplari;
    }

    public void setBelediyeHizmetlerGruplari(List<MunicipalityServiceGroups> belediyeHizmetlerGruplari) {
        this.belediyeHizmetlerGruplari = belediyeHizmetlerGruplari;
    }
}
