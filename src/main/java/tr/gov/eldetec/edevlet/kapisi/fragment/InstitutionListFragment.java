/*
 * Shows all institutions in a two-column grid and opens InstitutionDetailActivity for a tapped
 * item after a short delay. The list is read from InstitutionRepository when the view is created
 * and re-read whenever an InstitutionAddOperation arrives. While the fragment is resumed, EventBus
 * events switch the screen between the progress view, the grid and a retry snackbar. The search
 * item in the options menu is hidden.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.InstitutionDetailActivity;
import tr.gov.eldetec.edevlet.kapisi.adapter.InstitutionsAdapter;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionAddOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionListFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionReFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.util.SnackbarHelper;
import tr.gov.eldetec.edevlet.kapisi.view.SlideAddItemAnimator;
import tr.gov.eldetec.edevlet.kapisi.view.SpacingItemDecoration;

public class InstitutionListFragment extends Fragment implements ItemClickListener {

    private RecyclerView recyclerView;
    private RelativeLayout progressContainer;


    private List<Institution> institutions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onPrepareOptionsMenu is called and can hide the search item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsHelper
                .getInstance()
                .trackScreen(application.getTracker(), "Institution Screen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertedView = inflater.inflate(R.layout.fragment_institutionlist, container, false);
        recyclerView = (RecyclerView) convertedView.findViewById(R.id.recycler_institution_grid);
        progressContainer = (RelativeLayout) convertedView.findViewById(R.id.progress_container);

        // The grid has two columns, with spacing taken from the spacing_nano dimension.
        int COLUMNS = 2;
        int spacing = getContext().getResources().getDimensionPixelSize(R.dimen.spacing_nano);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), COLUMNS));
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
        recyclerView.setItemAnimator(new SlideAddItemAnimator());
        // Returning false leaves every touch to the RecyclerView's own handling.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // A null list and an empty list both hide the grid and show the retry snackbar; neither
        // changes the progress container's visibility.
        institutions = InstitutionRepository.getInstance().getInstitutions(getActivity());

        if (institutions == null) {
            recyclerView.setVisibility(View.GONE);
            showFetchError();
        } else if (institutions.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            showFetchError();
        } else {
            showInstitutions();
        }

        return convertedView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard avoids registering twice. Registration also replays a sticky
        // InstitutionListFetchOperation.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu must contain menu_search; otherwise findItem returns null.
        MenuItem item = menu.findItem(R.id.menu_search);
        item.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onItemClick(View v, int position) {
        // The detail screen opens 50 ms after the tap. The list entry is looked up when the
        // delayed task runs, using the position captured at tap time.
        int RIPPLE_TIME_OUT = 50;
        final int finalPosition = position;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may be detached by the time the delay ends, so the task does
                // nothing without an activity.
                if (getActivity() == null)
                    return;

                Institution institution = institutions.get(finalPosition);
                Intent institutionIntent = new Intent(getActivity(), InstitutionDetailActivity.class);
                // The detail activity receives only the institution id, under the key
                // institutionId.
                institutionIntent.putExtra("institutionId", institution.getId());
                startActivity(institutionIntent);
            }
        }, RIPPLE_TIME_OUT);
    }

    /**
     * A re-fetch hides the grid and shows the progress view until the list is added again or the
     * fetch fails.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionReFetchOperation institutionReFetchOperation) {
        recyclerView.setVisibility(View.GONE);
        progressContainer.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionAddOperation institutionAddOperation) {
        showInstitutions();
    }

    /**
     * Re-reads the list through the application context and replaces the adapter. onItemClick then
     * indexes this new list.
     */
    private void showInstitutions() {
        progressContainer.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        institutions = InstitutionRepository.getInstance().getInstitutions(EDevletApplication.getInstance().getApplicationContext());
        InstitutionsAdapter recyclerAdapter = new InstitutionsAdapter(institutions, false);
        recyclerAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(recyclerAdapter);
    }

    private void showFetchError() {
        // Shows a snackbar with an action; the second string labels the action button.
        SnackbarHelper.getInstance(getActivity()).showInstitutionAction("Kurum Listesi Çekilemedi.", "Tekrar Dene");
    }

    /**
     * Sticky, so a failure posted while the fragment was paused is shown when it resumes. A
     * completed fetch is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(InstitutionListFetchOperation institutionListFetchOperation) {

        if (!institutionListFetchOperation.isFetchOperationCompleted()) {
            recyclerView.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            showFetchError();
        }
    }
}
