/*
 * Asks the user to confirm logout in a MaterialDialog and logs which button was chosen. The
 * positive button sends the user to login through SessionPrefs; the negative button only logs. The
 * fragment listens for a sticky LogoutOperation from the moment the dialog is built and stops
 * listening when that event arrives or the fragment is destroyed.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.event.LogoutOperation;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;

public class LogoutDialogFragment extends DialogFragment {

    public LogoutDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments and sets no argument bundle.
     */
    public static LogoutDialogFragment newInstance() {
        LogoutDialogFragment fragment = new LogoutDialogFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Unregisters before super.onDestroy in case no LogoutOperation arrived.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Registration happens here rather than in onResume. It lasts until a LogoutOperation is
        // received or the fragment is destroyed.
        EventBus.getDefault().register(this);

        // Both buttons use the same color.
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getActivity())
                .content(R.string.logout_content)
                .positiveColor(Color.parseColor("#D11B22"))
                .negativeColor(Color.parseColor("#D11B22"))
                .positiveText(R.string.logout_positive)
                .negativeText(R.string.logout_negative)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
                        AnalyticsHelper
                                .getInstance()
                                .trackEventWithLabel(application.getTracker(), getString(R.string.log_exit_dialog_category), "CikisClick", "cikis");

                        // Logout goes through SessionPrefs.goToLogin; the dialog code itself does
                        // nothing more.
                        SessionPrefs sessionPrefs = new SessionPrefs();
                        sessionPrefs.goToLogin(getActivity());
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
                        AnalyticsHelper
                                .getInstance()
                                .trackEventWithLabel(application.getTracker(), getString(R.string.log_exit_dialog_category), "CikisClick", "iptal");
                    }
                });

        MaterialDialog dialog = dialogBuilder.build();
        // The dialog is shown here and also returned to DialogFragment, which manages it from then
        // on.
        dialog.show();

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsHelper
                .getInstance()
                .trackScreen(application.getTracker(), "Logout Popup");
    }

    /**
     * Whether or not the logout succeeded, the subscription ends here. The sticky event is not
     * removed, so it remains available to other subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(LogoutOperation logoutOperation) {
        if (logoutOperation.isLogoutSuccess()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }


}
