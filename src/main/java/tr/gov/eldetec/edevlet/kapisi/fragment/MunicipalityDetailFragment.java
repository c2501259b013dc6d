/*
 * Shows one municipality's services as a list and lets the user open a service or toggle it as a
 * favorite, with analytics hits along the way. onCreate reads the municipality id and name from
 * the arguments and loads the institution, so the institution exists before onCreateView builds
 * the list from its services. Tapping a row opens the service through MainTabletActivity after a
 * 250 ms delay. Tapping a row's loved container starts a FavoriteServiceManager toggle. The result
 * comes back as a sticky FavoriteOperation event, received only while the fragment is resumed and
 * registered on EventBus; it refreshes the star from the stored service and logs the outcome.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsTracker;
import tr.gov.eldetec.edevlet.kapisi.activity.MainTabletActivity;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.rest.favorite.FavoriteServiceManager;
import tr.gov.eldetec.edevlet.kapisi.event.FavoriteOperation;
import tr.gov.eldetec.edevlet.kapisi.util.AlertHelper;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtil;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration;
import tr.gov.eldetec.edevlet.kapisi.view.generic.InstitutionDetailGeneric;

public class MunicipalityDetailFragment extends Fragment {

    /**
     * Set by the generated view binding during ButterKnife.bind in onCreateView, and null before
     * that.
     */
    @BindView(R.id.municipality_detail_services_list)
    RecyclerView mMunicipalityServiceRecycler;
    private Institution institution;
    /**
     * Holds the services in the same order as the adapter items, so a click position indexes this
     * list directly.
     */
    private List<Service> services;
    private com.mikepenz.fastadapter.adapters.FastItemAdapter<IItem> adapter;
    private String municipalityName, municipalityId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        // Must run before onCreateView, because setupServiceList reads the institution loaded
        // here.
        loadArguments();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        // Sends a fixed screen name; setupServiceList sends a second screen hit named after the
        // municipality.
        AnalyticsTracker.getInstance().sendScreen(application.getTracker(), "Municipality Detail Screen");
    }

    @Override
    public void onResume() {
        // Registering on resume means a sticky FavoriteOperation posted while paused is delivered
        // right away; the isRegistered check avoids registering twice.
        super.onResume();

        // register event
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        // After this, only sticky events posted while paused reach the fragment, and they arrive
        // on the next resume.
        super.onPause();

        // unregister event
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View convertedView = inflater.inflate(R.layout.fragment_municipality_detail,
                container, false);
        ButterKnife.bind(this, convertedView);
        setupServiceList();

        return convertedView;
    }

    /**
     * hide action menu items
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem looks up each id, so the hosting menu must contain all three items or
        // setVisible fails on null.
        menu.findItem(R.id.menu_search).setVisible(false);
        menu.findItem(R.id.menu_favourite).setVisible(false);
        menu.findItem(R.id.menu_reload).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Because the subscription is sticky, the latest FavoriteOperation is delivered on the main
     * thread as soon as the fragment registers, not only when the event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FavoriteOperation event) {

        InstitutionDetailGeneric item = (InstitutionDetailGeneric) event.getAccordionItem();
        // Re-reads the service from the repository, so the star shows the stored flag rather than
        // a value carried in the event; the id is parsed as a double, so a non-numeric id throws
        // NumberFormatException.
        Service service = InstitutionRepository.getInstance().getServiceById(getActivity(), Double.parseDouble(item.getService().getServiceId()));
        boolean isFavoriteService;
        // A null flag counts as not favorite, which also avoids unboxing a null Boolean.
        if (service.getIsFavoriteService() == null) {
            isFavoriteService = false;
        } else {
            isFavoriteService = service.getIsFavoriteService();
        }
        // Passes false as the second argument; the click hook passes true when the request starts.
        item.updateStarState(item.getHolder(), false, isFavoriteService);

        // Removing the sticky event stops it from being delivered again on the next onResume.
        EventBus.getDefault().removeStickyEvent(FavoriteOperation.class);
        if (!event.isOperationSuccessful()) {
            // An alert is shown only for a non-empty message; a failure with no message just
            // refreshes the star.
            if (event.getErrorMessage() != null && !event.getErrorMessage().isEmpty()) {
                AlertHelper.getInstance(getActivity()).showMessage(event.getErrorMessage());
            }
        } else {
            // Analytics are logged only on success, and only for ADD and DELETE.
            if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.ADD) {

                LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
                AnalyticsTracker.getInstance().sendEvent(application.getTracker(), getString(R.string.log_institution_cateogry), "Favori", "ekle");

            } else if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.DELETE) {

                LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
                AnalyticsTracker.getInstance().sendEvent(application.getTracker(), getString(R.string.log_institution_cateogry), "Favori", "cikar");

            }
        }
    }

    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            municipalityId = args.getString("municipalityId");
            municipalityName = args.getString("municipalityName");
        }

        // An empty id falls back to "3"; a null id, from missing arguments or a missing key, is
        // passed on unchanged.
        if (municipalityId != null && municipalityId.isEmpty())
            municipalityId = "3";
        loadInstitution(municipalityId);
    }

    private void loadInstitution(String institutionId) {
        institution = InstitutionRepository.getInstance().getInstitution(getActivity(), institutionId, true);
    }

    /**
     * setup the service list
     */
    private void setupServiceList() {
        // Declared final so the delayed Runnable can read it.
        final LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsTracker.getInstance().sendScreen(application.getTracker(), municipalityName);
        // Needs a non-null institution and contacts, which loadArguments provided in onCreate.
        AnalyticsTracker.getInstance().sendCityEvent(application.getTracker(), getString(R.string.log_municipality_detail_category), "KurumDetay", municipalityName, institution.getContacts().getInstitutionCity());

        /**
         * load services for a specific institution
         */
        services = institution.getServices();

        // The listener is attached even when there are no services, but the adapter is set on the
        // RecyclerView only when services exist.
        adapter = new com.mikepenz.fastadapter.adapters.FastItemAdapter<IItem>();
        adapter.withOnClickListener(new FastAdapter.OnClickListener<IItem>() {

            @Override
            public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter<IItem> iAdapter,
                             final IItem item, final int position) {
                // Connectivity is checked at tap time, not when the delayed Runnable runs.
                if (NetworkUtil.isConnected(getActivity())) {

                    // delay the click handling
                    int SPLASH_TIME_OUT = 250;
                    // The Handler is created on the main thread, so the Runnable runs there about
                    // 250 ms later.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            // The fragment can detach during the delay; then getActivity is null
                            // and the tap is dropped.
                            if (getActivity() == null)
                                return;

                            // Exactly one item was added per service in list order, so position
                            // maps straight to the service.
                            Service selectedService = services.get(position);

                            AnalyticsTracker.getInstance().sendCityEvent(application.getTracker(), getString(R.string.log_institution_cateogry), "Hizmet", selectedService.getServiceName(), institution.getContacts().getInstitutionCity());
                            ((MainTabletActivity) getActivity()).openService(selectedService, institution);

                        }
                    }, SPLASH_TIME_OUT);

                } else {

                    AlertHelper.getInstance(getActivity()).showMessage(getString(R.string.no_connection_toast));

                }
                // Returning true marks the click as handled in both branches.
                return true;
            }
        });

        // A null or empty list leaves the RecyclerView with no layout manager and no adapter.
        if (services != null && services.size() > 0) {

            boolean isBottomDividerShown = false;
            Paint paint = new Paint();
            paint.setStrokeWidth(1); // in pixels
            paint.setColor(Color.parseColor("#1F000000"));
            paint.setAntiAlias(true);
            // The bottom border is shown only for a single service; with two or more, every item
            // gets false.
            if (services.size() == 1)
                isBottomDividerShown = true;
            for (Service institutionServices : services)
                adapter.add(new InstitutionDetailGeneric(institutionServices).setService(institutionServices).setBottomBorderShown(isBottomDividerShown).setInstitution(institution));

            // Favorite taps on the loved container are handled here, apart from the row click
            // listener.
            adapter.withItemEvent(new ServiceClickHook());

            //set our adapters to the RecyclerView
            mMunicipalityServiceRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            mMunicipalityServiceRecycler.addItemDecoration(new DividerDecoration.Builder(getActivity()).withPaint(paint).build());
            mMunicipalityServiceRecycler.setAdapter(adapter);
        }
    }

    /**
     * Binds clicks to the loved container of each service row and starts the favorite toggle for
     * that row.
     */
    public class ServiceClickHook extends com.mikepenz.fastadapter.listeners.ClickEventHook<IItem> {

        @Override
        public View onBind(RecyclerView.ViewHolder viewHolder) {
            // Other holder types return null, so no click listener is attached for them.
            if (viewHolder instanceof InstitutionDetailGeneric.ViewHolder) {
                InstitutionDetailGeneric.ViewHolder vh = (InstitutionDetailGeneric.ViewHolder) viewHolder;
                return vh.imageLovedContainer;
            }
            return null;
        }

        @Override
        public void onClick(View v, int position, FastAdapter<IItem> fastAdapter, IItem item) {
            if (NetworkUtil.isConnected(getActivity())) {
                // A new manager per tap is given the position and item, so the FavoriteOperation
                // it produces can point back to this row.
                FavoriteServiceManager favoriteServiceRestManager = new FavoriteServiceManager(getActivity());
                favoriteServiceRestManager.setPosition(position);
                favoriteServiceRestManager.setItem((InstitutionDetailGeneric) item);
                favoriteServiceRestManager.toggleFavorite(((InstitutionDetailGeneric) item).getService().getServiceId(), ((InstitutionDetailGeneric) item).getInstitution().getId());
                ((InstitutionDetailGeneric) item).updateStarState(((InstitutionDetailGeneric) item).getHolder(), true, false);
            } else {
                // When offline, no request is sent and the star is left unchanged.
                AlertHelper.getInstance(getActivity()).showMessage(getString(R.string.no_connection_toast));
            }
        }
    }
}
