/*
 * Gson envelope for a response whose data object is a ServiceListModel, together with the return,
 * kuyrukMu, login and messageArr keys. Every field except _return is matched by its own name, so
 * renaming a field changes the JSON key it reads. Each with method sets its field on this same
 * object and returns it for chaining, just as the matching setter assigns it.
 */
package tr.gov.eldetec.edevlet.kapisi.model.institutionServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InstitutionList {
    /**
     * Primitive fields default to false or 0 when their key is absent, so a missing key reads the
     * same as an explicit false or 0.
     */
    @Expose
    @SerializedName("return")
    private boolean _return;
    @Expose
    private int kuyrukMu;
    @Expose
    private int login;
    @Expose
    private ServiceListModel data;
    /**
     * Because the list is typed List<Object>, Gson fills it with whatever the JSON holds: objects
     * become maps, numbers become Double and strings stay strings.
     */
    @Expose
    private List<Object> messageArr = new ArrayList<>();

    public InstitutionList() {
    }

    public int getKuyrukMu() {
        return this.kuyrukMu;
    }

    public void setKuyrukMu(int kuyrukMu) {
        this.kuyrukMu = kuyrukMu;
    }

    public InstitutionList withKuyrukMu(int kuyrukMu) {
        this.kuyrukMu = kuyrukMu;
        return this;
    }

    public boolean isReturn() {
        return this._return;
    }

    public void setReturn(boolean _return) {
        this._return = _return;
    }

    public InstitutionList withReturn(boolean _return) {
        this._return = _return;
        return this;
    }

    public int getLogin() {
        return this.login;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public InstitutionList withLogin(int login) {
        this.login = login;
        return this;
    }

    public ServiceListModel getData() {
        return this.data;
    }

    public void setData(ServiceListModel data) {
        this.data = data;
    }

    public InstitutionList withData(ServiceListModel data) {
        this.data = data;
        return this;
    }

    public List<Object> getMessageArr() {
        return this.messageArr;
    }

    public void setMessageArr(List<Object> messageArr) {
        this.messageArr = messageArr;
    }

    public InstitutionList withMessageArr(List<Object> messageArr) {
        this.messageArr = messageArr;
        return this;
    }
}
