package tr.gov.eldetec.edevlet.kapisi.util;

import android.app.Activity;

import tr.gov.eldetec.edevlet.kapisi.update.UpdateChecker;

/**
 * Start-up check of the tablet main screen: the forced-update check that LoginActivity runs, so an
 * outdated version is stopped here too.
 */
public class StartupHelper {

    public StartupHelper(Activity activity) {
        new UpdateChecker(activity, DeviceInfo.getPackageV16()).checkForUpdate();
    }
}
