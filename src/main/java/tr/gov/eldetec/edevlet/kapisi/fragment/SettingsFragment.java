/*
 * Settings screen with a push-notification switch and two rows that open the login-history and
 * change-password pages through ServiceLauncher. A checked switch means notifications are on.
 * Toggling it queues a PushOperationsJob to mute or unmute on the application's JobManager,
 * records the direction in pendingMode and shows a progress overlay. The result arrives as a
 * sticky PushOperation in onEvent, which hides the overlay. On success it stores the new
 * preference through PushUtil; on failure it shows an error and flips the switch back. The
 * fragment listens on EventBus only between onResume and onPause.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.birbit.android.jobqueue.JobManager;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.job.OperationType;
import tr.gov.eldetec.edevlet.kapisi.job.PushOperationsJob;
import tr.gov.eldetec.edevlet.kapisi.event.PushOperation;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtils;
import tr.gov.eldetec.edevlet.kapisi.util.PushUtil;
import tr.gov.eldetec.edevlet.kapisi.util.SnackbarHelper;

public class SettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Checked means notifications on: it starts checked only when a push id exists and
     * notifications are not stored as muted.
     */
    @BindView(R.id.settings_switch)
    public SwitchCompat mPushOff;
    @BindView(R.id.settings_container_progress)
    public RelativeLayout mSettingsContainerProgress;
    @BindView(R.id.settings_progress)
    public ProgressWheel mSettingsProgress;
    /**
     * Job queue taken from the application on each toggle; the mute and unmute jobs are added to
     * it in the background.
     */
    private JobManager commands;
    private String pushToken;
    private Context context;
    private PushUtil pushHelper;

    /**
     * Direction of the last requested switch change; onEvent uses it to choose the message, the
     * stored flag and the revert value.
     */
    private enum MuteState {
        MUTE(2001),
        UNMUTE(2002);

        public int code;

        MuteState(int id) {
            this.code = id;
        }
    }

    /**
     * Null until the switch is toggled with a push id and a connection. While it is null, onEvent
     * shows no message and leaves the switch alone.
     */
    private MuteState pendingMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_search);
        item.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The overlay starts hidden; the progress views were bound in onCreateView, which runs
        // before this.
        hideProgress();
        Activity activity = getActivity();
        if (isAdded() && activity != null) {

            pushHelper = new PushUtil();
            boolean isMuted = pushHelper.isPushNotificationOff(getActivity());
            pushToken = new PushUtil().getDeviceId(getActivity());
            // Without a push id the switch shows off, whatever the stored mute flag says.
            if (pushToken == null) {
                //device has no push id
                mPushOff.setChecked(false);
            } else if (!isMuted) {
                mPushOff.setChecked(true);
            } else {
                mPushOff.setChecked(false);
            }
            // The listener is attached only after the initial setChecked calls, so restoring the
            // state does not queue a job.
            mPushOff.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().register(this);

        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsHelper.getInstance().trackScreen(application.getTracker(), "Settings Screen");

    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters on every pause; a PushOperation posted meanwhile is sticky and reaches
        // onEvent after the next onResume.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        context = inflater.getContext();
        ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Re-read on each toggle rather than taken from the value read in onActivityCreated.
        pushToken = new PushUtil().getDeviceId(getActivity());
        commands = EDevletApplication.getInstance().getRequestQueue();
        if (pushToken != null) {

            if (NetworkUtils.isNetworkAvailable(context)) {
                LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
                if (isChecked) {
                    if (pushHelper == null) {
                        pushHelper = new PushUtil();
                    }
                    // Switched on means unmute. pendingMode is set on the UI thread right after
                    // queuing, and onEvent also runs on that thread, so it is set before the
                    // result is handled there.
                    commands.addJobInBackground(new PushOperationsJob(context, OperationType.UNMUTE));
                    pendingMode = MuteState.UNMUTE;

                    AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker(), getString(R.string.log_settings_category), "BilgilendirmeAyar", "on");
                } else {
                    if (pushHelper == null) {
                        pushHelper = new PushUtil();
                    }
                    commands.addJobInBackground(new PushOperationsJob(context, OperationType.MUTE));
                    pendingMode = MuteState.MUTE;

                    AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker(), getString(R.string.log_settings_category), "BilgilendirmeAyar", "off");
                }
                // The overlay stays visible until onEvent hides it.
                showProgress();

            } else {
                // revert the switch without calling this listener again
                mPushOff.setOnCheckedChangeListener(null);
                // Flips back to the state before the tap: a tap that turned it on becomes off
                // again, and the reverse.
                if (isChecked) {
                    mPushOff.setChecked(false);
                } else {
                    mPushOff.setChecked(true);
                }
                mPushOff.setOnCheckedChangeListener(this);
                SnackbarHelper.getInstance(context).showError(getString(R.string.no_connection_toast));
            }

        } else {
            // With no push id, the error message depends on whether Play Services are present on
            // the device.
            if (PushUtil.isPlayServicesAvailable(getActivity())) {
                SnackbarHelper.getInstance(context).showError(getString(R.string.device_not_registered_to_pns));
            } else {
                SnackbarHelper.getInstance(context).showError(getString(R.string.google_services_not_found));
            }
            // revert the switch without calling this listener again
            mPushOff.setOnCheckedChangeListener(null);
            if (isChecked) {
                mPushOff.setChecked(false);
            } else {
                mPushOff.setChecked(true);
            }
            mPushOff.setOnCheckedChangeListener(this);
        }
    }


    /**
     * Called through the view binding's click listener; opens the login-history page with a fixed
     * color code and no favorite flag.
     */
    @OnClick(R.id.settings_login_container)
    public void showLoginHistoryPage(View v) {
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();

        AnalyticsHelper.getInstance().trackEvent(application.getTracker(), getString(R.string.log_settings_category), "KullanimGecmisi");
        new ServiceLauncher(getActivity(), "edk-login-history", getString(R.string.category_login_history), "#D11B22", false);
    }

    @OnClick(R.id.settings_change_pass_container)
    public void changePassword(View v) {
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();

        AnalyticsHelper.getInstance().trackEvent(application.getTracker(), getString(R.string.log_settings_category), "SifreDegistir");
        // Opens the URL returned by ServerUrls.getQuaternaryEndpoint under the change-password
        // title.
        new ServiceLauncher(getActivity(), true, ServerUrls.getQuaternaryEndpoint(), getString(R.string.category_change_pass), "#D11B22", false);
    }

    /**
     * Sticky and on the main thread, so a result posted while paused is still handled and views
     * can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(PushOperation pushOperation) {
        hideProgress();
        // Only mute-type results are handled; any other PushOperation just hides the overlay and
        // is cleared.
        if (pushOperation.isMuteOperation()) {
            if (pushOperation.isPushOK()) {
                if (pendingMode != null) {
                    if (pendingMode.equals(MuteState.MUTE)) {
                        SnackbarHelper.getInstance(context).showInfo(getString(R.string.push_notification_close_successful_settings));
                        // The stored flag means muted: true after a successful MUTE and false
                        // after UNMUTE. onActivityCreated reads it to set the switch next time.
                        new PushUtil().setPushNotificationOff(context, true);
                    } else if (pendingMode.equals(MuteState.UNMUTE)) {
                        SnackbarHelper.getInstance(context).showInfo(getString(R.string.push_notification_open_successful_settings));
                        new PushUtil().setPushNotificationOff(context, false);
                    }
                }
            } else {//operation failed
                if (pendingMode != null) {
                    if (pendingMode.equals(MuteState.MUTE)) {
                        SnackbarHelper.getInstance(context).showError(getString(R.string.push_notification_close_error_settings));
                    } else if (pendingMode.equals(MuteState.UNMUTE)) {
                        SnackbarHelper.getInstance(context).showError(getString(R.string.push_notification_open_error_settings));
                    }
                    // revert the switch without calling this listener again
                    mPushOff.setOnCheckedChangeListener(null);
                    // Restores the pre-tap state: a failed MUTE leaves the switch checked (on),
                    // and a failed UNMUTE leaves it unchecked.
                    mPushOff.setChecked(pendingMode.equals(MuteState.MUTE));
                    mPushOff.setOnCheckedChangeListener(this);
                }
            }
        }
        // Cleared so the same result is not delivered again on the next register in onResume.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(PushOperation.class);

    }

    private void hideProgress() {
        mSettingsProgress.setVisibility(View.GONE);
        mSettingsContainerProgress.setVisibility(View.GONE);
    }

    /**
     * Shows both the wheel and the container around it; hideProgress hides the same two views.
     */
    private void showProgress() {
        mSettingsProgress.setVisibility(View.VISIBLE);
        mSettingsContainerProgress.setVisibility(View.VISIBLE);
    }
}
