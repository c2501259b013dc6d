package tr.gov.eldetec.edevlet.kapisi.job;

import android.content.Context;

import com.a.a.a.i_2;
import com.a.a.a.o;
import com.a.a.a.q;

import tr.gov.eldetec.edevlet.kapisi.generalinfo.GeneralInfoRestManager;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class FetchGeneralInfoJob extends i_2 {

    private Context context;
    private final String jobName = "FetchGeneralInfoJob";

    public FetchGeneralInfoJob(Context context){
        // High priority, tagged with the string "general_info".
        super(new o(JobPriorities.high).a().a("general_info"));
        this.context = context;
    }

    @Override
    public void f() {

        Logger.logDebug(jobName + " Job Added");
    }

    @Override
    public void g() throws Throwable {
        Logger.logDebug(jobName + " Job Run");
        GeneralInfoRestManager restManager = new GeneralInfoRestManager(context);
        // Any exception propagates out of g() to the retry decision below.
        restManager.fetchGeneralInfo();
    }

    @Override
    protected void a(int cancelReason, Throwable throwable) {

        Logger.logDebug(jobName + " Job Cancel");
    }

    @Override
    protected q a(Throwable throwable, int runCount, int maxRunCount) {
        // Returns q.a for runCount 1 and 2 and q.b from 3 on. maxRunCount is ignored.
        if (runCount < 3) {
            return q.a;
        }

        return q.b;

    }
}
