package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;

import tr.gov.eldetec.edevlet.kapisi.activity.MainActivity;

/**
 * The tablet screens' connectivity checks, on NetworkUtils, and the stored network usage mode (an
 * index into R.array.preference_values).
 */
public class NetworkUtil extends NetworkUtils {

    public static boolean isOnline(Context context) {
        return isConnected(context);
    }

    public int getNetworkUsagePreference(Context context) {
        return context.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE).getInt("network_usage_mode", 0);
    }

    public void setNetworkUsagePreference(Context context, int mode) {
        context.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE).edit().putInt("network_usage_mode", mode).apply();
    }
}
