package tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Search response: the suggestions and results sit under the JSON key "data".
 */
public class SearchResult {

    @Expose
    @SerializedName(value = "data")
    private SearchData data;

    public SearchData getData() {
        return data;
    }
}
