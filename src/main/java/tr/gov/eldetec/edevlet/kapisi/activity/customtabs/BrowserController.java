package tr.gov.eldetec.edevlet.kapisi.activity.customtabs;

import android.app.Activity;
import android.net.Uri;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsSession;

/**
 * Opens web pages of institutions in a Custom Tab, or through the given ScreenListener when no
 * browser on the device supports Custom Tabs.
 */
public class BrowserController {

    private BrowserCallback callback;

    /**
     * Told when the Custom Tabs service connects (onDrawerOpened) and disconnects (onDrawerClosed).
     */
    public interface BrowserCallback {
        void onDrawerOpened();

        void onDrawerClosed();
    }

    /**
     * Opens a page outside Custom Tabs.
     */
    public interface ScreenListener {
        void openExternalUri(Activity activity, Uri uri);
    }

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, ScreenListener fallback) {
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            if (fallback != null) {
                fallback.openExternalUri(activity, uri);
            }
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    public void setCallback(BrowserCallback callback) {
        this.callback = callback;
    }

    /**
     * No Custom Tabs service is bound ahead of time, so there is no session and a tab opens
     * without one.
     */
    public CustomTabsSession getSession() {
        return null;
    }
}
