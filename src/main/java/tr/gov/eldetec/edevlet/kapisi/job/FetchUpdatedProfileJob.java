/*
 * A low-priority network job that refreshes personal data through
 * PersonalDataService.refreshPersonalData with the same "kisisel-bilgiler" resource, API version
 * and platform the initial profile fetch uses. It is tagged and grouped as updated_profile_info, a
 * group separate from profile_info, so it does not queue behind the plain profile job. Failures
 * are retried twice and then cancelled.
 */
package tr.gov.eldetec.edevlet.kapisi.job;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import tr.gov.eldetec.edevlet.kapisi.personaldata.PersonalDataService;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class FetchUpdatedProfileJob extends Job {

    private Context context;
    private final String jobName = "FetchUpdatedProfileJob";

    public FetchUpdatedProfileJob(Context context) {
        super(new Params(JobPriorities.low).requireNetwork().addTags(new String[]{"updated_profile_info"}).groupBy("updated_profile_info"));
        this.context = context;
    }

    @Override
    public void onAdded() {

        // The format joins the two parts with no space, so the message reads
        // "FetchUpdatedProfileJobJob Added".
        Logger.logDebug(String.format("%s%s", jobName, "Job Added"));
    }

    @Override
    public void onRun() throws Throwable {
        // Logged as "FetchUpdatedProfileJobJob Run" for the same reason.
        Logger.logDebug(String.format("%s%s", jobName, "Job Run"));
        PersonalDataService restManager = new PersonalDataService(context);
        restManager.refreshPersonalData("kisisel-bilgiler", DeviceInfo.getApiVersion(), DeviceInfo.getPlatform());
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

        Logger.logDebug(jobName + " Job Cancel");
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Returns RetryConstraint.RETRY on runs 1 and 2 and RetryConstraint.CANCEL from run 3 on. maxRunCount is ignored.
        if (runCount < 3) {
            return RetryConstraint.RETRY;
        }
        return RetryConstraint.CANCEL;

    }

}
