/*
 * Gson model for one group: a ServiceGroups detail under grupDetay and its SubService entries
 * under hizmetler.
 */
package tr.gov.eldetec.edevlet.kapisi.model.institutionServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import tr.gov.eldetec.db.ServiceGroups;
import tr.gov.eldetec.db.SubService;

public class MunicipalityServiceGroups
{
    /**
     * The JSON key grupDetay differs from the field name. Renaming the field leaves parsing
     * unchanged, while editing the annotation changes which key is read.
     */
    @SerializedName("grupDetay")
    @Expose
    private ServiceGroups hizmetGrubu;
    @SerializedName("hizmetler")
    @Expose
    private List<SubService> hizmetler = new ArrayList<>();

    public ServiceGroups getHizmetGrubu() {
        return hizmetGrubu;
    }

    public void setHizmetGrubu(ServiceGroups hizmetGrubu) {
        this.hizmetGrubu = hizmetGrubu;
    }

    public List<SubService> getHizmetler() {
        return hizmetler;
    }

    public void setHizmetler(List<SubService> hizmetler) {
        this.hizmetler = hizmetler;
    }
}
