/*
 * A high-priority network job that fetches recommendations through RecommendationFetcher, grouped
 * under recommendation_list so such jobs run serially. It passes the platform before the API
 * version, the reverse of the order the profile and institution jobs use. Any throw from the fetch
 * is retried until the third run, when the job is cancelled.
 */
package tr.gov.eldetec.edevlet.kapisi.job;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import tr.gov.eldetec.edevlet.kapisi.service.recommendation.RecommendationFetcher;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class FetchRecommendationsJob extends Job {

    /**
     * Held from the constructor and given to the fetcher on each run.
     */
    private Context context;
    private final String jobName = "FetchRecommendationsJob";

    public FetchRecommendationsJob(Context context) {
        super(new Params(JobPriorities.high).requireNetwork().groupBy("recommendation_list"));
        this.context = context;
    }

    @Override
    public void onAdded() {

        Logger.logDebug(jobName + " Job Added");
    }

    @Override
    public void onRun() throws Throwable {
        Logger.logDebug(jobName + " Job Run");
        RecommendationFetcher restManager = new RecommendationFetcher(context);
        restManager.fetchRecommendations(DeviceInfo.getPlatform(), DeviceInfo.getApiVersion());
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

        Logger.logDebug(jobName + " Job Cancel");
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Returns RetryConstraint.RETRY for runCount under 3 and RetryConstraint.CANCEL otherwise, whatever maxRunCount is.
        if (runCount < 3) {
            return RetryConstraint.RETRY;
        }

        return RetryConstraint.CANCEL;

    }

}
