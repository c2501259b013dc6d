/*
 * Shows the institutions held by InstitutionRepository as an expandable list in which only one
 * institution is open at a time, with one child row per service. Tapping a service row launches it
 * through ServiceLauncher, and tapping a row's star container starts a favorite add or remove
 * through FavoriteServiceClient. The results of those requests and of institution fetches come
 * back as EventBus events, which the fragment receives only between onResume and onPause. The
 * views, adapter and institution list set up in onCreateView and showInstitutions are the state
 * that every event handler reads and changes.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.FavoriteOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionAddOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionListFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionReFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.favorite.rest.FavoriteServiceClient;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtils;
import tr.gov.eldetec.edevlet.kapisi.util.SnackbarHelper;
import tr.gov.eldetec.edevlet.kapisi.view.generic.InstitutionContentGeneric;
import tr.gov.eldetec.edevlet.kapisi.view.generic.InstitutionGeneric;

/**
 * Accordion list of institutions, each expanding to its services. onClick(...) opens the chosen service
 * and the onEvent methods react to favorite and fetch results.
 */
public class InstitutionServicesFragment extends Fragment implements com.mikepenz.fastadapter.FastAdapter.OnClickListener<InstitutionContentGeneric> {

    /**
     * Replaced with a new adapter on every showInstitutions call; it holds one InstitutionGeneric
     * parent per institution, with that institution's services as sub-items.
     */
    private com.mikepenz.fastadapter.adapters.FastItemAdapter<IItem> itemAdapter;

    private RecyclerView recyclerView;

    /**
     * Made visible while a re-fetch is running, and hidden again when institutions are added or a
     * fetch fails.
     */
    private RelativeLayout progressContainer;

    /**
     * Captured from the inflater in onCreateView; onClick uses it for the connectivity check and
     * the offline snackbar.
     */
    private Context context;

    /**
     * Read from the repository; a null or empty list is treated as a failed fetch.
     */
    private List<Institution> institutions;

