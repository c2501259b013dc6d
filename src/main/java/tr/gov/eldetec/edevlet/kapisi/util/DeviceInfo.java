/*
 * Static helpers that report fixed client values and pick image settings from the screen density.
 * The API version feeds both the user agent suffix and the URL built by UpdateChecker. The user
 * agent is stored in the same MainActivity-named preferences file that SessionPrefs uses, so
 * SessionPrefs.clearPrefs drops it.
 */
package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.content.SharedPreferences;

import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.activity.MainActivity;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;

/*
Device information helper class
 */

public class DeviceInfo {

    public static String getApiVersion() {
        return "4010";
    }

    public static String getPackageV14() {
        return PackageVariants.v14Package;
    }

    public static String getPackageV16() {
        return PackageVariants.v16Package;
    }

    public static String getDensityFolder(Context appContext) {
        // Maps densityDpi to a folder letter for medium through xxx-high. Any other density, such
        // as low or an in-between value, falls back to x.
        int density = appContext.getResources().getDisplayMetrics().densityDpi;

        switch (density) {
            case android.util.DisplayMetrics.DENSITY_MEDIUM:
                return "m";
            case android.util.DisplayMetrics.DENSITY_HIGH:
                return "h";
            case android.util.DisplayMetrics.DENSITY_XHIGH:
                return "x";
            case android.util.DisplayMetrics.DENSITY_XXHIGH:
                return "xx";
            case android.util.DisplayMetrics.DENSITY_XXXHIGH:
                return "xxx";
            default:
                return "x";
        }
    }

    public static String getImageSize(Context appContext) {
        // The sizes follow density ratios of 1, 1.5, 2, 3 and 4 on a 50px base, so high density
        // gives 75px. Other densities get 100px, which matches the x fallback in getDensityFolder.
        int density = appContext.getResources().getDisplayMetrics().densityDpi;

        switch (density) {
            case android.util.DisplayMetrics.DENSITY_MEDIUM:
                return "50px";
            case android.util.DisplayMetrics.DENSITY_HIGH:
                return "75px";
            case android.util.DisplayMetrics.DENSITY_XHIGH:
                return "100px";
            case android.util.DisplayMetrics.DENSITY_XXHIGH:
                return "150px";
            case android.util.DisplayMetrics.DENSITY_XXXHIGH:
                return "200px";
            default:
                return "100px";
        }
    }

    public static String getUserAgent(String userAgent) {
        if (ServerUrls.revision == 102) {
            // Appends a fixed agent tag ending in the API version, for example edk-4010 in
            // parentheses, to the agent string passed in.
            return userAgent + "; eDevlet Mobil Agent (edk-" + DeviceInfo.getApiVersion() + ")";
        } else {
            return userAgent + "; eDevlet Mobil Agent (edk-" + DeviceInfo.getApiVersion() + ")";
        }
    }

    public static String getPlatform() {
        return "android";
    }

    private static SharedPreferences getPrefs(Context appContext){
        return appContext.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public static String getStoredUserAgent(){
        // Needs no Context argument because it takes the application context from the app
        // singleton. It returns an empty string if no agent was stored.
        Context appContext = EDevletApplication.getInstance().getApplicationContext();
        return getPrefs(appContext).getString("user-agent", "");
    }

    public static void setUserAgent(Context appContext, String userAgent){
        SharedPreferences prefs = getPrefs(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user-agent", userAgent);
        editor.apply();
    }
}
