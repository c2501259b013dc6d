/*
 * A low-priority network job that loads the user's personal data by passing the resource name
 * "kisisel-bilgiler", the API version and the platform to PersonalDataService.fetchPersonalData.
 * It is tagged and grouped as profile_info, so it can be found by tag and such jobs run one after
 * another. Exceptions leave onRun and are retried on the first two runs only.
 */
package tr.gov.eldetec.edevlet.kapisi.job;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import tr.gov.eldetec.edevlet.kapisi.personaldata.PersonalDataService;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class FetchProfileDataJob extends Job {

    /**
     * Stored at construction and handed to the service when the job runs.
     */
    private Context context;
    private final String jobName = "FetchProfileDataJob";

    public FetchProfileDataJob(Context context) {
        super(new Params(JobPriorities.low).requireNetwork().addTags(new String[]{"profile_info"}).groupBy("profile_info"));
        this.context = context;
    }

    @Override
    public void onAdded() {

        Logger.logDebug(jobName + " Job Added");
    }

    @Override
    public void onRun() throws Throwable {
        Logger.logDebug(jobName + " Job Run");
        PersonalDataService restManager = new PersonalDataService(context);
        // The version and platform are read from DeviceInfo at run time, not when the job is
        // queued.
        restManager.fetchPersonalData("kisisel-bilgiler",
                DeviceInfo.getApiVersion(), DeviceInfo.getPlatform());
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

        Logger.logDebug(jobName + " Job Cancel");
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Returns RetryConstraint.RETRY for runs 1 and 2 and RetryConstraint.CANCEL from run 3. maxRunCount is not used.
        if (runCount < 3) {
            return RetryConstraint.RETRY;
        }

        return RetryConstraint.CANCEL;

    }

}
