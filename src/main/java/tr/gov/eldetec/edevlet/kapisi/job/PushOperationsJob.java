/*
 * A high-priority network job that carries out one push-notification operation chosen by its
 * OperationType: mute, unmute or device registration through PushService. The two-argument
 * constructor leaves the registration token null, so only the three-argument form supplies what
 * REGISTER needs. Jobs are tagged and grouped as push_operations, so mute, unmute and register
 * requests run one at a time in the queue. A throw from the service is retried on the first two
 * runs and cancelled from the third.
 */
package tr.gov.eldetec.edevlet.kapisi.job;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import tr.gov.eldetec.edevlet.kapisi.push.PushService;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class PushOperationsJob extends Job {

    private Context context;
    private OperationType operationType;
    private final String jobTag = "PushOperationsJob";
    /**
     * Read only for REGISTER; it stays null when the two-argument constructor is used.
     */
    private String registrationToken;

    public PushOperationsJob(Context context, OperationType operationType) {
        super(new Params(JobPriorities.high).requireNetwork().addTags(new String[]{"push_operations"}).groupBy("push_operations"));
        this.context = context;
        this.operationType = operationType;
    }

    public PushOperationsJob(Context context, OperationType operationType, String registrationToken) {
        super(new Params(JobPriorities.high).requireNetwork().addTags(new String[]{"push_operations"}).groupBy("push_operations"));
        this.context = context;
        this.operationType = operationType;
        this.registrationToken = registrationToken;
    }

    @Override
    public void onAdded() {

        Logger.logDebug(jobTag + " Job Added");
    }

    @Override
    public void onRun() throws Throwable {
        Logger.logDebug(jobTag + " Job Run");
        // A new service is built on each run from the context captured at construction.
        PushService pushService = new PushService(context);

        // A null operation type or one matching no branch calls no service, and the job still
        // completes.
        if(operationType == OperationType.MUTE){
            pushService.muteNotifications(DeviceInfo.getApiVersion(),DeviceInfo.getPlatform());
        }
        else if(operationType == OperationType.UNMUTE){
            pushService.unmuteNotifications(DeviceInfo.getApiVersion(),DeviceInfo.getPlatform());
        }
        else if(operationType == OperationType.REGISTER){
            Logger.logDebug("registration method is called");
            pushService.registerDevice(registrationToken);
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

        Logger.logDebug(jobTag + " Job Cancel");
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Returns RetryConstraint.RETRY while runCount is below 3 and RetryConstraint.CANCEL from the third run. maxRunCount is unused.
        if (runCount < 3) {
            return RetryConstraint.RETRY;
        }

        return RetryConstraint.CANCEL;

    }

}
