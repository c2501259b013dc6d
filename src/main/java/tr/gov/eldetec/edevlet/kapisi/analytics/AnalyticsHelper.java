/*
 * Thin wrappers that turn category, action, label and value arguments into Google Analytics hits
 * and send them through the Tracker the caller passes in. The helper holds no state, so
 * getInstance just builds a new one on each call.
 */
package tr.gov.eldetec.edevlet.kapisi.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsHelper {

  public static synchronized AnalyticsHelper getInstance() {
    AnalyticsHelper analyticsHelper = new AnalyticsHelper();
    return analyticsHelper;
  }

  public void trackScreen(Tracker tracker, String screenName) {
    // setScreenName stays set on the tracker, so later hits sent through it carry this name too.
    tracker.setScreenName(screenName);
    tracker.send(new HitBuilders.ScreenViewBuilder().build());
  }

  public void trackEventWithLabel(Tracker tracker, String category, String action, String label) {
    // Build and send an Event.
    tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
  }

  public void trackEvent(Tracker tracker, String category, String action) {
    // Build and send an Event.
    tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
  }

  public void trackEventWithDimension(Tracker tracker, String category, String action, String label, String dimension) {
    // Build and send an Event.
    tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setCustomDimension(1, dimension).build());
  }

  public void trackEventWithValue(Tracker tracker, String category, String action, String label, long value) {
    // This sends a timing hit, not an event: the action becomes the timing variable, and the value
    // becomes the timing value.
    tracker.send(new HitBuilders.TimingBuilder().setCategory(category).setValue(value).setVariable(action).setLabel(label).build());
  }
}
