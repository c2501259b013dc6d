/*
 * Shows the municipality screen: a search entry that opens the city search, a two-column grid of
 * recently used municipalities, a progress panel, and a retry snackbar for when the institution
 * list is unavailable. When the view is created, it reads the institution list from
 * InstitutionRepository. It then either shows the content or hides it and reports a fetch error.
 * While resumed it listens on the default EventBus: a re-fetch event swaps the content for the
 * progress panel, an add event restores the content and rebuilds the grid, and a sticky fetch
 * event whose fetch did not complete shows the error.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.MunicipalityCitySearchActivity;
import tr.gov.eldetec.edevlet.kapisi.activity.MunicipalityDetailActivity;
import tr.gov.eldetec.edevlet.kapisi.adapter.RecentlyUsedMunicipalitiesAdapter;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionAddOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionListFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionReFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.util.RecentMunicipalities;
import tr.gov.eldetec.edevlet.kapisi.util.SnackbarHelper;
import tr.gov.eldetec.edevlet.kapisi.view.SpacingItemDecoration;

public class MunicipalityFragment extends Fragment implements ItemClickListener {

    @BindView(R.id.txt_recently_used_municipality)
    public TextView mRecentlyUsedMunicipalityTitle;

    @BindView(R.id.recyclerview_recently_used_municipalities)
    public RecyclerView mRecentlyUsedMunicipalities;

    @BindView(R.id.container_search)
    public RelativeLayout mSearchContainer;

    @BindView(R.id.progress_container)
    public RelativeLayout mProgressContainer;

    /**
     * Recent municipalities in the order given to the grid adapter, set only when recent IDs
     * exist; onItemClick indexes it by adapter position, so it stays null until the grid has been
     * built once.
     */
    private List<Institution> institutions;

    /**
     * Kept so that a rebuild of the grid can remove the previous spacing decoration before adding
     * a new one; otherwise every rebuild would stack one more decoration and widen the gaps.
     */
    private SpacingItemDecoration mSpacingDecoration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called, which is where the search item gets
        // hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the hosting application to be a LevelSpecificApplication, which
        // supplies the tracker used to record this screen view.
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsHelper.getInstance().trackScreen(application.getTracker(), "Municipality Institution Screen");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception; registering here also delivers any sticky InstitutionListFetchOperation
        // posted earlier.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    @Override
    public void onPause() {
        super.onPause();

        // Events posted while paused are missed, except the sticky fetch event, which is delivered
        // again on the next register in onResume.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The host menu must contain menu_search; findItem would return null otherwise and
        // setVisible would throw.
        MenuItem searchMenu = menu.findItem(R.id.menu_search);
        searchMenu.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertedView = inflater.inflate(R.layout.fragment_municipality, container, false);

        // Binding must precede everything below, since hideContent, showContent and the grid
        // loading all use the bound fields.
        ButterKnife.bind(this, convertedView);

        List<Institution> municipalityList = InstitutionRepository.getInstance().getInstitutions(getActivity(), false);

        // A null list and an empty list get the same treatment: content hidden and the retry
        // snackbar shown, so no empty search screen is displayed.
        if (municipalityList == null) {

            hideContent();
            showFetchError();

        } else if (municipalityList.size() == 0) {

            hideContent();
            showFetchError();

        } else {

            // showContent makes the grid and title visible first; loadRecentlyUsedMunicipalities
            // then hides both again when there are no recent IDs.
            showContent();
            loadRecentlyUsedMunicipalities();

        }

        return convertedView;
    }

    @Override
    public void onItemClick(View v, int position) {
        try {
            // The position comes from the adapter built over institutions, so it maps directly
            // into that list; any exception thrown here, such as an out-of-range index, just ends
            // the click without opening the detail screen.
            Institution municipality = institutions.get(position);
            Intent i = new Intent(getActivity(), MunicipalityDetailActivity.class);
            i.putExtra("municipalityId", municipality.getId());
            i.putExtra("municipalityName", municipality.getInstitutionName());
            startActivity(i);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.container_search)
    void callMunicipalityCitySearchActivity(View view) {
        Intent i = new Intent(getActivity(), MunicipalityCitySearchActivity.class);
        startActivity(i);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionReFetchOperation event) {
        // A re-fetch is under way: the content stays hidden and the progress panel visible until
        // an add event or a failed fetch event arrives.
        hideContent();
        mProgressContainer.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionAddOperation event) {
        // Hides the progress panel and rebuilds the recent grid so it reflects the repository's
        // current data.
        mProgressContainer.setVisibility(View.GONE);
        showContent();
        loadRecentlyUsedMunicipalities();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(InstitutionListFetchOperation event) {
        if (!event.isFetchOperationCompleted()) {
            hideContent();
            mProgressContainer.setVisibility(View.GONE);
            showFetchError();
        }
    }

    /**
     * Load Recently Used Municipalities
     */
    private void loadRecentlyUsedMunicipalities() {
        String[] recentlyUsedMunicipalityIDS = new RecentMunicipalities().getRecentIds(getActivity());

        // A null array and an empty array both mean nothing to show, so the grid and its title are
        // hidden.
        if (recentlyUsedMunicipalityIDS == null || recentlyUsedMunicipalityIDS.length == 0) {
            mRecentlyUsedMunicipalities.setVisibility(View.GONE);
            mRecentlyUsedMunicipalityTitle.setVisibility(View.GONE);
        } else {
            // The same list feeds the adapter and is kept in the field, so click positions and
            // displayed items line up.
            institutions = InstitutionRepository.getInstance().getInstitutionsByIds(getActivity(), recentlyUsedMunicipalityIDS);
            // Two columns, scrolling vertically, not reversed.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
            RecentlyUsedMunicipalitiesAdapter recentlyUsedMunicipalityAdapter = new RecentlyUsedMunicipalitiesAdapter(institutions, true);
            mRecentlyUsedMunicipalities.setLayoutManager(layoutManager);
            recentlyUsedMunicipalityAdapter.setOnItemClickListener(this);

            //spacing decorator for the recycler view items
            int spacing = getContext().getResources().getDimensionPixelSize(R.dimen.spacing_nano);
            // Removing the old decoration first keeps the spacing constant when the grid is
            // rebuilt, for example after an add event.
            if (mSpacingDecoration != null)
                mRecentlyUsedMunicipalities.removeItemDecoration(mSpacingDecoration);
            mSpacingDecoration = new SpacingItemDecoration(spacing);
            mRecentlyUsedMunicipalities.addItemDecoration(mSpacingDecoration);
            // Returning false leaves every touch unconsumed, so the RecyclerView and its items
            // still handle it as usual.
            mRecentlyUsedMunicipalities.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            mRecentlyUsedMunicipalities.setAdapter(recentlyUsedMunicipalityAdapter);
        }
    }

    //-----------------------------Utility Methods-----------------------------------

    private void showFetchError() {
        // Shows the failure message with an action button through the SnackbarHelper instance for
        // the current activity.
        SnackbarHelper.getInstance(getActivity()).showInstitutionAction("Belediye Listesi Çekilemedi.", "Tekrar Dene");
    }

    /**
     * Hides search, grid and title together; the progress panel is set separately by the event
     * handlers.
     */
    private void hideContent() {
        mSearchContainer.setVisibility(View.GONE);
        mRecentlyUsedMunicipalities.setVisibility(View.GONE);
        mRecentlyUsedMunicipalityTitle.setVisibility(View.GONE);

    }

    /**
     * Shows the grid and title unconditionally, so callers follow with
     * loadRecentlyUsedMunicipalities, which hides them again when there are no recent IDs.
     */
    private void showContent() {
        mSearchContainer.setVisibility(View.VISIBLE);
        mRecentlyUsedMunicipalities.setVisibility(View.VISIBLE);
        mRecentlyUsedMunicipalityTitle.setVisibility(View.VISIBLE);
    }
}
