package tr.gov.eldetec.edevlet.kapisi.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.greenrobot.eventbus.EventBus;

import tr.gov.eldetec.edevlet.kapisi.activity.MainActivity;
import tr.gov.eldetec.edevlet.kapisi.event.PushOperation;

public class PushUtil {

    public void checkPlayServices(Activity activity, Context context) {
        if (isPlayServicesAvailable(activity)) {
        } else {
            EventBus.getDefault().postSticky(new PushOperation(false));
            Logger.logDebug("PushUtil  No valid Google Play Services APK found.");
        }
    }

    public void saveDeviceId(Context context, String deviceId) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("device_id", deviceId);
        editor.apply();
    }

    public void saveToken(Context context, String token) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("gcm_token", token);
        editor.apply();
    }

    public void setPushNotificationOff(Context context, boolean isPushNotificationOff) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("user_choice_push_off", isPushNotificationOff);
        editor.apply();
    }

    public void setPushRegistered(Context context, boolean userIsRegistered) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("user_push_registered", userIsRegistered);
        editor.apply();
    }

    public boolean isRegistered(Context context) {
        return getPrefs(context).getBoolean("user_push_registered", false);
    }

    public boolean isPushNotificationOff(Context context) {
        return getPrefs(context).getBoolean("user_choice_push_off", false);
    }

    private SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public String getDeviceId(Context context) {
        String device_id = getPrefs(context).getString("device_id", "");
        if (device_id.isEmpty()) {
            Logger.logDebug("PushUtil device_id not found.");
            device_id = null;
        }
        return device_id;
    }

    public String getToken(Context context) {
        String token = getPrefs(context).getString("gcm_token", "");
        if (token.isEmpty()) {
            Logger.logDebug("PushUtil token not found.");
            token = null;
        }
        return token;
    }

    public static boolean isPlayServicesAvailable(Activity activity) {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (!GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                Logger.logInfo("This device is not supported.");
            }
            return false;
        }
        return true;
    }
}
