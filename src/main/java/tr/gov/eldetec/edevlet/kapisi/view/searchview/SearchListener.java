package tr.gov.eldetec.edevlet.kapisi.view.searchview;

/**
 * Hears the text typed into a SuggestionMaterialSearchView.
 */
public interface SearchListener {
    void onSearch(String query);

    void onSearchOpened();

    void onSearchClosed();
}
