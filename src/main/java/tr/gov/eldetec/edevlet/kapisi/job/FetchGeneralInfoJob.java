/*
 * A job-queue task that fetches general information over the network by calling
 * GeneralInfoRestManager from onRun. It has high priority, waits for a connection and is grouped
 * under general_info so such jobs run serially. Failures are retried twice before the job is
 * cancelled.
 */
package tr.gov.eldetec.edevlet.kapisi.job;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import tr.gov.eldetec.edevlet.kapisi.generalinfo.GeneralInfoRestManager;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class FetchGeneralInfoJob extends Job {

    /**
     * Kept from the constructor and passed to the rest manager each time the job runs.
     */
    private Context context;
    private final String jobName = "FetchGeneralInfoJob";

    public FetchGeneralInfoJob(Context context){
        super(new Params(JobPriorities.high).requireNetwork().groupBy("general_info"));
        this.context = context;
    }

    @Override
    public void onAdded() {

        Logger.logDebug(jobName + " Job Added");
    }

    @Override
    public void onRun() throws Throwable {
        Logger.logDebug(jobName + " Job Run");
        GeneralInfoRestManager restManager = new GeneralInfoRestManager(context);
        // Any exception propagates out of onRun() to the retry decision below.
        restManager.fetchGeneralInfo();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

        Logger.logDebug(jobName + " Job Cancel");
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Returns RetryConstraint.RETRY for runCount 1 and 2 and RetryConstraint.CANCEL from 3 on. maxRunCount is ignored.
        if (runCount < 3) {
            return RetryConstraint.RETRY;
        }

        return RetryConstraint.CANCEL;

    }
}
