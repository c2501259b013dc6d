/*
 * A search view that shows a single list beneath its search field in one of three modes: word
 * suggestions, service search results, or saved search history. Each call that fills the list
 * records a mode code and the current query text, installs a fresh adapter and divider on the
 * shared RecyclerView, and registers this view as the row click listener. Row taps then come back
 * to one handler, which uses the stored mode to decide whether to replace the query, pass a
 * service to the result listener, or reuse a history entry. Text edits are forwarded to an
 * optional search listener, and a progress container can stand in for the list while data loads. A
 * tappable overlay closes the search unless an XML attribute turns it off.
 */
package tr.gov.eldetec.edevlet.kapisi.view.searchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.adapter.SearchHistoryAdapter;
import tr.gov.eldetec.edevlet.kapisi.adapter.SearchRecommendationAdapter;
import tr.gov.eldetec.edevlet.kapisi.adapter.SearchResultListAdapter;
import tr.gov.eldetec.edevlet.kapisi.event.SearchOperation;
import tr.gov.eldetec.edevlet.kapisi.util.SearchTracker;
import tr.gov.eldetec.edevlet.kapisi.listener.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel.SearchContent;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration.DividerProvider;

/**
 * Every adapter installed here gets this view as its item click listener, so all row taps arrive
 * in onItemClick.
 */
public class SuggestionMaterialSearchView extends SearchViewBase implements ItemClickListener {

    private View overlayView;
    RecyclerView recyclerView;
    SearchListener searchListener;
    /**
     * wordSuggestions, searchResults and historyItems are indexed by row position in onItemClick,
     * so the one that matches operationMode must be the list the current adapter was built from.
     */
    ArrayList<String> wordSuggestions;
    List<SearchContent.Service> searchResults;

    /**
     * Holds a SearchOperation code, or 104 while history is shown. It chooses the branch taken in
     * onItemClick.
     */
    int operationMode;
    /**
     * Set from typed text or from the keyword passed to each show call. A row tap saves this
     * value, not the tapped row's text.
     */
    String queryText;
    private ResultClickListener resultClickListener;
    private Paint dividerPaint;
    private RecyclerView.ItemDecoration dividerDecoration;

    String[] historyItems;

    RelativeLayout progressContainer;
    /**
     * Written only in readAttributes. The constructor runs that before initViews, so initViews
     * already sees the final value.
     */
    private boolean overlayDisabled = false;

    /**
     * The other two constructors delegate here. Attributes must be read before initViews because
     * initViews hides the overlay based on overlayDisabled.
     */
    public SuggestionMaterialSearchView(final Context context, final AttributeSet attrs, final int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        readAttributes(attrs, defStyleAttrs);
        initViews();
    }

    public SuggestionMaterialSearchView(final Context context) {

        this(context, null);
    }

    public SuggestionMaterialSearchView(final Context context, final AttributeSet attrs) {

        this(context, attrs, 0);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.msv_suggestions;
    }

    private void initViews() {

        recyclerView        = (RecyclerView) findViewById(R.id.recycler_search_list);
        progressContainer   = (RelativeLayout) findViewById(R.id.container_progress_search);
        overlayView         = findViewById(R.id.v_overlay);

        // Taps on the overlay go to onClick, where the v_overlay branch closes the search.
        overlayView.setOnClickListener(this);
        recyclerView.setOnClickListener(this);

        if (overlayDisabled) {
            overlayView.setVisibility(GONE);
        }

        // A single Paint is shared by every divider built in this class. Suggestions set its width
        // to 3 px and search results set it to 0, while history keeps whichever width was set
        // last.
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(3); //In px
        dividerPaint.setColor(Color.parseColor("#E0E0E0"));
        dividerPaint.setAntiAlias(true);
    }

