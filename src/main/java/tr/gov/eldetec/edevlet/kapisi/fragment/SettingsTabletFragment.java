/*
 * A settings screen with a switch that turns push notifications on or off, a picker for the
 * network usage mode, and links that open login history and password change as web pages.
 * onActivityCreated sets the switch from the stored registration token and mute preference before
 * attaching the listener. Toggling queues a PushOperationsJob, records the requested mode in
 * pendingMode and shows progress. The sticky PushOperation event received while resumed hides the
 * progress and then stores the new preference or silently puts the switch back.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.birbit.android.jobqueue.JobManager;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.AppContextHolder;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsTracker;
import tr.gov.eldetec.edevlet.kapisi.activity.MainTabletActivity;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.config.ServiceUrlConfig;
import tr.gov.eldetec.edevlet.kapisi.job.OperationType;
import tr.gov.eldetec.edevlet.kapisi.job.PushOperationsJob;
import tr.gov.eldetec.edevlet.kapisi.event.PushOperation;
import tr.gov.eldetec.edevlet.kapisi.util.AlertHelper;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtil;
import tr.gov.eldetec.edevlet.kapisi.util.PushSettingsHelper;

/**
 * The switch's change listener is this fragment itself, attached in onActivityCreated and detached
 * briefly by setSwitchSilently.
 */
