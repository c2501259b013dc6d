package tr.gov.eldetec.edevlet.kapisi.view.searchview;

import tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel.SearchContent;

/**
 * Told which search result was picked in a SuggestionMaterialSearchView.
 */
public interface ResultClickListener {
    void onResultClick(SearchContent.Service service);
}
