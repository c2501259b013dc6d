package tr.gov.eldetec.edevlet.kapisi.job;

import android.content.Context;

import com.a.a.a.i_2;
import com.a.a.a.o;
import com.a.a.a.q;

import tr.gov.eldetec.edevlet.kapisi.personaldata.PersonalDataService;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class FetchProfileDataJob extends i_2 {

    private Context context;
    private final String jobName = "FetchProfileDataJob";

    public FetchProfileDataJob(Context context) {
        // Low priority. "profile_info" is passed as a one-element array and again as a single
        // string.
        super(new o(JobPriorities.low).a().a(new String[]{"profile_info"}).a("profile_info"));
        this.context = context;
    }

    @Override
    public void f() {

        Logger.logDebug(jobName + " Job Added");
    }

    @Override
    public void g() throws Throwable {
        Logger.logDebug(jobName + " Job Run");
        PersonalDataService restManager = new PersonalDataService(context);
        // Uses fetchPersonalData. FetchUpdatedProfileJob calls refreshPersonalData with the same
        // arguments.
        restManager.fetchPersonalData("kisisel-bilgiler",
                DeviceInfo.getApiVersion(), DeviceInfo.getPlatform());
    }

    @Override
    protected void a(int cancelReason, Throwable throwable) {

        // cancelReason and throwable are not logged.
        Logger.logDebug(jobName + " Job Cancel");
    }

    @Override
    protected q a(Throwable throwable, int runCount, int maxRunCount) {
        // Returns q.a for runs 1 and 2 and q.b from run 3. maxRunCount is not used.
        if (runCount < 3) {
            return q.a;
        }

        return q.b;

    }

}
