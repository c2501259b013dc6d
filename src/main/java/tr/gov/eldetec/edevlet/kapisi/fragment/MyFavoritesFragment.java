/*
 * Shows the user's favorite services in a RecyclerView. Tapping a row opens the service, and a
 * delete control in each row removes it, with an undo snackbar after a successful delete. Each
 * onResume registers on the default EventBus and reloads the list from InstitutionRepository. The
 * first non-empty load builds the adapter, the undo helper and the row click wiring in
 * setupAdapter, and later loads refill that same adapter. Removal and re-adding go through
 * FavoriteServiceClient while the row shows a progress state, and onEvent ends that state when a
 * sticky FavoriteOperation arrives. onPause unregisters, so sticky events sent in the meantime
 * arrive on the next resume.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.FavoriteOperation;
import tr.gov.eldetec.edevlet.kapisi.favorite.rest.FavoriteServiceClient;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtils;
import tr.gov.eldetec.edevlet.kapisi.util.SnackbarHelper;
import tr.gov.eldetec.edevlet.kapisi.view.generic.FavoriteServiceGeneric;
import tr.gov.eldetec.edevlet.kapisi.view.generic.UndoSnackbarHelper;

/**
 * Serves as the click listener for whole rows; the delete control inside each row gets its own
 * listener in setupAdapter.
 */
public class MyFavoritesFragment extends Fragment implements com.mikepenz.fastadapter.FastAdapter.OnClickListener<FavoriteServiceGeneric> {

    @BindView(R.id.favorite_services_list)
    RecyclerView mFavoriteServices;
    @BindView(R.id.favorite_services_empty_view)
    TextView mEmptyView;
    @BindView(R.id.favorite_services_container)
    RelativeLayout mFavoriteServicesContainer;

    /**
     * Created only in setupAdapter, so it stays null until a load finds at least one favorite;
     * loadFavorites and onEvent use it after that.
     */
    private com.mikepenz.fastadapter.adapters.FastItemAdapter<FavoriteServiceGeneric> adapter;
    private Context context;
    /**
     * Wraps the adapter to attach the delete-control listener to each new view holder; built in
     * setupAdapter right after the adapter.
     */
    private com.mikepenz.fastadapter.helpers.ClickListenerHelper<FavoriteServiceGeneric> clickListenerHelper;
    /**
     * Shows the undo snackbar after a successful delete and restores the item through its
     * listener; it is also null until setupAdapter runs.
     */
    private UndoSnackbarHelper undoHelper;
    /**
     * Last list read from InstitutionRepository. Only the service and institution ids of its
     * entries are used, because each row's Service is loaded again by id.
     */
    private List<Service> favorites;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu is not called and the search entry would not be
        // hidden on this screen.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsHelper.getInstance().trackScreen(application.getTracker(), "Favorites Screen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);

        //ButterKnife
        ButterKnife.bind(this, rootView);

