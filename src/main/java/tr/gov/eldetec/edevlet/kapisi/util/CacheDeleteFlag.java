/*
 * Keeps one boolean, cache_delete_operation, in the private preferences file named after
 * MainActivity's simple name. DeviceInfo and SessionPrefs use the same file, so
 * SessionPrefs.clearPrefs resets this flag to false.
 */
package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.content.SharedPreferences;

import tr.gov.eldetec.edevlet.kapisi.activity.MainActivity;

/*
Shared Preferences helper class for Cache Delete Flag
 */

public class CacheDeleteFlag {

    private SharedPreferences getPrefs(Context appContext){
        return appContext.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public boolean isCacheDeleteOperation(Context appContext){
        // Returns false when the flag has never been set.
        return getPrefs(appContext).getBoolean("cache_delete_operation", false);
    }

    public void setCacheDeleteOperation(Context appContext, boolean status){
        SharedPreferences prefs = getPrefs(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        // apply writes to disk asynchronously, but the new value is visible to
        // isCacheDeleteOperation at once.
        editor.putBoolean("cache_delete_operation", status);
        editor.apply();
    }
}