    /**
     * Created in showInstitutions before any view holder exists, because the star listener
     * attached in onPostCreateViewHolder uses it.
     */
    private com.mikepenz.fastadapter.helpers.ClickListenerHelper<IItem> clickListenerHelper;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LevelSpecificApplication app = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsHelper.getInstance().trackScreen(app.getTracker(), "Services (Accordion) Screen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_services_new, container, false);
        context = inflater.getContext();

        recyclerView = (RecyclerView) v.findViewById(R.id.rv);
        progressContainer = (RelativeLayout) v.findViewById(R.id.progress_container);

        // Null and empty results take the same path: the list is hidden and the retry snackbar is
        // shown, so the list is only built when at least one institution exists.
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

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check is needed because EventBus throws if the same subscriber registers twice.
        // Registering here also delivers any pending sticky events as soon as the fragment
        // resumes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause keeps events from reaching views that are no longer in the
        // foreground.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter<InstitutionContentGeneric> adapter, InstitutionContentGeneric item, int position) {

        LevelSpecificApplication app = (LevelSpecificApplication) getActivity().getApplication();
        // The tap is tracked before the connectivity check, so taps made while offline are counted
        // too.
        AnalyticsHelper.getInstance().trackEventWithLabel(app.getTracker(), getString(R.string.log_institution_services_category), "Hizmet", item.getService().getServiceName());

        if (NetworkUtils.isConnected(context)) {

            Service selectedService = item.getService();

            boolean isFavorite;

            // A null flag counts as "not favorite"; without this check, unboxing the Boolean would
            // throw a NullPointerException.
            if (selectedService.getIsFavoriteService() == null) {
                isFavorite = false;
            } else {
                isFavorite = selectedService.getIsFavoriteService();
            }

            // The colour comes from the parent institution item, which setInstitution attached to
            // the row in showInstitutions.
            new ServiceLauncher(getActivity(),
                    selectedService.getServiceId(),
                    selectedService.getInstitutionId(),
                    selectedService.getServiceFolderUrl(),
                    selectedService.getServiceName(),
                    item.getInstitution().getInstitutionColorCodeHex(),
                    isFavorite,
                    true);

        } else {
            SnackbarHelper.getInstance(context)
                    .showError(getString(R.string.no_connection_toast));
        }
        // Returns true in both branches, so the click is always reported as handled.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FavoriteOperation event) {

        // The service ID is stored as a string and is parsed to a double for the repository
        // lookup; for example, "42" becomes 42.0. A non-numeric ID would throw
        // NumberFormatException.
        InstitutionContentGeneric item = (InstitutionContentGeneric) event.getAccordionItem();
        Service repoService = InstitutionRepository.getInstance()
                .getServiceById(getActivity(), Double.parseDouble(item.getService().getServiceId()));

        boolean isFavorite;
        // The star is reset from the repository's stored flag rather than from the event outcome,
        // so a failed request still shows the real state. The call passes false where the star
        // click handler passed true.
        if (repoService.getIsFavoriteService() == null) {
            isFavorite = false;
        } else {
            isFavorite = repoService.getIsFavoriteService();
        }
        item.updateStarState(item.getHolder(), false, isFavorite);
        // Without this removal, the sticky event would be delivered again at the next registration
        // in onResume, which would redraw the star and log the analytics event a second time.
        EventBus.getDefault().removeStickyEvent(FavoriteOperation.class);

        if (event.isOperationSuccessful()) {

            // Only ADD and DELETE are logged; any other operation type logs nothing.
            if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.ADD) {

                LevelSpecificApplication app = (LevelSpecificApplication) getActivity().getApplication();
                AnalyticsHelper.getInstance().trackEventWithLabel(app.getTracker(), getString(R.string.log_institution_services_category), "Favori", "ekle");

            } else if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.DELETE) {

                LevelSpecificApplication app = (LevelSpecificApplication) getActivity().getApplication();
                AnalyticsHelper.getInstance().trackEventWithLabel(app.getTracker(), getString(R.string.log_institution_services_category), "Favori", "cikar");
            }
        } else {
            //There was an operation.
            //But an error occurred

            if (event.getErrorMessage() != null && !event.getErrorMessage().isEmpty()) {
                SnackbarHelper.getInstance(getActivity()).showError(event.getErrorMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(InstitutionListFetchOperation event) {

        // The subscription is sticky, so a failure posted while the fragment was paused is still
        // shown once it resumes. A completed fetch needs no handling here.
        if (!event.isFetchOperationCompleted()) {
            recyclerView.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            showFetchError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionReFetchOperation event) {
        // Not sticky, so the progress view appears only if the re-fetch starts while the fragment
        // is registered.
        recyclerView.setVisibility(View.GONE);
        progressContainer.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionAddOperation event) {
        progressContainer.setVisibility(View.GONE);
        // Re-reads the list from the repository and rebuilds the whole adapter, which replaces the
        // rows that were shown before.
        institutions = InstitutionRepository.getInstance().getInstitutions(getActivity());
        showInstitutions();
    }

    private void showInstitutions() {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        itemAdapter = new com.mikepenz.fastadapter.adapters.FastItemAdapter<>();
        // Opening one institution collapses whichever institution was open before.
        itemAdapter.withOnlyOneExpandedItem(true);
        recyclerView.setAdapter(itemAdapter);

        for (Institution mInstitution : institutions) {
            // The parent row is not selectable and takes the institution's hex colour.
            InstitutionGeneric institutionGeneric = ((InstitutionGeneric) new InstitutionGeneric(mInstitution, getActivity()).withSelectable(false))
                    .setColor(mInstitution.getInstitutionColorCodeHex());

            List<InstitutionContentGeneric> serviceGenerics = new ArrayList<>();
            for (Service hizmet : mInstitution.getServices()) {

                // Each service row has this fragment as its click listener and keeps references to
                // both its service and its institution; onClick and the star handler read both of
                // them.
                InstitutionContentGeneric serviceGeneric =
                        new InstitutionContentGeneric(hizmet).withOnItemClickListener(this)
                                .setInstitution(mInstitution).setService(hizmet);
                serviceGenerics.add(serviceGeneric);
            }

            institutionGeneric.setSubItems(serviceGenerics);
            itemAdapter.add(institutionGeneric);
        }

        // clickListenerHelper must exist before any holder is created, because the listener bound below
        // calls it.
        clickListenerHelper = new com.mikepenz.fastadapter.helpers.ClickListenerHelper<>(itemAdapter);
        // Pre-create builds the holder from the registered item type; post-create adds the star
        // listener, but only to service-row holders.
        itemAdapter.withOnCreateViewHolderListener(new com.mikepenz.fastadapter.FastAdapter.OnCreateViewHolderListener() {
            @Override
            public RecyclerView.ViewHolder onPreCreateViewHolder(ViewGroup parent, int viewType) {
                return itemAdapter.getTypeInstance(viewType).getViewHolder(parent);
            }

            @Override
            public RecyclerView.ViewHolder onPostCreateViewHolder(final RecyclerView.ViewHolder holder) {
                if (holder instanceof InstitutionContentGeneric.ViewHolder) {
                    //bind our click listener
                    clickListenerHelper.listen(holder, ((InstitutionContentGeneric.ViewHolder) holder).imageLovedContainer, new com.mikepenz.fastadapter.helpers.ClickListenerHelper.OnClickListener<IItem>() {

                        @Override
                        public void onClick(View view, int position, IItem item) {

                            // Creates a new client for each tap, gives it the row position and
                            // item, and sends the favorite update with the service and institution
                            // IDs.
                            FavoriteServiceClient operationManager = new FavoriteServiceClient(getActivity());
                            operationManager.setPosition(position);
                            operationManager.setServiceItem((InstitutionContentGeneric) item);
                            operationManager.updateFavorite(((InstitutionContentGeneric) item).getService().getServiceId(),
                                    ((InstitutionContentGeneric) item).getInstitution().getId());
                            ((InstitutionContentGeneric) item).updateStarState((InstitutionContentGeneric.ViewHolder) holder, true, false);
                        }
                    });
                }
                return holder;
            }
        });
    }

    /**
     * Shows a snackbar whose action lets the user retry the institution fetch.
     */
    private void showFetchError() {
        // Something went wrong in fetch operation
        SnackbarHelper.getInstance(getActivity()).showInstitutionAction("Kurum Listesi Çekilemedi.", "Tekrar Dene");
    }
}
