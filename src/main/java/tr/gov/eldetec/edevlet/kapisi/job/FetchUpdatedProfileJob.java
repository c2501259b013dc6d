package tr.gov.eldetec.edevlet.kapisi.job;

import android.content.Context;

import com.a.a.a.i_2;
import com.a.a.a.o;
import com.a.a.a.q;

import tr.gov.eldetec.edevlet.kapisi.personaldata.PersonalDataService;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class FetchUpdatedProfileJob extends i_2 {

    private Context context;
    private final String jobName = "FetchUpdatedProfileJob";

    public FetchUpdatedProfileJob(Context context) {
        // Low priority, using the string "updated_profile_info" in both the array and the
        // single-string form.
        super(new o(JobPriorities.low).a().a(new String[]{"updated_profile_info"}).a("updated_profile_info"));
        this.context = context;
    }

    @Override
    public void f() {

        // No separator is inserted, so the log reads "FetchUpdatedProfileJobJob Added".
        Logger.logDebug(String.format("%s%s", jobName, "Job Added"));
    }

    @Override
    public void g() throws Throwable {
        Logger.logDebug(String.format("%s%s", jobName, "Job Run"));
        PersonalDataService restManager = new PersonalDataService(context);
        // Calls refreshPersonalData rather than fetchPersonalData, with the same
        // "kisisel-bilgiler" arguments.
        restManager.refreshPersonalData("kisisel-bilgiler", DeviceInfo.getApiVersion(), DeviceInfo.getPlatform());
    }

    @Override
    protected void a(int cancelReason, Throwable throwable) {

        Logger.logDebug(jobName + " Job Cancel");
    }

    @Override
    protected q a(Throwable throwable, int runCount, int maxRunCount) {
        // Returns q.a on runs 1 and 2 and q.b from run 3 on. maxRunCount is ignored.
        if (runCount < 3) {
            return q.a;
        }
        return q.b;

    }

}
