/*
 * A low-priority network job that downloads the institution list by calling InstitutionListManager
 * with the resource name "kurumlar" and the device's API version and platform. It is both tagged
 * and grouped as institution_list, so it can be found by tag in the queue and such jobs run one at
 * a time. It needs no context, and failures retry twice before it is cancelled.
 */
package tr.gov.eldetec.edevlet.kapisi.job;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import tr.gov.eldetec.edevlet.kapisi.network.institutions.InstitutionListManager;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class FetchInstitutionsJob extends Job {

    private final String jobName = "FetchInstitutionsJob";

    public FetchInstitutionsJob() {
        // The tag lets callers look up or cancel pending institution jobs; the group keeps them
        // serial.
        super(new Params(JobPriorities.low).requireNetwork().addTags(new String[]{"institution_list"}).groupBy("institution_list"));
    }

    @Override
    public void onAdded() {

        Logger.logDebug(jobName + " Job Added");
    }

    @Override
    public void onRun() throws Throwable {
        Logger.logDebug(jobName + " Job Run");
        // Created fresh on each run, so no state carries over between retries.
        InstitutionListManager restManager = new InstitutionListManager();
        restManager.fetchInstitutions("kurumlar",
                DeviceInfo.getApiVersion(), DeviceInfo.getPlatform());
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Logger.logDebug(jobName + " Job Cancel");

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Returns RetryConstraint.RETRY while runCount is 1 or 2 and RetryConstraint.CANCEL once it reaches 3. maxRunCount is unused.
        if (runCount < 3) {
            return RetryConstraint.RETRY;
        }

        return RetryConstraint.CANCEL;

    }

}