        // Kept for the network checks and snackbars that run later from click handlers and events,
        // after onCreateView has returned.
        context = inflater.getContext();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check avoids a second registration, which EventBus rejects with an exception.
        // Registering here also delivers any pending sticky FavoriteOperation to onEvent.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // Reloads on every resume so the list matches the repository each time the screen comes
        // back into view.
        loadFavorites();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        // Expects the host menu to contain menu_search; findItem would return null otherwise and
        // setVisible would throw.
        MenuItem item = menu.findItem(R.id.menu_search);
        item.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter<FavoriteServiceGeneric> adapter, FavoriteServiceGeneric item, int position) {

        // With no connection the tap only shows an error snackbar and the service is not opened.
        if (NetworkUtils.isNetworkAvailable(context)) {
            Service clickedService = item.getService();
            Institution institutionOfService = item.getInstitution();

            // If the service or institution lookup for the row came back null, the tap does
            // nothing but is still reported as handled.
            if (clickedService != null && institutionOfService != null) {
                boolean isFavoriteService;
                // A null favorite flag counts as not favorite, which avoids unboxing a null
                // Boolean.
                if (clickedService.getIsFavoriteService() == null) {
                    isFavoriteService = false;
                } else {
                    isFavoriteService = clickedService.getIsFavoriteService();
                }

                // Institution types "2" and "5" use the constructor that takes a fixed color code
                // plus the municipality version and service URL. Every other type gets the
                // institution's own color. getInstitutionType must not be null here.
                if (institutionOfService.getInstitutionType().equalsIgnoreCase("2") || institutionOfService.getInstitutionType().equalsIgnoreCase("5")) {
                    new ServiceLauncher(getActivity(), clickedService.getServiceId(), clickedService.getInstitutionId(), clickedService.getServiceFolderUrl(), clickedService.getServiceName(), "#D11B22", clickedService.getServiceMunicipalityVersion(), clickedService.getServiceUrl(), isFavoriteService, true);
                } else {
                    new ServiceLauncher(getActivity(), clickedService.getServiceId(), clickedService.getInstitutionId(), clickedService.getServiceFolderUrl(), clickedService.getServiceName(), institutionOfService.getInstitutionColorCodeHex(), isFavoriteService, true);
                }
            }
        } else {
            SnackbarHelper.getInstance(context).showError(getString(R.string.no_connection_toast));
        }
        return true;
    }

    /**
     * Sticky, so a result posted while the fragment was paused is still delivered once onResume
     * registers. MAIN runs it on the UI thread, where the list views can be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FavoriteOperation event) {

        try {
            // Every branch first turns off the progress state of the row at the event's list
            // position; only a successful DELETE goes further.
            if (event.isOperationSuccessful()) {
                if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.ADD) {
                    FavoriteServiceGeneric item = adapter.getAdapterItem(event.getListPosition());
                    item.setProgressState(item.getViewHolder(), false);

                } else if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.DELETE) {
                    FavoriteServiceGeneric item = adapter.getAdapterItem(event.getListPosition());
                    item.setProgressState(item.getViewHolder(), false);

                    // The undo helper takes a set of positions; here it holds just this row, e.g.
                    // {3} for the fourth item.
                    Set<Integer> toBeRemovePosition = new HashSet<>();
                    toBeRemovePosition.add(event.getListPosition());
                    undoHelper.showUndoSnackbar(mFavoriteServicesContainer, getString(R.string.undo_operation_message_text), item, getString(R.string.undo_operation_button_text), 0, toBeRemovePosition);
                }
            } else {
                FavoriteServiceGeneric item = adapter.getAdapterItem(event.getListPosition());
                item.setProgressState(item.getViewHolder(), false);
            }
        } catch (Exception e) {
            // Failures while updating the list item are ignored
        }

        // Removed after handling so the same event is not delivered again on the next register in
        // onResume. It runs even when the update above threw.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(FavoriteOperation.class);
    }

    /**
     * Has two paths. If an earlier load filled the list and the RecyclerView already has an
     * adapter, that adapter is cleared and refilled, and an empty result switches to the empty
     * view. Otherwise the list is read, and setupAdapter builds everything only if it is
     * non-empty; if not, the empty view is shown. So a list that was empty at first gets its
     * adapter on the first later load that finds favorites.
     */
    private void loadFavorites() {
        // Check if list is already filled before
        if (null != favorites && favorites.size() > 0 && mFavoriteServices.getAdapter() != null) {
            adapter.clear();
            favorites = InstitutionRepository.getInstance().getFavoriteServices(getActivity());
            List<FavoriteServiceGeneric> items = new ArrayList<>();
            String folderPrefix = DeviceInfo.getImageSize(getActivity());
            for (Service each : favorites) {
                // getServiceId must be a numeric string, or parseDouble throws
                // NumberFormatException; e.g. "42" is looked up as 42.0.
                Service service = InstitutionRepository.getInstance().getServiceById(getActivity(), Double.parseDouble(each.getServiceId()));
                Institution institution = InstitutionRepository.getInstance().getInstitution(getActivity(), String.valueOf(each.getInstitutionId()), false);
                FavoriteServiceGeneric favoriteServiceGeneric = new FavoriteServiceGeneric(service)
                        .setOnItemClickListener(this)
                        .setLogoFolder(folderPrefix)
                        .setService(service)
                        .setInstitution(institution);
                items.add(favoriteServiceGeneric);
            }
            adapter.set(items);
            adapter.notifyAdapterDataSetChanged();
            // An empty refreshed list leaves the adapter with no items, and only the empty view is
            // visible.
            mFavoriteServices.setVisibility(favorites.isEmpty() ? View.GONE : View.VISIBLE);
            mEmptyView.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            favorites = InstitutionRepository.getInstance().getFavoriteServices(getActivity());
            if (null != favorites && favorites.size() > 0) {
                setupAdapter();
            } else {
                mFavoriteServices.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on a non-empty first load and needs favorites already filled. It creates the adapter,
     * attaches it to the RecyclerView, adds one row per favorite, then sets up undo and delete
     * handling.
     */
    private void setupAdapter() {
        // Predictive item animations let RecyclerView animate rows being removed and put back, as
        // happens with undo.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return true;
            }
        };
        adapter = new com.mikepenz.fastadapter.adapters.FastItemAdapter<>();
        mFavoriteServices.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        //configure our recyclerView and add the adapter
        mFavoriteServices.setLayoutManager(layoutManager);
        mFavoriteServices.setAdapter(adapter);
        // Logo folder prefix chosen from the device's image size and shared by all rows.
        String folderPrefix = DeviceInfo.getImageSize(getActivity());
        List<FavoriteServiceGeneric> items = new ArrayList<>();

        for (Service each : favorites) {
            Service service = InstitutionRepository.getInstance().getServiceById(getActivity(), Double.parseDouble(each.getServiceId()));
            Institution institution = InstitutionRepository.getInstance().getInstitution(getActivity(), String.valueOf(each.getInstitutionId()), false);
            FavoriteServiceGeneric favoriteServiceGeneric = new FavoriteServiceGeneric(service)
                    .setOnItemClickListener(this)
                    .setLogoFolder(folderPrefix)
                    .setService(service)
                    .setInstitution(institution);
            items.add(favoriteServiceGeneric);
        }

        adapter.add(items);

        // onItemRestored puts the deleted item back at its old position with its progress flag
        // cleared. It then calls FavoriteServiceClient.updateFavorite for that service and
        // institution, so undo goes through the same client as removal. onItemsFinalized only logs
        // the positions.
        undoHelper = new UndoSnackbarHelper<>(adapter, new UndoSnackbarHelper.UndoListener() {
            @Override
            public void onItemRestored(Integer position, IItem deletedItem) {
                FavoriteServiceGeneric item = (FavoriteServiceGeneric) deletedItem;
                item.setProgress(false);
                adapter.set(position, item);

                FavoriteServiceClient favoriteServiceRestManager = new FavoriteServiceClient(getActivity());
                favoriteServiceRestManager.setPosition(position);
                favoriteServiceRestManager.setServiceItem(item);
                favoriteServiceRestManager.updateFavorite(item.getService().getServiceId(), item.getInstitution().getId());
            }

            @Override
            public void onItemsFinalized(Set positions, ArrayList items) {
                Logger.logDebug("UndoHelper Position: " + positions.toString());
            }
        });

        clickListenerHelper = new com.mikepenz.fastadapter.helpers.ClickListenerHelper<>(adapter);

        adapter.withOnCreateViewHolderListener(new com.mikepenz.fastadapter.FastAdapter.OnCreateViewHolderListener() {
            @Override
            public RecyclerView.ViewHolder onPreCreateViewHolder(ViewGroup parent, int viewType) {
                // Builds the holder from the item type registered for this view type. The post
                // hook below is why this listener is supplied at all.
                return adapter.getTypeInstance(viewType).getViewHolder(parent);
            }

            @Override
            public RecyclerView.ViewHolder onPostCreateViewHolder(final RecyclerView.ViewHolder viewHolder) {
                // Only favorite rows get the delete listener. ClickListenerHelper passes the
                // position and item at click time, so they stay correct after rows move.
                if (viewHolder instanceof FavoriteServiceGeneric.ViewHolder) {
                    clickListenerHelper.listen(viewHolder, ((FavoriteServiceGeneric.ViewHolder) viewHolder).mDeleteFavoriteContainer, new com.mikepenz.fastadapter.helpers.ClickListenerHelper.OnClickListener<FavoriteServiceGeneric>() {
                        @Override
                        public void onClick(View v, int position, FavoriteServiceGeneric clickedItem) {
                            removeFavorite(position, clickedItem, ((FavoriteServiceGeneric.ViewHolder) viewHolder));
                        }
                    });
                }
                return viewHolder;
            }
        });
    }

    /**
     * The analytics event is logged before the network check, so it is recorded even offline. With
     * a connection it starts the removal and turns on the row's progress state; onEvent turns it
     * off when a FavoriteOperation for that position arrives.
     */
    private void removeFavorite(int position, FavoriteServiceGeneric clickedItem, FavoriteServiceGeneric.ViewHolder holder) {

        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker(), getString(R.string.log_favorite_category), "Favori", "cikar");

        // Network Control
        if (NetworkUtils.isNetworkAvailable(context)) {

            FavoriteServiceClient favoriteServiceRestManager = new FavoriteServiceClient(getActivity());
            favoriteServiceRestManager.setPosition(position);
            favoriteServiceRestManager.setPendingItem(clickedItem);
            favoriteServiceRestManager.removeFavorite(clickedItem.getService().getServiceId(), clickedItem.getInstitution().getId());
            clickedItem.setProgressState(holder, true);

        } else {
            SnackbarHelper.getInstance(context).showError(getString(R.string.no_connection_toast));
        }
    }
}
