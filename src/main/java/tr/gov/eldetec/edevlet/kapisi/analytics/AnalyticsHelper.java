package tr.gov.eldetec.edevlet.kapisi.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsHelper {

  /**
   * Returns a new instance on every call. The class has no fields, so each caller may use the
   * result once and drop it.
   */
  public static synchronized AnalyticsHelper getInstance() {
    AnalyticsHelper analyticsHelper = new AnalyticsHelper();
    return analyticsHelper;
  }

  /**
   * Sends the screen name first and then the hit, in that order, on the same tracker.
   */
  public void trackScreen(Tracker tracker, String screenName) {
    tracker.a(screenName);
    tracker.a(new HitBuilders.d_2().a());
  }

  public void trackEventWithLabel(Tracker tracker, String category, String action, String label) {
    // Build and send an Event.
    tracker.a(new HitBuilders.a_2().a(category).b(action).c(label).a());
  }

  public void trackEvent(Tracker tracker, String category, String action) {
    // Build and send an Event.
    tracker.a(new HitBuilders.a_2().a(category).b(action).a());
  }

  public void trackEventWithDimension(Tracker tracker, String category, String action, String label, String dimension) {
    // Build and send an Event.
    tracker.a(new HitBuilders.a_2().a(category).b(action).c(label).a(1, dimension).a());
  }

  public void trackEventWithValue(Tracker tracker, String category, String action, String label, long value) {
    tracker.a(new HitBuilders.e_2().b(category).a(value).a(action).c(label).a());
  }
}
