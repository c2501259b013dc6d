/*
 * A background job for the job queue that refreshes the list of favorite services over the
 * network. Its params give it high priority, require a connection and group it under
 * favorite_list, so jobs in that group run one at a time. onRun hands the work to
 * FavoriteServiceClient, and a throw there is retried until the third run.
 */
package tr.gov.eldetec.edevlet.kapisi.job;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import tr.gov.eldetec.edevlet.kapisi.favorite.rest.FavoriteServiceClient;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class FetchFavoritesJob extends Job {

    /**
     * Captured at construction and given to the client only when the job runs.
     */
    private Context context;
    private final String jobName = "FetchFavoritesJob";

    public FetchFavoritesJob(Context context) {
        super(new Params(JobPriorities.high).requireNetwork().groupBy("favorite_list"));
        this.context = context;
    }

    @Override
    public void onAdded() {
        Logger.logDebug(jobName + " Job Added");
    }

    @Override
    public void onRun() throws Throwable {
        Logger.logDebug(jobName + " Job Run");
        // burada favori servis listesini çekiyoruz
        FavoriteServiceClient restManager = new FavoriteServiceClient(context);
        // Exceptions thrown here leave onRun() and reach the retry method below.
        restManager.loadFavoriteServices();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Logger.logDebug(jobName + " Job Cancel " + cancelReason);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Runs 1 and 2 return RetryConstraint.RETRY and run 3 onward returns RetryConstraint.CANCEL. maxRunCount is not consulted.
        if (runCount < 3) {
            return RetryConstraint.RETRY;
        }

        return RetryConstraint.CANCEL;

    }
}
