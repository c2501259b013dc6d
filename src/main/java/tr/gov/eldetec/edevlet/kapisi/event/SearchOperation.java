/*
 * Carries a search result type code plus at most one payload chosen by constructor: a string, a
 * list of services or a suggestion. Payloads the chosen constructor does not set stay null.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

import java.util.List;

import tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel.SearchContent;
import tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel.SearchSuggest;

public class SearchOperation {
    /**
     * The constructors accept any int as the type and never check that it matches the payload.
     */
    public static final int SUGGEST = 101;
    public static final int CONTENT = 102;
    public static final int NO_RESULT = 103;
    private String mContent;
    private List<SearchContent.Service> mSearchContents;
    private SearchSuggest mSearchSuggest;
    private int mType;

    public SearchOperation(String content, int type) {
        mContent = content;
        mType = type;
    }

    public SearchOperation(int type) {
        mType = type;
    }

    /**
     * A bare null literal as the first argument is ambiguous among the String, List and
     * SearchSuggest constructors and will not compile without a cast.
     */
    public SearchOperation(List<SearchContent.Service> content, int type) {
        mSearchContents = content;
        mType = type;
    }

    public SearchOperation(SearchSuggest content, int type) {
        mSearchSuggest = content;
        mType = type;
    }

    public List<SearchContent.Service> getSearchContents() {
        return mSearchContents;
    }

    public SearchSuggest getSearchSuggest() {
        return mSearchSuggest;
    }

    public String getResult() {
        return mContent;
    }

    public int getType() {
        return mType;
    }
}
