package tr.gov.eldetec.edevlet.kapisi;

import android.app.Application;

import c.a.a.a.c_2;

import com.a.a.a.k_2;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import tr.gov.eldetec.edevlet.kapisi.application.ActivityTracker;

public class EDevletApplication extends Application {


    private k_2 requestQueue;

    private Tracker tracker;

    private static EDevletApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        c_2.a(this, new com.b.a.a_2());
        // Registered before any activity starts, so ActivityTracker.isActivityResumed reflects
        // every activity.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        initRequestQueue();


    }

    /**
     * Set at construction, so getInstance works from onCreate onward; it is null before the
     * application object exists.
     */
    public EDevletApplication() {
        instance = this;
    }

    private void initRequestQueue() {

        com.a.a.a.c.a_2.a_3 builder = new com.a.a.a.c.a_2.a_3(this)
                .c(1)
                .b(5)
                .d(3)
                .a(120);

        requestQueue = new k_2(builder.a());
    }

    public static EDevletApplication getInstance() {
        return instance;
    }


    public k_2 getRequestQueue() {
        return this.requestQueue;
    }

    /**
     * Gets the {@link Tracker} for this {@link android.app.Application}.
     *
     * @return tracker
     */
    synchronized public Tracker getTracker() {
        // Created lazily on first use; synchronized so concurrent first calls create only one
        // Tracker.
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            tracker = analytics.newTracker(R.xml.global_tracker);
        }
        return tracker;
    }


}
