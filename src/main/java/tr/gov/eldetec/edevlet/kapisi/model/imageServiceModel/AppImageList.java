package tr.gov.eldetec.edevlet.kapisi.model.imageServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "data" part of the image service response: the image URLs under "resimler".
 */
public class AppImageList
{
    @SerializedName("resimler")
    @Expose
    private List<String> resimler = new ArrayList<>();

    public List<String> getResimler() {
        return resimler;
    }
}
