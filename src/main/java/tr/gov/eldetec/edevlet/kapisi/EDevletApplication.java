/*
 * Process-wide Application that turns on crash reporting, registers ActivityTracker for activity
 * lifecycle callbacks, and builds a single JobManager in onCreate. The constructor stores a static
 * instance, so other code reaches the queue and the lazily created analytics tracker through
 * getInstance.
 */
package tr.gov.eldetec.edevlet.kapisi;

import android.app.Application;

import io.fabric.sdk.android.Fabric;

import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import tr.gov.eldetec.edevlet.kapisi.application.ActivityTracker;

public class EDevletApplication extends Application {


    private JobManager requestQueue;

    private Tracker tracker;

    private static EDevletApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new com.crashlytics.android.Crashlytics());
        registerActivityLifecycleCallbacks(new ActivityTracker());
        initRequestQueue();


    }

    public EDevletApplication() {
        // Set in the constructor, which runs before onCreate, so getInstance is non-null during
        // onCreate. getRequestQueue still returns null until initRequestQueue has run.
        instance = this;
    }

    private void initRequestQueue() {

        // Runs between 1 and 5 consumer threads, adds a consumer for every 3 waiting jobs, and
        // stops idle consumers after 120 seconds.
        com.birbit.android.jobqueue.config.Configuration.Builder builder = new com.birbit.android.jobqueue.config.Configuration.Builder(this)
                .minConsumerCount(1)
                .maxConsumerCount(5)
                .loadFactor(3)
                .consumerKeepAlive(120);

        requestQueue = new JobManager(builder.build());
    }

    public static EDevletApplication getInstance() {
        return instance;
    }


    public JobManager getRequestQueue() {
        return this.requestQueue;
    }

    /**
     * Gets the {@link Tracker} for this {@link android.app.Application}.
     *
     * @return tracker
     */
    synchronized public Tracker getTracker() {
        // The method is synchronized, so two concurrent first calls create only one tracker.
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            tracker = analytics.newTracker(R.xml.global_tracker);
        }
        return tracker;
    }


}
