/*
 * Shows company institutions as an expandable list, with one parent row per institution and one
 * child row per service, and reacts to EventBus events while the fragment is resumed. Tapping a
 * child row goes to onClick, which launches the service through ServiceLauncher when the device is
 * online. Tapping the star in a child row sends a favorite update through FavoriteServiceClient.
 * The result of that update returns as a sticky FavoriteOperation, which redraws the star and logs
 * analytics. Re-fetch, add and fetch-failure events switch the screen between the progress view, a
 * rebuilt list and a retry snackbar.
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
import tr.gov.eldetec.edevlet.kapisi.view.generic.CompanyContentGeneric;
import tr.gov.eldetec.edevlet.kapisi.view.generic.CompanyGeneric;

/**
 * Implements the FastAdapter click listener so that each service row created in setupCompanyList
 * can hand its taps to onClick.
 */
public class CompanyAccordionFragment extends Fragment implements com.mikepenz.fastadapter.FastAdapter.OnClickListener<CompanyContentGeneric> {

    private RecyclerView recyclerView;
    private RelativeLayout progressContainer;

    /**
     * Loaded in onCreateView and reloaded on InstitutionAddOperation. setupCompanyList iterates
     * it, so it must be non-null before that method runs.
     */
    private List<Institution> institutions;

    /**
     * Taken from the inflater in onCreateView. onClick uses it for the connectivity check and the
     * offline snackbar.
     */
    private Context context;

    /**
     * Replaced on every setupCompanyList call. The view-holder listener reads this field when it
     * runs, so it always uses the latest adapter.
     */
    private com.mikepenz.fastadapter.adapters.FastItemAdapter<IItem> adapter;
    /**
     * Built around the current adapter in setupCompanyList. The star listeners in
     * onPostCreateViewHolder are attached through it.
     */
    private com.mikepenz.fastadapter.helpers.ClickListenerHelper<IItem> clickListenerHelper;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the hosting application to be a LevelSpecificApplication, which
        // supplies the analytics tracker.
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsHelper
                .getInstance()
                .trackScreen(application.getTracker(), "Companies (Accordion) Screen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertedView = inflater.inflate(R.layout.fragment_services_company, container, false);
        this.context = inflater.getContext();
        recyclerView = (RecyclerView) convertedView.findViewById(R.id.rv);
        progressContainer = (RelativeLayout) convertedView.findViewById(R.id.progress_container);

        // A null list and an empty list are handled the same way. Both hide the recycler and show
        // the retry snackbar, and neither changes the progress container's visibility.
        institutions = InstitutionRepository.getInstance().getCompanyInstitutions(getActivity());

        if (institutions == null) {
            recyclerView.setVisibility(View.GONE);
            showCompanyListError();
        } else if (institutions.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            showCompanyListError();
        } else {
            // The progress view is hidden only when there is data to show.
            progressContainer.setVisibility(View.GONE);
            setupCompanyList();
        }
        return convertedView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard avoids registering twice across repeated resumes. Each registration also
        // replays the latest sticky FavoriteOperation and InstitutionListFetchOperation.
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

    /**
     * mikepenz accordion library adapter item click listener
     */
    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter<CompanyContentGeneric> adapter, CompanyContentGeneric item, int position) {
        // The tap is logged with the service name before the connectivity check, so it is recorded
        // even when offline.
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsHelper
                .getInstance()
                .trackEventWithLabel(application.getTracker(), getString(R.string.log_company_services_category), "Hizmet", item.getService().getServiceName());

        if (NetworkUtils.isConnected(context)) {

            Service selectedService = item.getService();

            // A null favorite flag counts as not a favorite.
            boolean isFavorite = selectedService.getIsFavoriteService() == null ? false : selectedService.getIsFavoriteService();;

            // Passes the service id, institution id, folder URL, name, the parent institution's
            // color and the favorite flag. The launcher instance is not kept.
            new ServiceLauncher(
                    getActivity(),
                    selectedService.getServiceId(),
                    selectedService.getInstitutionId(),
                    selectedService.getServiceFolderUrl(),
                    selectedService.getServiceName(),
                    item.getInstitution().getInstitutionColorCodeHex(),
                    isFavorite,
                    true
            );
        } else {
            SnackbarHelper.getInstance(context).showError(getString(R.string.no_connection_toast));
        }

        // Returns true whether or not a service was launched.
        return true;
    }

