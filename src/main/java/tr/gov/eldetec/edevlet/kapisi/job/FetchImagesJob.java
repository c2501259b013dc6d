/*
 * A network job that prepares image data, fetches the list of image URLs and then starts an
 * AsyncTask that clears the stored images. It has high priority, needs a connection and is grouped
 * under image_list. A throw from either synchronous step leaves onRun before the task is started
 * and goes to the retry rule, which cancels from the third run.
 */
package tr.gov.eldetec.edevlet.kapisi.job;

import android.content.Context;
import android.os.AsyncTask;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.network.images.ImageListManager;
import tr.gov.eldetec.edevlet.kapisi.util.AppStorage;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class FetchImagesJob extends Job {

    private Context context;
    private final String jobName = "FetchImagesJob";

    public FetchImagesJob(Context context) {
        super(new Params(JobPriorities.high).requireNetwork().groupBy("image_list"));
        this.context = context;
    }

    @Override
    public void onAdded() {

        Logger.logDebug(jobName + " FetchImagesJob Job Added");
    }

    @Override
    public void onRun() throws Throwable {
        Logger.logDebug(jobName + " FetchImagesJob Job Run");
        // Both calls run in order on the job thread; if prepareImageData throws, fetchImageUrls is
        // never reached.
        InstitutionRepository.getInstance().prepareImageData(context);
        ImageListManager restManager = new ImageListManager(context);
        restManager.fetchImageUrls();
        // onRun() returns without waiting for this task, so the job can count as done before images
        // are cleared.
        new PrefetchImagesTask().execute();
    }

    /**
     * An inner class, so it reads the enclosing job's context field.
     */
    private class PrefetchImagesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            // Runs on a background thread through AsyncTask, off the job queue's own thread.
            AppStorage.getInstance(context).clearImages();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

        Logger.logDebug(jobName + " Job Cancel");

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Returns RetryConstraint.RETRY below three runs and RetryConstraint.CANCEL from the third run. maxRunCount plays no part.
        if (runCount < 3) {
            return RetryConstraint.RETRY;
        }

        return RetryConstraint.CANCEL;

    }
}
