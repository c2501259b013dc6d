package tr.gov.eldetec.edevlet.kapisi.activity.customtabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands the page to any app that views it, when no browser supports Custom Tabs.
 */
public class BrowserFallback implements BrowserController.ScreenListener {

    @Override
    public void openExternalUri(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
