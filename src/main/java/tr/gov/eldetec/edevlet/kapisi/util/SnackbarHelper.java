/*
 * Shows styled snackbars through the nispok Snackbar library. The success, info and error messages
 * differ in color, line type and duration. The two action variants stay up until dismissed, and
 * when their action is tapped they post a refetch event on the default EventBus and queue a fetch
 * job on the app's JobManager. Each getInstance call makes a new helper bound to the given
 * context, and its snackbars are built with that context.
 */
package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.graphics.Color;

import com.birbit.android.jobqueue.JobManager;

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
     * Each instance keeps the context passed to the getInstance call that created it, and its
     * show methods use that context.
     */
    Context appContext;
    /**
     * Despite its name, this creates a new instance on every call and caches nothing; the lock
     * covers only this creation.
     */
    public static synchronized SnackbarHelper getInstance(Context context){
        SnackbarHelper helper = new SnackbarHelper();
        helper.appContext = context;
        return helper;
    }

    public void showSuccess(String message) {
        // Single-line, with a yellow background, white text and long duration.
        com.nispok.snackbar.SnackbarManager.show(com.nispok.snackbar.Snackbar.with(appContext)
                .text(message)
                .textColor(Color.parseColor("#FFFFFF"))
                .color(Color.parseColor("#FFC400"))
                .duration(com.nispok.snackbar.Snackbar.SnackbarDuration.LENGTH_LONG));
    }

    public void showInfo(String message) {
        // Multi-line teal bar shown for a short duration.
        com.nispok.snackbar.SnackbarManager.show(com.nispok.snackbar.Snackbar.with(appContext)
                .type(com.nispok.snackbar.enums.SnackbarType.MULTI_LINE)
                .text(message)
                .textColor(Color.parseColor("#FFFFFF"))
                .color(Color.parseColor("#009688"))
                .duration(com.nispok.snackbar.Snackbar.SnackbarDuration.LENGTH_SHORT));
    }

    public void showError(String message) {
        // Multi-line red bar shown for a short duration; it differs from showInfo only in color.
        com.nispok.snackbar.SnackbarManager.show(com.nispok.snackbar.Snackbar.with(appContext)
                .text(message)
                .type(com.nispok.snackbar.enums.SnackbarType.MULTI_LINE)
                .textColor(Color.parseColor("#FFFFFF"))
                .color(Color.parseColor("#D11B22"))
                .duration(com.nispok.snackbar.Snackbar.SnackbarDuration.LENGTH_SHORT));
    }

    public void showInstitutionAction(String message, String actionTitle) {
        // Single-line dark bar with a yellow action label; its indefinite duration keeps it up
        // until it is dismissed or replaced.
        com.nispok.snackbar.SnackbarManager.show(com.nispok.snackbar.Snackbar.with(appContext)
                .text(message)
                .actionLabel(actionTitle)
                .actionColor(Color.parseColor("#FFC400"))
                .textColor(Color.parseColor("#FFFFFF"))
                .color(Color.parseColor("#333333"))
                .duration(com.nispok.snackbar.Snackbar.SnackbarDuration.LENGTH_INDEFINITE)
                .actionListener(new com.nispok.snackbar.listeners.ActionClickListener() {
                    @Override
                    public void onActionClicked(com.nispok.snackbar.Snackbar snackbar) {
                        // Posts the institution refetch event before the job is queued, so
                        // subscribers receive it first.
                        EventBus.getDefault().post(new InstitutionReFetchOperation());
                        JobManager jobManager = EDevletApplication.getInstance().getRequestQueue();
                        // addJobInBackground queues the institutions fetch without blocking the UI
                        // thread.
                        jobManager.addJobInBackground(new FetchInstitutionsJob());
                    }
                }));
    }

    public void showDashboardAction(String message, String actionTitle) {
        // Multi-line form of the action snackbar; its action refreshes the dashboard
        // recommendations.
        com.nispok.snackbar.SnackbarManager.show(com.nispok.snackbar.Snackbar.with(appContext)
                .text(message)
                .actionLabel(actionTitle)
                .type(com.nispok.snackbar.enums.SnackbarType.MULTI_LINE)
                .actionColor(Color.parseColor("#FFC400"))
                .textColor(Color.parseColor("#FFFFFF"))
                .color(Color.parseColor("#333333"))
                .duration(com.nispok.snackbar.Snackbar.SnackbarDuration.LENGTH_INDEFINITE)
                .actionListener(new com.nispok.snackbar.listeners.ActionClickListener() {
                    @Override
                    public void onActionClicked(com.nispok.snackbar.Snackbar snackbar) {
                        // Posts the dashboard refetch event, then queues a recommendations job on
                        // the same JobManager.
                        EventBus.getDefault().post(new DashboardReFetchOperation());
                        JobManager jobManager = EDevletApplication.getInstance().getRequestQueue();
                        // Uses the context of the helper instance that showed the snackbar.
                        jobManager.addJobInBackground(new FetchRecommendationsJob(appContext));
                    }
                }));
    }

}