public class SettingsTabletFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

	/**
	 * The progress wheel and its container are shown together while a push request is pending.
	 */
	@BindView (R.id.settings_progress)
	public ProgressWheel mSettingsProgress;

	@BindView (R.id.settings_container_progress)
	public RelativeLayout mSettingsContainerProgress;

	/**
	 * Checked means notifications are on, even though the field name says off.
	 */
	@BindView (R.id.settings_switch)
	public SwitchCompat mPushOff;

	@BindView (R.id.settings_network_mode_status)
	public TextView mNetworkModeStatus;

	/**
	 * Read only in onActivityCreated; the other code creates fresh PushSettingsHelper instances.
	 */
	private PushSettingsHelper pushPreferences;
	private JobManager jobManager;
	/**
	 * The mode of the last queued request, which onEvent reads to choose its message. It stays set
	 * after the result arrives.
	 */
	private PushMode pendingMode;
	private String pushToken;
	/**
	 * Filled in onActivityCreated and read again by the network mode dialog's callback.
	 */
	private String[] networkModeLabels;
	/**
	 * Set in onCreateView from the inflater and used for network checks, alerts and job creation.
	 */
	private Context context;

	public SettingsTabletFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed so onPrepareOptionsMenu runs and hides the toolbar items.
		setHasOptionsMenu(true);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		menu.findItem(R.id.menu_search).setVisible(false);
		menu.findItem(R.id.menu_favourite).setVisible(false);
		menu.findItem(R.id.menu_reload).setVisible(false);

		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// No request is pending on open, so the progress starts hidden.
		hideProgress();

		Activity activity = getActivity();
		if (isAdded() && activity != null) {
			pushPreferences = new PushSettingsHelper();
			boolean isPushOff = pushPreferences.isPushNotificationOff(getActivity());
			pushToken = new PushSettingsHelper().getRegistrationToken(getActivity());

			// Without a token the switch is always off. With one, it is on unless the stored
			// preference says notifications are off.
			if (pushToken == null) {
				mPushOff.setChecked(false);
			} else {
				if (!isPushOff) {
					mPushOff.setChecked(true);
				} else {
					mPushOff.setChecked(false);
				}
			}

			// Attached after the initial setChecked calls, so setting the starting state queues no
			// job.
			mPushOff.setOnCheckedChangeListener(this);
		}

		NetworkUtil networkUtil = new NetworkUtil();
		int networkUsageMode = networkUtil.getNetworkUsagePreference(getActivity());
		// The labels come from the same array the dialog lists, so the saved choice index picks
		// the matching label.
		networkModeLabels = getActivity().getResources().getStringArray(R.array.preference_values);

		if (networkModeLabels != null && networkModeLabels.length >= networkUsageMode) {
			mNetworkModeStatus.setText(networkModeLabels[networkUsageMode]);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Registering also delivers a PushOperation posted while the screen was paused.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
		// Tracked on every resume.
		AnalyticsTracker.getInstance().trackScreen(application.getTracker(), "Settings Screen");
	}

	@Override
	public void onPause() {
		super.onPause();
		// onResume registers again, so register and unregister stay paired across pause and
		// resume.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_settings, container, false);
		context = inflater.getContext();
		ButterKnife.bind(this, view);
		return view;
	}

	/**
	 * isChecked is the new checked state, true meaning notifications on. The token is read again each time
	 * because it may have arrived since the screen opened.
	 */
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

		pushToken = new PushSettingsHelper().getRegistrationToken(getActivity());
		// The token is required; without it the else branch reverts the switch and explains why.
		jobManager = AppContextHolder.getInstance().getJobManager();

		if (pushToken != null) {
			if (NetworkUtil.isNetworkAvailable(context)) {

				LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();

				if (isChecked) {
					if (pushPreferences == null) {
						pushPreferences = new PushSettingsHelper();
					}
					// Queued in the background; the result comes back later as a PushOperation
					// event.
					jobManager.addJobInBackground(new PushOperationsJob(context, OperationType.UNMUTE));
					pendingMode = PushMode.UNMUTE;
					AnalyticsTracker.getInstance().trackEvent(application.getTracker(), getString(R.string.log_settings_category), "BilgilendirmeAyar", "on");
				} else {
					if (pushPreferences == null) {
						pushPreferences = new PushSettingsHelper();
					}
					jobManager.addJobInBackground(new PushOperationsJob(context, OperationType.MUTE));
					pendingMode = PushMode.MUTE;
					AnalyticsTracker.getInstance().trackEvent(application.getTracker(), getString(R.string.log_settings_category), "BilgilendirmeAyar", "off");
				}

				// The progress stays until onEvent hides it.
				showProgress();
			} else {
				// the change cannot be sent, so the switch goes back
				if (isChecked) {
					mPushOff.setChecked(false);
				} else {
					mPushOff.setChecked(true);
				}

				AlertHelper.with(context).showError(getString(R.string.no_connection_toast));
			}
		} else {

			// The message tells apart a device without Play Services from one that just has no
			// token yet.
			if (PushSettingsHelper.isPlayServicesAvailable(getActivity())) {
				AlertHelper.with(context).showError(getString(R.string.device_not_registered_to_pns));
			} else {
				AlertHelper.with(context).showError(getString(R.string.google_services_not_found));
			}

			if (isChecked) {
				mPushOff.setChecked(false);
			} else {
				mPushOff.setChecked(true);
			}
		}
	}

	@OnClick (R.id.settings_login_container)
	public void showLoginHistoryPage(View view) {
		LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
		// Tracked before the page opens.
		AnalyticsTracker.getInstance().trackAction(application.getTracker(), getString(R.string.log_settings_category), "KullanimGecmisi");
		((MainTabletActivity) getActivity()).openWebPage(getString(R.string.category_login_history), "edk-login-history", false, true);
	}

	@OnClick (R.id.settings_change_pass_container)
	public void changePassword(View view) {
		LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
		AnalyticsTracker.getInstance().trackAction(application.getTracker(), getString(R.string.log_settings_category), "SifreDegistir");
		((MainTabletActivity) getActivity()).openWebPage(getString(R.string.category_change_pass), ServiceUrlConfig.getChangePasswordUrl(), true, true);
	}

	@OnClick (R.id.settings_network_mode_container)
	public void changeNetworkType(View view) {
		NetworkUtil networkUtil = new NetworkUtil();

		int networkUsageMode = networkUtil.getNetworkUsagePreference(getActivity());

		// The dialog preselects the stored mode.
		new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity()).title(R.string.push_notification_network_usage_dialog_title).items(R.array.preference_values).itemsCallbackSingleChoice(networkUsageMode, new com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice() {
			@Override
			public boolean onSelection(com.afollestad.materialdialogs.MaterialDialog dialog, View view, int which, CharSequence text) {

				// Saved as soon as an item is picked, before the positive button is pressed.
				new NetworkUtil().setNetworkUsagePreference(getActivity(), which);

				if (networkModeLabels != null && networkModeLabels.length >= which) {
					mNetworkModeStatus.setText(networkModeLabels[which]);
				}

				// Returning true accepts the selection.
				return true;
			}
		}).positiveText(R.string.push_notification_network_usage_dialog_button_text).show();
	}

	@SuppressWarnings ("unused")
	@Subscribe (threadMode = ThreadMode.MAIN, sticky = true)
	public void onEvent(PushOperation pushOperation) {

		// Progress is hidden for every PushOperation, including ones this screen does not act on.
		hideProgress();

		// Only mute or unmute results are handled; any other event is just removed below.
		if (pushOperation.isMuteOperation()) {
			// On success the stored preference follows pendingMode: after MUTE it is set to off,
			// and after UNMUTE to on.
			if (pushOperation.isPushOK()) {
				if (pendingMode != null) {
					if (pendingMode.equals(PushMode.MUTE)) {
						AlertHelper.with(context).showSuccess(getString(R.string.push_notification_close_successful_settings));
						new PushSettingsHelper().setPushNotificationOff(context, true);
					} else if (pendingMode.equals(PushMode.UNMUTE)) {
						AlertHelper.with(context).showSuccess(getString(R.string.push_notification_open_successful_settings));
						new PushSettingsHelper().setPushNotificationOff(context, false);
					}
				}
			} else {
				if (pendingMode != null) {
					// A failed MUTE sets the switch back to on, and a failed UNMUTE sets it back
					// to off, matching the state before the toggle.
					if (pendingMode.equals(PushMode.MUTE)) {
						AlertHelper.with(context).showError(getString(R.string.push_notification_close_error_settings));
						setSwitchSilently(true);
					} else if (pendingMode.equals(PushMode.UNMUTE)) {
						AlertHelper.with(context).showError(getString(R.string.push_notification_open_error_settings));
						setSwitchSilently(false);
					}
				}
			}
		}

		// Removed so the result is not handled again when the fragment registers next time.
		EventBus.getDefault().removeStickyEvent(PushOperation.class);
	}

	/**
	 * The listener is detached around setChecked; otherwise the switch change would call
	 * onCheckedChanged and queue another job.
	 */
	private void setSwitchSilently(boolean checked) {
		mPushOff.setOnCheckedChangeListener(null);
		mPushOff.setChecked(checked);
		mPushOff.setOnCheckedChangeListener(this);
	}

	private void hideProgress() {
		mSettingsProgress.setVisibility(View.GONE);
		mSettingsContainerProgress.setVisibility(View.GONE);
	}

	private void showProgress() {
		mSettingsProgress.setVisibility(View.VISIBLE);
		mSettingsContainerProgress.setVisibility(View.VISIBLE);
	}

	/**
	 * Tells onEvent which request is pending. Each constant carries a code.
	 */
	private enum PushMode {
		MUTE(2001),
		UNMUTE(2002);

		public int code;

		PushMode(int code) {
			this.code = code;
		}
	}
}
