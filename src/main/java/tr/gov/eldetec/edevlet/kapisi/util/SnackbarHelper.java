package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.graphics.Color;

import com.a.a.a.k_2;

import org.greenrobot.eventbus.EventBus;

import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.event.DashboardReFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionReFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.job.FetchInstitutionsJob;
import tr.gov.eldetec.edevlet.kapisi.job.FetchRecommendationsJob;

/*
Snackbar helper
*/

public class SnackbarHelper {

    /**
     * One static context serves all instances. Each getInstance call replaces it, and every show
     * method uses the one set last.
     */
    private static Context appContext;
    public static synchronized SnackbarHelper getInstance(Context context){
        appContext = context;
        return new SnackbarHelper();
    }

    public void showSuccess(String message) {
        com.d.a.h.a(com.d.a.f.a(appContext)
                .a(message)
                .b(Color.parseColor("#FFFFFF"))
                .a(Color.parseColor("#FFC400"))
                .a(com.d.a.f.a_2.LENGTH_LONG));
    }

    public void showInfo(String message) {
        com.d.a.h.a(com.d.a.f.a(appContext)
                .a(com.d.a.a.a_2.MULTI_LINE)
                .a(message)
                .b(Color.parseColor("#FFFFFF"))
                .a(Color.parseColor("#009688"))
                .a(com.d.a.f.a_2.LENGTH_SHORT));
    }

    public void showError(String message) {
        com.d.a.h.a(com.d.a.f.a(appContext)
                .a(message)
                .a(com.d.a.a.a_2.MULTI_LINE)
                .b(Color.parseColor("#FFFFFF"))
                .a(Color.parseColor("#D11B22"))
                .a(com.d.a.f.a_2.LENGTH_SHORT));
    }

    /**
     * The action passes an InstitutionReFetchOperation to EventBus and a new FetchInstitutionsJob
     * to the application's request queue.
     */
    public void showInstitutionAction(String message, String actionTitle) {
        com.d.a.h.a(com.d.a.f.a(appContext)
                .a(message)
                .b(actionTitle)
                .c(Color.parseColor("#FFC400"))
                .b(Color.parseColor("#FFFFFF"))
                .a(Color.parseColor("#333333"))
                .a(com.d.a.f.a_2.LENGTH_INDEFINITE)
                .a(new com.d.a.c.a_2() {
                    @Override
                    public void a(com.d.a.f snackbar) {
                        EventBus.a().d(new InstitutionReFetchOperation());
                        k_2 jobManager = EDevletApplication.getInstance().getRequestQueue();
                        jobManager.a(new FetchInstitutionsJob());
                    }
                }));
    }

    /**
     * Works like showInstitutionAction but uses DashboardReFetchOperation and
     * FetchRecommendationsJob.
     */
    public void showDashboardAction(String message, String actionTitle) {
        com.d.a.h.a(com.d.a.f.a(appContext)
                .a(message)
                .b(actionTitle)
                .a(com.d.a.a.a_2.MULTI_LINE)
                .c(Color.parseColor("#FFC400"))
                .b(Color.parseColor("#FFFFFF"))
                .a(Color.parseColor("#333333"))
                .a(com.d.a.f.a_2.LENGTH_INDEFINITE)
                .a(new com.d.a.c.a_2() {
                    @Override
                    public void a(com.d.a.f snackbar) {
                        EventBus.a().d(new DashboardReFetchOperation());
                        k_2 jobManager = EDevletApplication.getInstance().getRequestQueue();
                        // Gets the static context current when the action fires, which may differ
                        // from the one set when the snackbar was shown.
                        jobManager.a(new FetchRecommendationsJob(appContext));
                    }
                }));
    }

}
