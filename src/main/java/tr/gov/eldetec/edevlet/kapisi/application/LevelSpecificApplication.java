package tr.gov.eldetec.edevlet.kapisi.application;

import com.google.android.gms.analytics.Tracker;

import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;

/**
 * The application class named in the manifest; the screens cast getApplication() to it.
 */
public class LevelSpecificApplication extends EDevletApplication {

    /**
     * The tablet screens' name for getTracker.
     */
    public Tracker getTrackerId() {
        return getTracker();
    }
}