    @Override
    public void showSearch(final boolean animate) {
        super.showSearch(animate);
        revealContent(shouldAnimate);
        if (!overlayDisabled) {
            overlayView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // An unknown mode code does nothing. In CONTENT mode, resultClickListener must already be
        // set. Example: typing "pas" and then tapping the suggestion "pasaport" saves "pas" and
        // sets the query to "pasaport".
        switch (operationMode) {
            case SearchOperation.SUGGEST:
                new SearchTracker().saveSearch(getContext(), queryText);
                setQuery(wordSuggestions.get(position), true);
                break;
            case SearchOperation.CONTENT:
                new SearchTracker().saveSearch(getContext(), queryText);
                resultClickListener.onResultClick(searchResults.get(position));
                closeSearch();
                break;
            case 104:
                new SearchTracker().saveSearch(getContext(), queryText);
                String selectedText = historyItems[position];
                setQuery(selectedText, true);
                break;
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        super.onTextChanged(s, start, before, count);
        // While the base class flags a text change as ignored, the overlay is not shown again.
        if (!ignoreTextChange && !overlayDisabled) {
            overlayView.setVisibility(VISIBLE);
        }
        // A null CharSequence is passed on as null and leaves queryText unchanged, so a later row
        // tap still saves the previous text.
        if (searchListener != null) {
            if (s != null) {
                queryText = s.toString();
                searchListener.onSearch(queryText);
            } else {
                searchListener.onSearch(null);
            }
        }
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        final int id = v.getId();
        // The back button and the overlay both end the search. The edit field only brings the
        // overlay back, unless the overlay is disabled.
        if (id == R.id.bt_back) {
            closeSearch();
        } else if (id == R.id.ed_search_text && !overlayDisabled) {
            overlayView.setVisibility(VISIBLE);
        } else if (id == R.id.v_overlay) {
            closeSearch();
        }
    }

    /**
     * Does nothing when the search is not open.
     */
    public void hideIfVisible(){
        if(isSearchOpen()){
            closeSearch();
        }
    }

    public void setResultClickListener(ResultClickListener resultClickListener){
        this.resultClickListener = resultClickListener;
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Shows the progress container in place of the list. Each show call below calls showResults,
     * which hides the progress again once data arrives.
     */
    public void showProgress(){
        recyclerView.setVisibility(GONE);
        progressContainer.setVisibility(VISIBLE);
    }

    public void showResults(){
        progressContainer.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    /**
     * The code is stored as the mode unchanged, so the caller decides how taps on these rows are
     * handled. SUGGEST makes a tap replace the query.
     */
    public void showSuggestions(ArrayList<String> suggestionList, int code, String keyword){
        this.wordSuggestions = suggestionList;
        operationMode = code;
        queryText = keyword;
        showResults();
        SearchRecommendationAdapter adapter = new SearchRecommendationAdapter(getContext(), suggestionList);
        dividerPaint.setStrokeWidth(3);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Taking off the previous divider before adding a new one stops decorations from piling up
        // across repeated calls.
        removeDivider();
        recyclerView.addItemDecoration(dividerDecoration = new DividerDecoration.Builder(getContext())
                .paint(dividerPaint)
                .marginProvider(new DividerProvider() {
                    @Override
                    public int leftMargin(int itemPosition, RecyclerView parent) {
                        return 0;
                    }

                    @Override
                    public int rightMargin(int itemPosition, RecyclerView parent) {
                        return  0;
                    }
                })
                .build());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public void showSearchResults(List<SearchContent.Service> resultList, String keyWord){
        // Unlike the other show calls, this one also opens the search view before filling the
        // list.
        showSearch(this.shouldAnimate);
        queryText = keyWord;
        operationMode = SearchOperation.CONTENT;
        this.searchResults = resultList;
        showResults();
        SearchResultListAdapter adapter = new SearchResultListAdapter(getContext(), resultList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // A zero width is applied to the shared paint, so later history dividers also draw at zero
        // width until suggestions set it back to 3.
        dividerPaint.setStrokeWidth(0);
        removeDivider();
        recyclerView.addItemDecoration(dividerDecoration = new DividerDecoration.Builder(getContext())
                .paint(dividerPaint)
                .marginProvider(new DividerProvider() {
                    @Override
                    public int leftMargin(int itemPosition, RecyclerView parent) {
                        return 0;
                    }

                    @Override
                    public int rightMargin(int itemPosition, RecyclerView parent) {
                        return 0;
                    }
                })
                .build());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public void showHistory(String[] items, String keyword){
        showResults();
        queryText = keyword;
        // 104 is the mode code that onItemClick treats as a history tap.
        operationMode = 104;
        this.historyItems = items;
        // Only a non-empty array gets a new adapter; otherwise the list is cleared. The mode and history fields are updated
        // either way.
        if(items != null && items.length > 0) {
            SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter(getContext(), this.historyItems);
            historyAdapter.setOnItemClickListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            removeDivider();
            recyclerView.addItemDecoration(dividerDecoration = new DividerDecoration.Builder(getContext())
                    .paint(dividerPaint)
                    .marginProvider(new DividerProvider() {
                        @Override
                        public int leftMargin(int itemPosition, RecyclerView parent) {
                            return 0;
                        }

                        @Override
                        public int rightMargin(int itemPosition, RecyclerView parent) {
                            return 0;
                        }
                    })
                    .build());
            recyclerView.setAdapter(historyAdapter);
        } else {
            recyclerView.setAdapter(null);
        }
    }

    /**
     * The reference is not cleared after removal. It is simply replaced when the next decoration
     * is added.
     */
    private void removeDivider() {
        if (dividerDecoration != null) {
            recyclerView.removeItemDecoration(dividerDecoration);
        }
    }

    /**
     * Read available custom attributes from the set resource id. This method
     * check all available custom attributes and if one is found, this method
     * set the correspond value to the view.
     *
     * @param attrs Base attribute set.
     */
    private void readAttributes(final AttributeSet attrs, final int defStyleAttrs) {

        // Styled values come from the XML attributes, then the default style attribute, with no
        // default style resource.
        final TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.Msv, defStyleAttrs, 0);
        if (attributes != null) {
            // Only index 0 of R.styleable.Msv is read, and only when present, so
            // overlayDisabled otherwise stays false.
            if (attributes.hasValue(R.styleable.Msv_msv_overlayDisabled)) {
                overlayDisabled = attributes.getBoolean(R.styleable.Msv_msv_overlayDisabled, false);
            }
            // The TypedArray is recycled only after its value has been read, because it must not
            // be used after recycling.
            attributes.recycle();
        }
    }
}
