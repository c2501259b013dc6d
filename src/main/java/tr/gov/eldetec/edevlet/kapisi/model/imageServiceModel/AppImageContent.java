/*
 * Gson payload that carries a list of AppImages rows along with the kod, aciklama and mesajlar
 * fields. Every field is marked @Expose, so a Gson instance set to serialize only exposed fields
 * still includes all four. Each field has a plain getter and setter plus a with* variant that
 * returns this, so values can be set in one chained expression.
 */
package tr.gov.eldetec.edevlet.kapisi.model.imageServiceModel;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import tr.gov.eldetec.db.AppImages;

public class AppImageContent {

    /**
     * Both lists start empty, so a getter returns an empty list rather than null when the JSON
     * leaves the key out and no setter has replaced the list.
     */
    @Expose
    private List<AppImages> mobileImages = new ArrayList<>();
    @Expose
    private long kod;
    @Expose
    private String aciklama;
    @Expose
    private List<Object> mesajlar = new ArrayList<>();

    public List<AppImages> getMobileImages() {
        return mobileImages;
    }

    public void setMobileImages(List<AppImages> mobileImages) {
        this.mobileImages = mobileImages;
    }

    /**
     * Stores the list it is given rather than a copy and returns this, so calls such as
     * withMobileImages(list).withKod(0) chain on one object.
     */
    public AppImageContent withMobileImages(List<AppImages> appImages) {
        this.mobileImages = appImages;
        return this;
    }

    public long getKod() {
        return kod;
    }

    public void setKod(long kod) {
        this.kod = kod;
    }

    public AppImageContent withKod(long kod) {
        this.kod = kod;
        return this;
    }


    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public AppImageContent withAciklama(String aciklama) {
        this.aciklama = aciklama;
        return this;
    }

    public List<Object> getMesajlar() {
        return mesajlar;
    }

    public void setMesajlar(List<Object> mesajlar) {
        this.mesajlar = mesajlar;
    }

    public AppImageContent withMesajlar(List<Object> mesajlar) {
        this.mesajlar = mesajlar;
        return this;
    }

}
