/*
 * Stores session values in the private preferences file named after MainActivity, which DeviceInfo
 * and CacheDeleteFlag also use. The values are the cookie, the encoded identity number, the
 * message flag, the map index, the process id, the user name and the unique code. saveCookie
 * copies one named cookie from the XWalkView cookie store into the file, and getCookie or
 * getCookieFromApp read it back. clearPrefs wipes the whole file, including the values the other
 * helpers keep there.
 */
package tr.gov.eldetec.edevlet.kapisi.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.xwalk.core.XWalkCookieManager;

import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.LoginActivity;
import tr.gov.eldetec.edevlet.kapisi.activity.MainActivity;
import tr.gov.eldetec.edevlet.kapisi.security.KeyedTextCodec;

/**
 * Session Shared Preferences handler for Cookies and Session variables
 */

public class SessionPrefs {

    private SharedPreferences getPrefs(Context appContext) {
        return appContext.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public void saveCookie(Context appContext, String baseUrl, String cookieName) {
        // When the store has no cookies for the URL, or no entry with that name, this returns
        // null, which is then saved as an empty string.
        String cookie = findCookieValue(baseUrl, cookieName);

        if (cookie == null) cookie = "";
        if (cookie.isEmpty()) {
            cookie = "";
        }

        SharedPreferences prefs = getPrefs(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("cookie", cookie);
        editor.apply();
    }

    public String getCookie(Context appContext) {
        // Returns an empty string when no cookie was saved. The debug message is silent while
        // Logger is switched off.
        String cookie = getPrefs(appContext).getString("cookie", "");
        if (cookie.isEmpty()) {
            cookie = "";
            Logger.logDebug("Cookie status " + "cookie not found.");
        }

        return cookie;
    }

    public String getCookieFromApp() {
        // Same as getCookie, but takes the application context from the app singleton for callers
        // that have no Context.
        Context appContext = EDevletApplication.getInstance().getApplicationContext();
        String cookie = getPrefs(appContext).getString("cookie", "");
        if (cookie.isEmpty()) {
            cookie = "";
            Logger.logDebug("Cookie status " + " cookie not found.");
        }

        return cookie;
    }

    private String findCookieValue(String url, String cookieKey) {
        String returnCookie = null;

        XWalkCookieManager cookieManager = new XWalkCookieManager();
        // XWalk returns every cookie for the URL as one string with entries separated by
        // semicolons.
        String allCookie = cookieManager.getCookie(url);
        if (allCookie == null || allCookie.isEmpty()) return returnCookie;

        // An entry whose name equals the key matches, and the last match wins. The value is the text
        // after the first "=", e.g. " sid=abc" gives "abc".
        for (String aCookie : allCookie.split(";")) {
            int eq = aCookie.indexOf('=');
            if (eq >= 0 && aCookie.substring(0, eq).trim().equals(cookieKey)) {
                returnCookie = aCookie.substring(eq + 1);
            }
        }

        return returnCookie;
    }

    public void clearCookies(){
        XWalkCookieManager cookieManager = new XWalkCookieManager();
        // Clears only XWalk's cookie store; the copy saved in preferences stays until clearPrefs.
        cookieManager.removeAllCookie();
    }

    public void saveTckn(Context appContext, String tckn) {
        SharedPreferences prefs = getPrefs(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        // Encodes the value with KeyedTextCodec, using the key from string resources, before it is
        // stored.
        editor.putString("tcKN", KeyedTextCodec.withKey(appContext.getString(R.string.key)).encode(tckn));
        editor.apply();
    }

    public void setNewMessageCount(Context appContext, Integer isUserMessageExists) {
        SharedPreferences prefs = getPrefs(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        // An Integer of 1 sets the flag to true and any other value sets it to false. A null
        // argument throws NullPointerException when it is unboxed.
        if (isUserMessageExists == 1) {
            editor.putBoolean("messageStatus", true);
        } else {
            editor.putBoolean("messageStatus", false);
        }
        editor.apply();
    }

    public void setMessageStatusFromLong(Context appContext, Long isUserMessageExists) {
        SharedPreferences prefs = getPrefs(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        // The Long is unboxed for the comparison, so 1L sets the flag to true. A null argument
        // throws NullPointerException.
        if (isUserMessageExists == 1) {
            editor.putBoolean("messageStatus", true);
        } else {
            editor.putBoolean("messageStatus", false);
        }
        editor.apply();
    }

    public boolean hasNewMessage(Context appContext) {
        return getPrefs(appContext).getBoolean("messageStatus", false);
    }

    public void clearPrefs(Context appContext) {
        SharedPreferences settings = appContext.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
        // clear removes every key in the file, including the cache delete flag and the stored user
        // agent.
        settings.edit().clear().apply();
    }

    public void saveMapIndex(Context appContext, int mapIndex) {
        SharedPreferences prefs = getPrefs(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("map", mapIndex);
        editor.apply();
    }

    public int getMapIndex(Context appContext) {
        // A result of -99 means no index has been saved.
        return getPrefs(appContext).getInt("map", -99);
    }

    public void saveProcessId(Context appContext, int processId) {
        SharedPreferences prefs = getPrefs(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("process", processId);
        editor.apply();
    }

    private int getProcessId(Context appContext) {
        return getPrefs(appContext).getInt("process", 0);
    }

    public boolean isNewProcess(Context appContext) {
        int lastProcessID = getProcessId(appContext);
        // Detects a process restart. It returns false when no id was stored (0), and true when the
        // stored id differs from the current pid, for example a stored 1234 against a current
        // 5678.
        if (lastProcessID == 0) return false;

        int currentProcess = android.os.Process.myPid();
        if (currentProcess != lastProcessID) {
            return true;
        } else {
            return false;
        }
    }

    public void goToLogin(Activity currentActivity) {
        Intent startLoginScreen = new Intent(currentActivity, LoginActivity.class);
        currentActivity.startActivity(startLoginScreen);
        // Finishes the current activity, so the back key does not return to it.
        currentActivity.finish();
    }

    public void saveAs(Context appContext, String aAs) {
        SharedPreferences prefs = getPrefs(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("as", aAs);
        editor.apply();
    }

    public String getUserName(Context appContext) {
        String as = getPrefs(appContext).getString("as", "");
        // A missing value stays empty, and any failure while decoding also returns an empty
        // string.
        if (!as.isEmpty()) {
            try {
                as = KeyedTextCodec.withKey("ENCRYPTION_KEY_PLACEHOLDER").decode(as);
            } catch (Exception ex) {
                as = "";
            }
        }

        return as;
    }

    public void saveUid(Context appContext, String aUid) {
        SharedPreferences prefs = getPrefs(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("uid", aUid);
        editor.apply();
    }

    public String getUniqueCode(Context appContext) {
        // Returns an empty string when no unique code is stored.
        return getPrefs(appContext).getString("uid", "");
    }

    public void removeAs(Context appContext) {
        SharedPreferences prefs = getPrefs(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        // Removes only the user name entry; the other session values stay.
        editor.remove("as");
        editor.apply();
    }
}
