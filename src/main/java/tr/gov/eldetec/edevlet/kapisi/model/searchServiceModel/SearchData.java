/*
 * Combines a suggestion block and a list of search hits from one search reply, reusing
 * SearchContent.Service for each hit.
 */
package tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchData {

    @Expose
    @SerializedName(value = "suggest")
    private SearchSuggest suggest;
    /**
     * Starts as an empty list, so a reply without "content" still gives an empty list, while an
     * explicit JSON null sets it to null.
     */
    @Expose
    @SerializedName(value = "content")
    private List<SearchContent.Service> content = new ArrayList<>();

    public List<SearchContent.Service> getContent() {
        return content;
    }

    public void setContent(List<SearchContent.Service> content) {
        this.content = content;
    }

    public SearchSuggest getSuggest() {
        return suggest;
    }

    public void setSuggest(SearchSuggest suggest) {
        this.suggest = suggest;
    }

}
