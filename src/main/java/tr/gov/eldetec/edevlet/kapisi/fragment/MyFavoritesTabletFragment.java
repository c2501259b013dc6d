/*
 * Lists the favorite services stored in InstitutionRepository as a grid, opens a service when a
 * row is tapped, and removes a favorite, with an undo option, when a row's delete area is tapped.
 * onResume registers with the event bus and calls loadFavorites, which builds the adapter once
 * through setupAdapter and later refills that same adapter. removeFavorite starts a
 * FavoriteServiceManager request and shows the row's progress. onEvent takes the sticky
 * FavoriteOperation result for that list position, clears the progress and, after a successful
 * delete, hands the row to the UndoHelper, whose undo sends an add request for the same position.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
import tr.gov.eldetec.edevlet.kapisi.util.DebugLog;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtil;
import tr.gov.eldetec.edevlet.kapisi.view.generic.FavoriteServiceGeneric;
import tr.gov.eldetec.edevlet.kapisi.view.generic.UndoHelper;

/**
 * Whole-row taps arrive through the OnClickListener interface; taps on the delete area go through
 * FavoriteItemClickListener instead.
 */
public class MyFavoritesTabletFragment extends Fragment implements FastAdapter.OnClickListener<FavoriteServiceGeneric> {

	/**
	 * The container is also the view that UndoHelper.remove attaches its undo message to.
	 */
	@BindView (R.id.favorite_services_container)
	RelativeLayout mFavoriteServicesContainer;
	@BindView (R.id.favorite_services_list)
	RecyclerView mFavoriteServices;
	/**
	 * Shown in place of the list whenever the repository returns no favorites.
	 */
	@BindView (R.id.favorite_services_empty_view)
	TextView mEmptyView;

	/**
	 * Taken from the inflater in onCreateView and used for network checks and alerts, so it is
	 * null before the view exists.
	 */
	private Context context;
	/**
	 * Stays null until setupAdapter runs; loadFavorites uses that to decide between a first build
	 * and a refill.
	 */
	private com.mikepenz.fastadapter.adapters.FastItemAdapter<FavoriteServiceGeneric> adapter;
	/**
	 * Created only in setupAdapter, so the delete branch of onEvent needs a built list.
	 */
	private UndoHelper undoHelper;
	/**
	 * The last list read from the repository; loadFavorites also treats a non-empty value as proof
	 * that rows were shown before.
	 */
	private List<Service> favorites;

