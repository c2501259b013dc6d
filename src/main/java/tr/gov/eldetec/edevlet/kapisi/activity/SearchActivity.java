/*
 * Search screen that sends the typed text to SearchFetcher after a pause in typing and shows
 * results that arrive as sticky SearchOperation events on EventBus. onQueryTextChange cancels any
 * pending search. For text of three or more characters it schedules performSearch 500 ms later,
 * and performSearch runs the search only when the device is connected and institutions are stored
 * locally. Incoming results switch the list between suggestions, service results and a single
 * no-result row. Tapping a row either submits the suggestion as the new query or opens the
 * service. Institution re-fetch events toggle the progress views through two flags, and the
 * activity finishes itself on every pause.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.birbit.android.jobqueue.JobManager;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher;
import tr.gov.eldetec.edevlet.kapisi.adapter.SearchRecommendationAdapter;
import tr.gov.eldetec.edevlet.kapisi.adapter.SearchResultListAdapter;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionAddOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionReFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;
import tr.gov.eldetec.edevlet.kapisi.event.SearchOperation;
import tr.gov.eldetec.edevlet.kapisi.job.FetchInstitutionsJob;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel.SearchContent;
import tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel.SearchSuggest;
import tr.gov.eldetec.edevlet.kapisi.network.institutions.InstitutionListManager;
import tr.gov.eldetec.edevlet.kapisi.service.search.SearchFetcher;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtils;
import tr.gov.eldetec.edevlet.kapisi.util.SnackbarHelper;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration;
import tr.gov.eldetec.edevlet.kapisi.view.PushDialogFragment;

public class SearchActivity extends BaseActivity implements SearchView.OnQueryTextListener, ItemClickListener {

    /**
     * Set when an institution re-fetch is in progress.
     */
    private boolean institutionRefetching;
    /**
     * Set when openService cannot find a service and starts an institution fetch. While true,
     * InstitutionAddOperation no longer restores the list or shows its message. Only onCreate sets
     * it back to false.
     */
    private boolean institutionFetchRequested;

    @BindView(R.id.recycler_search_list)
    RecyclerView mSearchResultList;
    @BindView(R.id.container_progress_search)
    RelativeLayout mContainerProgress;
    @BindView(R.id.progress_service_search)
    ProgressWheel mEdkProgressWheel;

    /**
     * Shared divider paint built in setupViews. Its stroke width is changed per result type in
     * onEvent(SearchOperation): 3 for suggestions, 0 for content. The last value carries over to
     * later no-result and cleared lists.
     */
    private Paint paint;
    /**
     * The decoration currently attached to the list, kept so replaceDivider can remove it first;
     * without this, each new result would add another divider on top.
     */
    private RecyclerView.ItemDecoration divider;

    /**
     * Assigned in onCreateOptionsMenu; until then it is null, which is why onCreate checks it
     * before applying the query.
     */
    private SearchView searchView = null;
    /**
     * Handler and pending runnable of the delayed search, kept so the next keystroke can cancel a
     * search that has not run yet.
     */
    Handler handler;
    Runnable searchRunnable;
    /**
     * Initial text from the intent's "query" extra, applied to the search view once the menu
     * creates it; performSearch uses queryText instead.
     */
    String query = "";
    String queryText = "";
    /**
     * The latest results and their type from onEvent(SearchOperation); onItemClick reads them by
     * position according to searchType.
     */
    SearchSuggest searchSuggest;
    List<SearchContent.Service> searchContents;
    int searchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come before setupViews, which touches the bound progress views.
        ButterKnife.bind(this);
        setupToolbar();
        setupViews();
        institutionRefetching = false;
        institutionFetchRequested = false;

        String query = getIntent().getStringExtra("query");

        // A missing extra becomes "" so the later TextUtils.isEmpty check skips setting the query.
        if (query == null) {
            query = "";
        }
        this.query = query;

        if (this.searchView != null) {
            this.searchView.setQuery(query, false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.search, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        if (searchItem != null) {
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            searchView = (SearchView) searchItem.getActionView();
            searchView.setQueryHint(getString(R.string.search_key));
            if (searchView != null) {
                searchView.setOnQueryTextListener(this);
                // The searchable configuration is looked up for this activity's own component.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
                // Shown already expanded rather than as an icon.
                searchView.setIconified(false);
                // Closing the search view ends the screen.
                searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                    @Override
                    public boolean onClose() {
                        finish();
                        return false;
                    }
                });

                if (!TextUtils.isEmpty(query)) {
                    searchView.setQuery(query, false);
                }
            }

            // With no stored institutions, focus is dropped and the snackbar with the retry action
            // is shown as soon as the menu is built.
            if (!hasInstitutions()) {
                searchView.clearFocus();
                showFetchError();
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
        AnalyticsHelper.getInstance().trackScreen(application.getTracker(), "Search Screen");
        // The list is emptied on each resume, so stale results are not shown when the screen comes
        // back.
        clearSearchResults();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The activity finishes on every pause, so leaving the screen ends it and nothing is kept
        // for a return.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(java.lang.String query) {
        // Submitting does not start a search; searches are started only from onQueryTextChange.
        // Returning true marks the submit as handled.
        searchView.clearFocus();
        return true;
    }

    /**
     * Examples: "ab" cancels any pending search, schedules nothing and returns false. "abc"
     * schedules performSearch 500 ms later unless another change arrives first, and returns true.
     * "" clears the list.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        queryText = s;
        boolean searchStarted = false;
        if (handler != null) {
            //Cancel any pending search
            handler.removeCallbacks(searchRunnable);
        }

        if (queryText.length() == 0) {
            //We are detecting searchView empty
            clearSearchResults();
        } else if (queryText.length() >= 3) {
            //inputs must be equal or greater 3 chars to perform search
            final long delay = 500; //ms to wait after user stopped typing
            // A new Handler is made on the UI thread each time, and the runnable is stored in
            // searchRunnable in the same expression. The next call can then remove it through this
            // latest handler.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handler = new Handler();
                    handler.postDelayed(searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            performSearch();
                        }
                    }, delay);
                }
            });

            searchStarted = true;
        }
        return searchStarted;
    }

    @Override
    public void onItemClick(View v, int position) {
        // A suggestion tap puts that text into the search view and submits it; the text change
        // schedules a new search through onQueryTextChange. A content tap opens the service by its
        // getHizmetKodu value. The NO_RESULT row falls to default and does nothing.
        switch (searchType) {
            case SearchOperation.SUGGEST:
                searchView.setQuery(searchSuggest.getStringContent().get(position), true);
                break;
            case SearchOperation.CONTENT:
                int hizmetId = searchContents.get(position).getHizmetKodu();
                openService(hizmetId);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionReFetchOperation event) {
        // Shows progress while institutions are re-fetched. The flag also stops performSearch from
        // showing the fetch error during the re-fetch; InstitutionAddOperation sets it back to false.
        institutionRefetching = true;
        mSearchResultList.setVisibility(View.GONE);
        mContainerProgress.setVisibility(View.VISIBLE);
        mEdkProgressWheel.setVisibility(View.VISIBLE);
    }

    /**
     * A finished re-fetch clears institutionRefetching. The list, progress views and confirmation
     * snackbar are touched only when openService has not requested a fetch; otherwise the views
     * are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionAddOperation event) {
        institutionRefetching = false;
        if (!institutionFetchRequested) {
            mSearchResultList.setVisibility(View.VISIBLE);
            mContainerProgress.setVisibility(View.GONE);
            mEdkProgressWheel.setVisibility(View.GONE);
            SnackbarHelper.getInstance(this).showInfo("Kurumlar listesi güncellendi. Arama yapabilirsiniz.");
        }
    }

    /**
     * Sticky and never removed here, so a later registration receives the last result again.
     * Progress is hidden for every result type before the list is rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SearchOperation event) {
        searchType = event.getType();
        mContainerProgress.setVisibility(View.GONE);
        mEdkProgressWheel.setVisibility(View.GONE);
        switch (searchType) {
            case SearchOperation.SUGGEST:
                searchSuggest = event.getSearchSuggest();
                SearchRecommendationAdapter recommendedTexts = new SearchRecommendationAdapter(this, searchSuggest.getStringContent());
                // Suggestions use a 3px divider. This changes the shared paint, so later lists
                // drawn with it inherit the width.
                paint.setStrokeWidth(3);

                mSearchResultList.setLayoutManager(new LinearLayoutManager(this));
                replaceDivider(new DividerDecoration.Builder(this)
                        .setPaint(paint)
                        .setProvider(new DividerDecoration.DividerProvider() {
                            @Override
                            public int getStartOffset(int itemPosition, RecyclerView parent) {
                                return 0;
                            }

                            @Override
                            public int getEndOffset(int itemPosition, RecyclerView parent) {
                                return 0;
                            }
                        })
                        .build());
                recommendedTexts.setOnItemClickListener(this);

                mSearchResultList.setAdapter(recommendedTexts);
                break;
            case SearchOperation.CONTENT:
                searchContents = event.getSearchContents();
                SearchResultListAdapter resultListAdapter = new SearchResultListAdapter(this, searchContents);
                mSearchResultList.setLayoutManager(new LinearLayoutManager(this));
                // Service results use width 0 on the shared paint, which carries into NO_RESULT
                // and cleared lists until a suggestion result sets it back to 3.
                paint.setStrokeWidth(0);
                replaceDivider(new DividerDecoration.Builder(this)
                        .setPaint(paint)
                        .setProvider(new DividerDecoration.DividerProvider() {
                            @Override
                            public int getStartOffset(int itemPosition, RecyclerView parent) {
                                return 0;
                            }

                            @Override
                            public int getEndOffset(int itemPosition, RecyclerView parent) {
                                return 0;
                            }
                        })
                        .build());
                resultListAdapter.setOnItemClickListener(this);
                mSearchResultList.setAdapter(resultListAdapter);
                break;
            case SearchOperation.NO_RESULT:
                // No result is shown as a one-row suggestion list holding the no-result string,
                // with the builder's default divider provider.
                ArrayList<String> text = new ArrayList<>();
                text.add(getString(R.string.search_no_result));
                recommendedTexts = new SearchRecommendationAdapter(this, text);
                mSearchResultList.setLayoutManager(new LinearLayoutManager(this));
                replaceDivider(new DividerDecoration.Builder(this)
                        .setPaint(paint)
                        .build());
                recommendedTexts.setOnItemClickListener(this);

                mSearchResultList.setAdapter(recommendedTexts);
                break;
            default:
                break;
        }
    }

    /**
     * Same handling as the other screens: template "1" shows the alert with the
     * "edk_pns_hizmet_kodu" value, "2" shows the alert only, and the sticky event is removed
     * afterward so it is shown once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RedirectToMessageBoxOperation messageBoxEvent) {
        try {
            Map<String, String> messageBoxData = messageBoxEvent.getMessageBundle();
            String templateID = messageBoxData.get("edk_pns_template_id");
            if (templateID != null) {

                if (templateID.equalsIgnoreCase("1")) {
                    PushDialogFragment pushDialog = PushDialogFragment.newInstance(templateID, messageBoxData.get("alert"), messageBoxData.get("edk_pns_hizmet_kodu"));
                    pushDialog.show(getSupportFragmentManager(), "messageBox");
                } else if (templateID.equalsIgnoreCase("2")) {
                    PushDialogFragment pushOnlyMsg = PushDialogFragment.newInstance(templateID, messageBoxData.get("alert"));
                    pushOnlyMsg.show(getSupportFragmentManager(), "messageBox");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        EventBus.getDefault().removeStickyEvent(RedirectToMessageBoxOperation.class);

    }

    /**
     * Empties the list by attaching an adapter over an empty list and resetting the divider.
     */
    void clearSearchResults() {
        ArrayList<String> text = new ArrayList<>();
        SearchRecommendationAdapter clearSearchList = new SearchRecommendationAdapter(this, text);
        mSearchResultList.setLayoutManager(new LinearLayoutManager(this));
        replaceDivider(new DividerDecoration.Builder(this)
                .setPaint(paint)
                .setProvider(new DividerDecoration.DividerProvider() {
                    @Override
                    public int getStartOffset(int itemPosition, RecyclerView parent) {
                        return 0;
                    }

                    @Override
                    public int getEndOffset(int itemPosition, RecyclerView parent) {
                        return 0;
                    }
                })
                .build());

        mSearchResultList.setAdapter(clearSearchList);
    }

    private void setupToolbar() {
        Toolbar toolbar = getToolbar();
        toolbar.setTitle(R.string.search_key);
        toolbar.setNavigationIcon(R.drawable.search_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Progress starts hidden. The paint is created here, so onCreate must run this before any
     * handler that uses paint can fire.
     */
    private void setupViews() {
        mContainerProgress.setVisibility(View.GONE);
        mEdkProgressWheel.setVisibility(View.GONE);

        paint = new Paint();
        paint.setStrokeWidth(3);
        paint.setColor(Color.parseColor("#E0E0E0"));
        paint.setAntiAlias(true);
    }

    void performSearch() {
        // Order of checks: without a connection, progress is hidden and a no-connection error is
        // shown. Without stored institutions, the fetch error is shown unless a re-fetch is
        // running. Otherwise progress is shown and the search starts.
        if (NetworkUtils.isConnected(this)) {
            if (hasInstitutions()) { // we have institutions we start searching for services
                mContainerProgress.setFocusable(false);

                mContainerProgress.setVisibility(View.VISIBLE);
                mEdkProgressWheel.setVisibility(View.VISIBLE);

                SearchFetcher searchFetcher = new SearchFetcher();
                // Nothing is returned here; the list changes only when onEvent(SearchOperation)
                // runs.
                searchFetcher.search(queryText);
            } else { // if we don't have institutions we can't perform search
                if (!institutionRefetching) {
                    showFetchError();
                }
            }
        } else {
            mContainerProgress.setVisibility(View.GONE);
            mEdkProgressWheel.setVisibility(View.GONE);
            SnackbarHelper.getInstance(this).showError(getString(R.string.no_connection_toast));
        }
    }

    /**
     * Removes the previous decoration, if any, before adding the new one, so exactly one divider
     * decoration stays attached.
     */
    private void replaceDivider(RecyclerView.ItemDecoration decoration) {
        if (divider != null) {
            mSearchResultList.removeItemDecoration(divider);
        }
        divider = decoration;
        mSearchResultList.addItemDecoration(decoration);
    }

    private void showFetchError() {
        SnackbarHelper.getInstance(this)
                .showInstitutionAction("Kurum Listesi Çekilemedi.", "Tekrar Dene");

    }

    /**
     * Queries the repository on each call; a null or empty list counts as having no institutions.
     */
    private boolean hasInstitutions() {
        List<Institution> institutionList = InstitutionRepository.getInstance().getAllInstitutions(this);

        return institutionList != null && institutionList.size() != 0;
    }

    private void openService(int hizmetId) {
        // Looks up the service and then its institution, using the institution ID turned into a
        // string by concatenation. A null institution, or one with a null type, launches nothing
        // and records no analytics.
        Service selectedService = InstitutionRepository.getInstance().getServiceById(this, hizmetId);
        if (selectedService != null) {
            Institution dbInsitution = InstitutionRepository.getInstance().getInstitution(this, "" + selectedService.getInstitutionId(), false);
            if (dbInsitution != null) {
                // A missing institution color falls back to "#D11B22"; a null favorite flag counts
                // as false.
                String ins_color = dbInsitution.getInstitutionColorCodeHex() == null ? "#D11B22" : dbInsitution.getInstitutionColorCodeHex();
                boolean isFav = selectedService.getIsFavoriteService() == null ? false : selectedService.getIsFavoriteService();
                if (dbInsitution.getInstitutionType() != null) {
                    LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
                    // Types "2" and "5" record the institution name as a dimension and launch with
                    // the fixed color, the municipality version and the service URL. Every other
                    // type records only a label and launches with the institution's own color
                    // through the shorter constructor.
                    if (dbInsitution.getInstitutionType().equalsIgnoreCase("2") || dbInsitution.getInstitutionType().equalsIgnoreCase("5")) {
                        AnalyticsHelper.getInstance().trackEventWithDimension(application.getTracker(), getString(R.string.log_search_category), "Hizmet", selectedService.getServiceName(), dbInsitution.getInstitutionName());
                        new ServiceLauncher(this,
                                selectedService.getServiceId(),
                                selectedService.getInstitutionId(),
                                selectedService.getServiceFolderUrl(),
                                selectedService.getServiceName(),
                                "#D11B22",
                                selectedService.getServiceMunicipalityVersion(),
                                selectedService.getServiceUrl(),
                                isFav, true);
                    } else {
                        AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker(), getString(R.string.log_search_category), "Hizmet", selectedService.getServiceName());
                        new ServiceLauncher(this,
                                selectedService.getServiceId(),
                                selectedService.getInstitutionId(),
                                selectedService.getServiceFolderUrl(),
                                selectedService.getServiceName(),
                                ins_color,
                                isFav, true);
                    }
                }

            }
        } else {
            // The service is not stored locally: a message asks the user to change the criteria,
            // the flag is set, and institutions are fetched again. The fetch runs as a background
            // FetchInstitutionsJob when a JobManager exists, and otherwise directly through
            // InstitutionListManager with the "kurumlar" parameter and the device's API version
            // and platform.
            SnackbarHelper.getInstance(this)
                    .showSuccess("Arama kriterinizi değiştirdikten sonra tekrar deneyiniz.");
            institutionFetchRequested = true;
            JobManager jobManager = EDevletApplication.getInstance().getRequestQueue();

            if (jobManager != null) {
                jobManager.addJobInBackground(new FetchInstitutionsJob());
            } else { // No job manager available, fetch the institutions directly
                InstitutionListManager restManager = new InstitutionListManager();
                String restServiceParam = "kurumlar";
                String appVersion = DeviceInfo.getApiVersion();
                String osName = DeviceInfo.getPlatform();

                restManager.fetchInstitutions(restServiceParam, appVersion, osName);
            }
        }
    }

}
