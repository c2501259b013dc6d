/*
 * Counts how many activities are started and how many are resumed by reacting to the lifecycle
 * callbacks Android delivers once this tracker is registered with the Application. The counters
 * are static, so isActivityResumed gives one process-wide answer about whether any screen is in
 * the foreground.
 */
package tr.gov.eldetec.edevlet.kapisi.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static int startedActivityCount = 0;
    private static int resumedActivityCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivityCount++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedActivityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount++;

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivityCount--;
    }

    public static boolean isActivityResumed() {
        // Resume and pause callbacks come in pairs, so the count drops back to 0 when the last
        // resumed activity pauses and this returns false.
        return (resumedActivityCount > 0);
    }
}