	public MyFavoritesTabletFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onPrepareOptionsMenu is not called for this fragment and the toolbar items
		// stay visible.
		setHasOptionsMenu(true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
		// Tracked once per activity creation, not on every resume.
		AnalyticsTracker.getInstance().trackScreen(application.getTracker(), "Favorites Screen");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_favorite, container, false);
		// Fills the @BindView fields, which loadFavorites needs when onResume runs.
		ButterKnife.bind(this, view);
		context = inflater.getContext();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Registering an already registered subscriber makes the bus throw. Registration also
		// delivers any stored sticky FavoriteOperation at once, before loadFavorites below runs.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		// Reloads on every resume, so favorites changed on another screen show up here.
		loadFavorites();
	}

	@Override
	public void onPause() {
		super.onPause();
		// While unregistered the bus keeps only the latest sticky FavoriteOperation, and it is
		// delivered on the next resume.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// findItem results are used directly, so the activity's menu must contain all three ids.
		menu.findItem(R.id.menu_search).setVisible(false);
		menu.findItem(R.id.menu_favourite).setVisible(false);
		menu.findItem(R.id.menu_reload).setVisible(false);

		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter<FavoriteServiceGeneric> adapter, FavoriteServiceGeneric item, int position) {
		// When offline, only an error is shown and the row stays as it is.
		if (NetworkUtil.isNetworkAvailable(context)) {
			Service service = item.getService();
			Institution inst = item.getInstitution();
			((MainTabletActivity) getActivity()).openService(service, inst);
			// Event handling stops once the service screen opens; onResume registers again on
			// return.
			if (EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().unregister(this);
			}
		} else {
			AlertHelper.with(context).showError(getString(R.string.no_connection_toast));
		}

		// Returning true marks the click as handled.
		return true;
	}

	@SuppressWarnings ("unused")
	@Subscribe (threadMode = ThreadMode.MAIN, sticky = true)
	public void onEvent(FavoriteOperation favoriteOperation) {

		// If handling throws, for example on a position the adapter no longer has, the exception
		// is dropped, so the sticky event below is still removed.
		try {
			if (favoriteOperation.isOperationSuccessful()) {
				// A successful add only ends the progress, because onUndo already put the row
				// back.
				if (favoriteOperation.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.ADD) {
					FavoriteServiceGeneric itemView = adapter.getAdapterItem(favoriteOperation.getListPosition());
					itemView.setProgressState(itemView.getViewHolder(), false);
				} else if (favoriteOperation.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.DELETE) {
					FavoriteServiceGeneric itemView = adapter.getAdapterItem(favoriteOperation.getListPosition());
					itemView.setProgressState(itemView.getViewHolder(), false);
					Set<Integer> toBeRemovePosition = new HashSet<>();
					toBeRemovePosition.add(favoriteOperation.getListPosition());
					undoHelper.remove(mFavoriteServicesContainer, getString(R.string.undo_operation_message_text), itemView, getString(R.string.undo_operation_button_text), 0, toBeRemovePosition);
				}
			} else {
				// A failed add or delete ends the progress and leaves the row where it is.
				FavoriteServiceGeneric itemView = adapter.getAdapterItem(favoriteOperation.getListPosition());
				itemView.setProgressState(itemView.getViewHolder(), false);
			}
		} catch (Exception ignored) {
		}

		// Without removal, the same result would be delivered again on the next registration.
		EventBus.getDefault().removeStickyEvent(FavoriteOperation.class);
	}

	/**
	 * Chooses between refilling and rebuilding. First resume: favorites is null, so the else
	 * branch reads the list and builds it. Return with three rows shown and none left: the first
	 * branch shows the empty view. On the next resume favorites is empty, so the else branch calls
	 * setupAdapter, which makes a new adapter.
	 */
	private void loadFavorites() {
		String folderPrefix;

		// Refill only when rows were shown before and the RecyclerView still holds this fragment's
		// adapter.
		if (favorites != null && favorites.size() > 0 && adapter != null && mFavoriteServices.getAdapter() == adapter) {
			// Cleared before the read, so no old rows remain if the new list is empty.
			adapter.clear();
			favorites = InstitutionRepository.getInstance().getFavoriteServices(getActivity());
			if (favorites == null || favorites.size() == 0) {
				mFavoriteServices.setVisibility(View.GONE);
				mEmptyView.setVisibility(View.VISIBLE);
				return;
			}
			List<FavoriteServiceGeneric> items = new ArrayList<>();
			folderPrefix = DeviceInfo.getImageSize(getActivity());

			Service service;
			Institution inst;
			for (Service fav : favorites) {
				// The stored service id is a string; Double.parseDouble throws
				// NumberFormatException if it is not numeric.
				service = InstitutionRepository.getInstance().getServiceById(getActivity(), Double.parseDouble(fav.getServiceId()));
				inst = InstitutionRepository.getInstance().getInstitution(getActivity(), String.valueOf(fav.getInstitutionId()), false);

				// Each row gets this fragment as its click listener and the logo folder matching
				// the device's image size.
				items.add(new FavoriteServiceGeneric(service).setOnItemClickListener(this).setLogoFolder(folderPrefix).setService(service).setInstitution(inst));
			}

			// set replaces every row at once, unlike the add used by setupAdapter on a fresh
			// adapter.
			adapter.set(items);
			adapter.notifyAdapterDataSetChanged();
		} else {
			favorites = InstitutionRepository.getInstance().getFavoriteServices(getActivity());
			if (favorites != null && favorites.size() > 0) {
				setupAdapter();
			} else {
				mFavoriteServices.setVisibility(View.GONE);
				mEmptyView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Each call makes a new adapter, a new UndoHelper and a new delete hook, replacing the earlier
	 * ones.
	 */
	private void setupAdapter() {
		// The column count comes from an integer resource, so it can differ between screen
		// configurations.
		int columnsCount = getActivity().getResources().getInteger(R.integer.product_columns);
		GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columnsCount, GridLayoutManager.VERTICAL, false);
		adapter = new com.mikepenz.fastadapter.adapters.FastItemAdapter<>();

		String folderPrefix;

		mFavoriteServices.setVisibility(View.VISIBLE);
		mEmptyView.setVisibility(View.GONE);

		mFavoriteServices.setLayoutManager(layoutManager);
		// The adapter is attached before rows are added; loadFavorites later compares getAdapter()
		// with this field.
		mFavoriteServices.setAdapter(adapter);

		folderPrefix = DeviceInfo.getImageSize(getActivity());

		List<FavoriteServiceGeneric> items = new ArrayList<>();
		Service service;
		Institution inst;
		for (Service fav : favorites) {
			service = InstitutionRepository.getInstance().getServiceById(getActivity(), Double.parseDouble(fav.getServiceId()));
			inst = InstitutionRepository.getInstance().getInstitution(getActivity(), String.valueOf(fav.getInstitutionId()), false);

			items.add(new FavoriteServiceGeneric(service).setOnItemClickListener(this).setLogoFolder(folderPrefix).setService(service).setInstitution(inst));
		}
		adapter.add(items);

		// Only restores rows whose delete already succeeded, because onEvent calls remove only
		// after that result.
		undoHelper = new UndoHelper<>(adapter, new UndoHelper.UndoListener() {
			@Override
			public void onUndo(Integer position, IItem model) {
				// put the item back and add it to the favorites again
				FavoriteServiceGeneric itemView = (FavoriteServiceGeneric) model;
				// Resets the progress state the row had while the delete was running.
				itemView.setProgress(false);
				// Sets the restored row at its old position before the add request, so the position
				// given to the manager matches the row again.
				adapter.set(position, itemView);

				FavoriteServiceManager favoriteServiceRestManager = new FavoriteServiceManager(getActivity());
				// The position lets the ADD result event find this row again to clear its
				// progress.
				favoriteServiceRestManager.setPosition(position);
				favoriteServiceRestManager.setItemToAdd(itemView);
				favoriteServiceRestManager.updateFavorite(itemView.getService().getServiceId(), itemView.getInstitution().getId());
			}

			@Override
			public void onCommitRemove(Set positions, ArrayList model) {
				DebugLog.debug("UndoHelper Position: " + positions.toString());
			}
		});

		// Without this hook, taps on the delete area would act as row taps and open the service.
		adapter.withItemEvent(new FavoriteItemClickListener());
	}

	/**
	 * Limits delete clicks to each row's delete container; returning null for other view holders
	 * attaches no listener.
	 */
	public class FavoriteItemClickListener extends com.mikepenz.fastadapter.listeners.ClickEventHook<FavoriteServiceGeneric> {
		@Override
		public View onBind(RecyclerView.ViewHolder viewHolder) {
			if (viewHolder instanceof FavoriteServiceGeneric.ViewHolder) {
				return ((FavoriteServiceGeneric.ViewHolder) viewHolder).mDeleteFavoriteContainer;
			}
			return null;
		}

		@Override
		public void onClick(View v, int position, FastAdapter<FavoriteServiceGeneric> fastAdapter, FavoriteServiceGeneric item) {
			// The row's own view holder is passed so removeFavorite can show progress on that row.
			removeFavorite(position, item, item.getViewHolder());
		}
	}

	/**
	 * The row is not removed here: it waits for the FavoriteOperation result in onEvent.
	 */
	private void removeFavorite(int position, FavoriteServiceGeneric item, FavoriteServiceGeneric.ViewHolder viewHolder) {

		LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
		// The event is tracked before the network check, so it is also recorded when offline.
		AnalyticsTracker.getInstance().trackEvent(application.getTracker(), getString(R.string.log_favorite_category), "Favori", "cikar");

		if (NetworkUtil.isNetworkAvailable(context)) {
			FavoriteServiceManager favoriteServiceRestManager = new FavoriteServiceManager(getActivity());
			favoriteServiceRestManager.setPosition(position);
			favoriteServiceRestManager.setItemToDelete(item);
			favoriteServiceRestManager.removeFavorite(item.getService().getServiceId(), item.getInstitution().getId());
			// Progress is shown after the request starts and is cleared by onEvent, whatever the
			// outcome.
			item.setProgressState(viewHolder, true);
		} else {
			AlertHelper.with(context).showError(getString(R.string.no_connection_toast));
		}
	}
}
