/*
 * Fetches a Firebase messaging token in the background and hands it to PushUtil for saving. It
 * also posts a sticky GCMRegistrationOperation event and records the outcome as the
 * "sentTokenToServer" flag in the default shared preferences. A local "registrationComplete"
 * broadcast follows whether or not that work succeeded. start stores the calling context in
 * hostActivity, so the context must be an Activity, and onDestroy clears it.
 */
package tr.gov.eldetec.edevlet.kapisi;

import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;

import org.greenrobot.eventbus.EventBus;

import tr.gov.eldetec.edevlet.kapisi.event.GCMRegistrationOperation;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;
import tr.gov.eldetec.edevlet.kapisi.util.PushUtil;

public class RegistrationIntentService extends IntentService {

    /**
     * Set by start and reset to null in onDestroy; nothing in this file reads it.
     */
    public static Activity hostActivity;

    public static void start(Context context) {
        Logger.logDebug("RegIntentService start method");
        // The cast throws ClassCastException for a context that is not an Activity, and the
        // service is then never started.
        RegistrationIntentService.hostActivity = (Activity) context;
        Intent intent = new Intent(context, RegistrationIntentService.class);
        context.startService(intent);
    }

    public RegistrationIntentService() {
        super("RegIntentService");
    }

    @Override
    public void onDestroy() {
        RegistrationIntentService.hostActivity = null;
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // onHandleIntent runs on the IntentService worker thread, so the blocking getToken call
        // below does not stall the UI.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            FirebaseInstanceId instanceID = FirebaseInstanceId.getInstance();
            String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId), "FCM");
            registerToken(token);
            // The flag becomes true only if fetching and saving both finish without throwing; any
            // exception from either lands in the catch and stores false.
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
        } catch (Exception e) {
            Logger.logDebug("RegIntentService" + "Failed to complete token refresh " + e);
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }

        // The broadcast carries no extras, so the outcome can only be read from the
        // sentTokenToServer preference.
        Intent registrationComplete = new Intent("registrationComplete");
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void registerToken(String token) {
        new PushUtil().saveToken(this, token);

        // Posted sticky, so a subscriber that registers after this call still gets the latest
        // event.
        EventBus.getDefault().postSticky(new GCMRegistrationOperation(true, token));
    }

}