    /**
     * Sticky, so a result posted while the fragment was paused is delivered on the next
     * registration. The event is removed at the end so that it is handled only once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FavoriteOperation event) {

        CompanyContentGeneric accordionItem = (CompanyContentGeneric) event.getAccordionItem();
        boolean isFavorite = false;
        // Re-reads the service from the repository so that the star shows the stored favorite
        // state. The string id is parsed as a double, so a non-numeric id throws
        // NumberFormatException.
        Service service = InstitutionRepository.getInstance().getServiceById(
                getActivity(),
                Double.parseDouble(accordionItem.getService().getServiceId())
        );

        if (service.getIsFavoriteService() == null) {
            isFavorite = false;
        } else {
            isFavorite = service.getIsFavoriteService().booleanValue();
        }


        // Called here with false as the second argument, while the star tap calls it with true.
        // The third argument carries the stored favorite state.
        accordionItem.updateStarState(accordionItem.getViewHolder(), false, isFavorite);

        if (!event.isOperationSuccessful()) {
            // A failure shows a snackbar only when the error message is non-null and non-empty.
            if (event.getErrorMessage() != null && !event.getErrorMessage().isEmpty()) {
                SnackbarHelper.getInstance(getActivity()).showError(event.getErrorMessage());
            }
        } else {
            // Analytics are logged only for successful ADD and DELETE operations. Any other
            // operation type logs nothing.
            if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.ADD) {
                LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
                AnalyticsHelper
                        .getInstance()
                        .trackEventWithLabel(application.getTracker(), getString(R.string.log_company_services_category), "Favori", "ekle");
            } else if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.DELETE) {
                LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
                AnalyticsHelper
                        .getInstance()
                        .trackEventWithLabel(application.getTracker(), getString(R.string.log_company_services_category), "Favori", "cikar");
            }
        }
        // Without this removal, every later onResume would redeliver the same result.
        EventBus.getDefault().removeStickyEvent(FavoriteOperation.class);
    }

    /**
     * A re-fetch hides the list and shows the progress view until InstitutionAddOperation or a
     * failed InstitutionListFetchOperation arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionReFetchOperation institutionReFetchOperation) {
        recyclerView.setVisibility(View.GONE);
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Only the failure case is handled here. A successful fetch is reflected through
     * InstitutionAddOperation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(InstitutionListFetchOperation institutionListFetchOperation) {

        if (!institutionListFetchOperation.isFetchOperationCompleted()) {
            recyclerView.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            showCompanyListError();
        }
    }

    /**
     * Rebuilds the whole list from the repository with a new adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionAddOperation institutionAddOperation) {
        progressContainer.setVisibility(View.GONE);
        institutions = InstitutionRepository.getInstance().getCompanyInstitutions(getActivity());
        setupCompanyList();
    }

    private void showCompanyListError() {
        // Shows a snackbar with an action; the second string labels the action button.
        SnackbarHelper.getInstance(getActivity()).showInstitutionAction("Şirket Listesi Çekilemedi.", "Tekrar Dene");
    }

    /**
     * Creates a new layout manager, adapter and click helper on each call, so earlier expansion
     * state is discarded.
     */
    private void setupCompanyList() {
        recyclerView.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new com.mikepenz.fastadapter.adapters.FastItemAdapter<>();
        // Only one institution can be open at a time; expanding another one collapses the previous
        // one.
        adapter.withOnlyOneExpandedItem(true);
        recyclerView.setAdapter(adapter);

        for (Institution institution : institutions) {
            // The parent row cannot be selected and takes its color from the institution's hex
            // color code.
            CompanyGeneric expandedItem = new CompanyGeneric(institution, getActivity());
            expandedItem.withSelectable(false);
            expandedItem.setColor(institution.getInstitutionColorCodeHex());
            //Create our sub items for this expandable item
            List<CompanyContentGeneric> subItemList = new ArrayList<>();
            for (Service hizmet : institution.getServices()) {
                // Each child row is given this fragment, whose onClick(...) handler receives taps on
                // that row.
                CompanyContentGeneric subItem = new CompanyContentGeneric(hizmet)
                        .withOnItemClickListener(CompanyAccordionFragment.this);
                // Both the institution and the service are stored on the child row, because
                // onClick and the star handler read the service id, the institution id and the
                // color from it.
                subItem.setInstitution(institution);
                subItem.setService(hizmet);
                subItemList.add(subItem);
            }

            expandedItem.setSubItems(subItemList);
            adapter.add(expandedItem);
        }

        /****
         * click listener helper configuration
         */
        clickListenerHelper = new com.mikepenz.fastadapter.helpers.ClickListenerHelper<>(adapter);

        // onPreCreateViewHolder builds holders from the item type registered for the view type.
        // onPostCreateViewHolder adds the star listener to service rows only.
        adapter.withOnCreateViewHolderListener(new com.mikepenz.fastadapter.FastAdapter.OnCreateViewHolderListener() {
            @Override
            public RecyclerView.ViewHolder onPreCreateViewHolder(ViewGroup parent, int viewType) {
                return adapter.getTypeInstance(viewType).getViewHolder(parent);
            }

            @Override
            public RecyclerView.ViewHolder onPostCreateViewHolder(final RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof CompanyContentGeneric.ViewHolder) {
                    clickListenerHelper.listen(viewHolder, ((CompanyContentGeneric.ViewHolder) viewHolder).imageLovedContainer, new com.mikepenz.fastadapter.helpers.ClickListenerHelper.OnClickListener<IItem>() {
                        @Override
                        public void onClick(View v, final int position, final IItem item) {

                                // Each star tap creates a new client that holds the row position
                                // and item, then sends the service id and institution id. The star
                                // is redrawn straight away with true and false. The final state
                                // arrives later through a FavoriteOperation.
                                FavoriteServiceClient favoriteServiceRestManager = new FavoriteServiceClient(getActivity());
                                favoriteServiceRestManager.setPosition(position);
                                favoriteServiceRestManager.setServiceItem((CompanyContentGeneric) item);
                                favoriteServiceRestManager.updateFavorite(((CompanyContentGeneric) item).getService().getServiceId(),
                                        ((CompanyContentGeneric) item).getInstitution().getId());
                                ((CompanyContentGeneric) item).updateStarState((CompanyContentGeneric.ViewHolder) viewHolder, true, false);
                        }
                    });
                }
                return viewHolder;
            }
        });
    }
}
