/*
 * Shows recommended e-services in a two-column grid and opens the one that is tapped. The list is
 * always read from InstitutionRepository, never from event payloads. onResume rebuilds it
 * directly, and the sticky RecommendationOperation handler rebuilds it once a fetch ends; both
 * paths finish in showRecommendations, which installs a fresh adapter and stores the list that
 * onItemClick indexes. The fragment is on the EventBus only between onResume and onPause, so
 * sticky events posted while it was paused arrive when it registers again. onCreateView must run
 * first, because it binds the views and sets the context that later steps use.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.RecommendationService;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.adapter.DashBoardAdapter;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.DashboardReFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RecommendationOperation;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel.RecommendationServiceResult;
import tr.gov.eldetec.edevlet.kapisi.util.CacheDeleteFlag;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtils;
import tr.gov.eldetec.edevlet.kapisi.util.PushUtil;
import tr.gov.eldetec.edevlet.kapisi.util.SnackbarHelper;
import tr.gov.eldetec.edevlet.kapisi.view.SlideAddItemAnimator;
import tr.gov.eldetec.edevlet.kapisi.view.SpacingItemDecoration;

/**
 * Acts as the adapter's ItemClickListener; showRecommendations registers it on every new adapter
 * it creates.
 */
public class DashBoardFragment extends Fragment implements ItemClickListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that, so any handler touching
     * these views needs the view to exist.
     */
    @BindView(R.id.recyclerview_recommended_services)
    RecyclerView serviceRecyclerView;
    @BindView(R.id.profile_progress_container)
    RelativeLayout mContainerProgress;
    /**
     * Taken from the inflater in onCreateView and used for the adapter, the network check and
     * snackbars, including inside the delayed click runnable.
     */
    private Context context;
    /**
     * Shared by all instances and raised once per handled RecommendationOperation, which limits
     * how often the push check runs.
     */
    public static int visitCount = 0;
    /**
     * The list last given to the adapter; onItemClick looks up a tap by adapter position in it, so
     * it has to match the adapter's data.
     */
    private List<RecommendationServiceResult> recommendedServices;
    /**
     * Set to true in onCreateView and not cleared in this class, so once a view exists onResume
     * reloads from the repository.
     */
    private boolean loadedOnce;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The screen view is tracked each time the host activity is created; the cast requires the
        // application to be a LevelSpecificApplication.
        LevelSpecificApplication application = (LevelSpecificApplication)getActivity().getApplication();
        AnalyticsHelper.getInstance().trackScreen(application.getTracker(),"DashBoard Screen");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertedView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this, convertedView);
        context = inflater.getContext();
        // The list stays hidden and the progress view shown until showRecommendations or the
        // empty-result path in onEvent swaps them.
        serviceRecyclerView.setVisibility(View.GONE);
        mContainerProgress.setVisibility(View.VISIBLE);
        int spacing = getContext().getResources().getDimensionPixelSize(R.dimen.spacing_nano);
        loadedOnce = true;
        serviceRecyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
        // Returning false leaves the touch unhandled here, so the RecyclerView still scrolls and
        // its items still get clicks.
        serviceRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        return convertedView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registering before the reload makes EventBus deliver any pending sticky
        // RecommendationOperation or DashboardReFetchOperation right away on the main thread.
        EventBus.getDefault().register(this);

        CacheDeleteFlag cacheStatus = new CacheDeleteFlag();
        // Either the cache-delete flag or loadedOnce leads to the same reload: each stored
        // RecommendationService is wrapped one-to-one in a RecommendationServiceResult and shown.
        if (cacheStatus.isCacheDeleteOperation(getActivity())) {
            List<RecommendationService> services = InstitutionRepository.getInstance().getRecommendations(getActivity());
            List<RecommendationServiceResult> serviceResults = new ArrayList<>();
            for (RecommendationService service : services) {
                serviceResults.add(new RecommendationServiceResult(service));
            }
            showRecommendations(serviceResults);
        } else {
            if (loadedOnce) {
                List<RecommendationService> services = InstitutionRepository.getInstance().getRecommendations(getActivity());
                List<RecommendationServiceResult> serviceResults = new ArrayList<>();
                for (RecommendationService service : services) {
                    serviceResults.add(new RecommendationServiceResult(service));
                }
                showRecommendations(serviceResults);
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The search item is shown only if the host menu contains it; super is called after the
        // change.
        MenuItem item = menu.findItem(R.id.menu_search);
        if (item != null) {
            item.setVisible(true);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the register call in onResume, so events are handled only while the fragment
        // is resumed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemClick(View v, final int position) {
        // The launch runs RIPPLE_TIME_OUT (100 ms) later through a Handler on the calling thread's
        // looper; position is final so the runnable can read it.
        int RIPPLE_TIME_OUT = 100;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The fragment can be detached during the delay, and without this check
                // getActivity() below would be null.
                if (getActivity() == null)
                    return;

                // When offline, the tap shows an error snackbar and launches nothing.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    SnackbarHelper.getInstance(context).showError(getString(R.string.no_connection_toast));
                } else {
                    // Any exception, such as a position outside recommendedServices or a null
                    // institution type, is swallowed and the tap does nothing.
                    try {
                        RecommendationService selectedService = recommendedServices.get(position).getService();
                        LevelSpecificApplication application = (LevelSpecificApplication)getActivity().getApplication();
                        // The service counts as a favourite only when its status equals "F",
                        // ignoring case; a null status counts as not a favourite.
                        boolean isFavoriteService = selectedService.getServiceStatus() != null && selectedService.getServiceStatus().equalsIgnoreCase("F");
                        // Institution types "2" and "5" use the longer ServiceLauncher form, with
                        // the fixed colour "#D11B22", the municipality version and folder URL, and
                        // log the institution name as an extra dimension; all other types use the
                        // institution's own colour.
                        if (selectedService.getInstitutionType().equalsIgnoreCase("2") || selectedService.getInstitutionType().equalsIgnoreCase("5")) {
                            AnalyticsHelper.getInstance().trackEventWithDimension(application.getTracker(),getString(R.string.log_dashboard_category),"Hizmet",selectedService.getServiceName(),selectedService.getInstitutionName());

                            new ServiceLauncher(getActivity(), String.valueOf(selectedService.getServiceId()), selectedService.getInstitutionId(), selectedService.getServiceUrl(),
                                    selectedService.getServiceName(), "#D11B22", selectedService.getServiceMunicipalityVersion(), selectedService.getServiceFolderUrl(),
                                    isFavoriteService, true);
                        } else {
                            AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker(),getString(R.string.log_dashboard_category),"Hizmet",selectedService.getServiceName());
                            new ServiceLauncher(getActivity(), String.valueOf(selectedService.getServiceId()), selectedService.getInstitutionId(), selectedService.getServiceUrl(),
                                    selectedService.getServiceName(), selectedService.getInstitutionColorHex(), isFavoriteService, true);
                        }
                    } catch (Exception ex) {
                        //Item Clicked With Error
                    }
                }
            }
        }, RIPPLE_TIME_OUT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RecommendationOperation event) {
        // The event itself is not read; the list comes from the repository that
        // RecommendationFetcher fills. A null or empty list hides both the list and the progress
        // view and shows the dashboard snackbar action.
        List<RecommendationService> services = InstitutionRepository.getInstance().getRecommendations(getActivity());
        if (services == null) {
            mContainerProgress.setVisibility(View.GONE);
            serviceRecyclerView.setVisibility(View.GONE);
            SnackbarHelper.getInstance(getActivity()).showDashboardAction("Önerilen Hizmetler Listesi Çekilemedi.", "Tekrar Dene");
        } else {
            if (services.size() == 0) {
                mContainerProgress.setVisibility(View.GONE);
                serviceRecyclerView.setVisibility(View.GONE);
                SnackbarHelper.getInstance(getActivity()).showDashboardAction("Önerilen Hizmetler Listesi Çekilemedi.", "Tekrar Dene");
            } else {
                List<RecommendationServiceResult> serviceResults = new ArrayList<>();
                for (RecommendationService service : services) {
                    serviceResults.add(new RecommendationServiceResult(service));
                }
                showRecommendations(serviceResults);
            }
        }
        // The push check runs only while visitCount is 0, 1 or 2, so from the fourth handled event
        // on it stops; checkPlayServices is called only if the user is not yet registered for
        // push.
        if(visitCount < 3){
            boolean isUserRegisteredToPush = new PushUtil().isRegistered(getActivity());
            if(!isUserRegisteredToPush)
                new PushUtil().checkPlayServices(getActivity(),context);
        }
        visitCount++;
        // Removing the sticky event keeps it from being delivered again, and counted again, at the
        // next onResume registration.
        EventBus.getDefault().removeStickyEvent(RecommendationOperation.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DashboardReFetchOperation event) {
        // Puts the view back into its loading state; showRecommendations or the empty-list path in
        // the other handler reverses it.
        serviceRecyclerView.setVisibility(View.GONE);
        mContainerProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the layout manager, animator and adapter on every call instead of updating the
     * existing adapter, and updates recommendedServices so that clicks match the new data.
     */
    private void showRecommendations(List<RecommendationServiceResult> recommendedServices) {
        mContainerProgress.setVisibility(View.GONE);
        serviceRecyclerView.setVisibility(View.VISIBLE);
        this.recommendedServices = recommendedServices;
        // Two columns: items of view type 1 take one column, so two of them share a row, while any
        // other type spans both columns and fills a row alone.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        final DashBoardAdapter newAdapter = new DashBoardAdapter(context, this.recommendedServices);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (newAdapter.getItemViewType(position)) {
                    case 1:
                        return 1;
                    default:
                        return 2;
                }
            }
        });
        serviceRecyclerView.setLayoutManager(mLayoutManager);
        serviceRecyclerView.setItemAnimator(new SlideAddItemAnimator());
        newAdapter.setOnItemClickListener(this);
        serviceRecyclerView.setAdapter(newAdapter);
    }
}
