package tr.gov.eldetec.edevlet.kapisi;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;

/**
 * The tablet screens' handle on the application: its context and its job queue, both taken from
 * EDevletApplication.
 */
public class AppContextHolder {

    private static final AppContextHolder instance = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return instance;
    }

    public JobManager getJobManager() {
        return EDevletApplication.getInstance().getRequestQueue();
    }

    public Context getApplicationContext() {
        return EDevletApplication.getInstance().getApplicationContext();
    }
}
