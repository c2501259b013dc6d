package tr.gov.eldetec.edevlet.kapisi.analytics;

import com.google.android.gms.analytics.Tracker;

/**
 * The names the tablet screens use for the AnalyticsHelper calls.
 */
public class AnalyticsTracker extends AnalyticsHelper {

    public static synchronized AnalyticsTracker getInstance() {
        return new AnalyticsTracker();
    }

    public void trackEvent(Tracker tracker, String category, String action, String label) {
        trackEventWithLabel(tracker, category, action, label);
    }

    public void trackEvent(Tracker tracker, String category, String action, String label, String dimension) {
        trackEventWithDimension(tracker, category, action, label, dimension);
    }

    public void sendEvent(Tracker tracker, String category, String action) {
        trackEvent(tracker, category, action);
    }

    public void sendEvent(Tracker tracker, String category, String action, String label) {
        trackEventWithLabel(tracker, category, action, label);
    }

    /**
     * The city goes in the custom dimension, as trackEventWithDimension sends it.
     */
    public void sendCityEvent(Tracker tracker, String category, String action, String label, String city) {
        trackEventWithDimension(tracker, category, action, label, city);
    }

    public void trackAction(Tracker tracker, String category, String action) {
        trackEvent(tracker, category, action);
    }

    public void sendScreen(Tracker tracker, String screenName) {
        trackScreen(tracker, screenName);
    }

    public void sendScreenView(Tracker tracker, String screenName) {
        trackScreen(tracker, screenName);
    }

    public void trackScreenView(Tracker tracker, String screenName) {
        trackScreen(tracker, screenName);
    }
}
