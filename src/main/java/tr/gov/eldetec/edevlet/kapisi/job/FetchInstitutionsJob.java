package tr.gov.eldetec.edevlet.kapisi.job;

import com.a.a.a.i_2;
import com.a.a.a.o;
import com.a.a.a.q;

import tr.gov.eldetec.edevlet.kapisi.network.institutions.InstitutionListManager;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class FetchInstitutionsJob extends i_2 {

    private final String jobName = "FetchInstitutionsJob";

    public FetchInstitutionsJob() {
        // Low priority. "institution_list" is passed both as a one-element array and as a single
        // string.
        super(new o(JobPriorities.low).a().a(new String[]{"institution_list"}).a("institution_list"));
    }

    @Override
    public void f() {

        Logger.logDebug(jobName + " Job Added");
    }

    @Override
    public void g() throws Throwable {
        Logger.logDebug(jobName + " Job Run");
        InstitutionListManager restManager = new InstitutionListManager();
        // Sends the literal "kurumlar" with the device API version and platform.
        restManager.fetchInstitutions("kurumlar",
                DeviceInfo.getApiVersion(), DeviceInfo.getPlatform());
    }

    @Override
    protected void a(int cancelReason, Throwable throwable) {
        // Logs the job name but not cancelReason or throwable.
        Logger.logDebug(jobName + " Job Cancel");

    }

    @Override
    protected q a(Throwable throwable, int runCount, int maxRunCount) {
        // Returns q.a while runCount is 1 or 2 and q.b once it reaches 3. maxRunCount is unused.
        if (runCount < 3) {
            return q.a;
        }

        return q.b;

    }

}
