/*
 * Background service that syncs downloaded app images with ImageDatabase. The static start() call
 * stores a list and starts the service only when that list is non-empty. The list only gates the
 * work: the images to delete and to download both come from database queries. processImages first
 * removes stale files, then builds an ImageDownloader and queues downloads, limited to one image
 * on mobile or roaming connections. When a download completes, the listener marks the database row
 * as downloaded and stores the file's modification time.
 */
package tr.gov.eldetec.edevlet.kapisi.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import tr.gov.eldetec.db.AppImages;
import tr.gov.eldetec.edevlet.kapisi.database.ImageDatabase;
import tr.gov.eldetec.edevlet.kapisi.service.download.manager.ImageDownloader;
import tr.gov.eldetec.edevlet.kapisi.service.download.task.listener.DownloadListener;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkStatus;
import tr.gov.eldetec.edevlet.kapisi.util.StoragePaths;

public class ImageIntentService extends IntentService {

    /**
     * Kept static so start() can hand data to the instance that the system creates. Nothing ever
     * resets it, so it stays set after processing.
     */
    private static List<AppImages> pendingImages;

    private ImageDownloader downloader;

    public ImageIntentService() {
        super("ImageIntentService");
    }

    /**
     * imageList must be non-null because size() is called on it. An empty list returns without
     * starting the service.
     */
    public static void start(Context context, List<AppImages> imageList) {
        Intent intent = new Intent(context, ImageIntentService.class);
        if (imageList.size() != 0) {
            pendingImages = imageList;
            context.startService(intent);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs on the IntentService worker thread, and stopSelf ends the service once the
        // synchronous processing has returned.
        processImages();
        stopSelf();
    }

    private void initDownloader() {

        downloader = new ImageDownloader(this);
        // Only onComplete does any work. The other callbacks are left empty, so pause, cancel and
        // error events update nothing in the database.
        downloader.initialize("turkiyegovtr/images/", 4, new DownloadListener() {

            @Override
            public void onStart(long taskId) {

            }

            @Override
            public void onPause(long taskId) {

            }

            @Override
            public void onProgress(long taskId, double progress, long downloadedLength) {

            }

            @Override
            public void onResume(long taskId) {

            }

            @Override
            public void onCancel(long taskId) {

            }

            @Override
            public void onWait(long taskId) {

            }

            @Override
            public void onComplete(long taskId) {
                try {

                    // Reads the task's "saveAddress" parameter and marks the row only when the
                    // file exists, using its lastModified time. Exceptions are printed and
                    // swallowed, so a failed lookup cannot crash the callback.
                    File f = new File(downloader.getTask((int) taskId).getParams().getString("saveAddress"));
                    if (f.exists()) {
                        ImageDatabase.getInstance().markDownloaded(ImageIntentService.this, (int) taskId, true, f.lastModified());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(long taskId) {

            }
        });
    }

    private void downloadPendingImages() {

        // Queried from the database, not taken from pendingImages.
        List<AppImages> imageList = ImageDatabase.getInstance().getImagesToDownload(this);
        int activeNetwork = NetworkStatus.getConnectionType(this);
        // Unknown or absent connections stop the service. Any connection type not matched by the
        // three branches falls through with nothing queued.
        if (activeNetwork == NetworkStatus.TYPE_UNKNOWN || activeNetwork == NetworkStatus.TYPE_NONE)
        {
            try {
                stopSelf();
            } catch (Exception e) {
            }
        } else if ((activeNetwork == NetworkStatus.TYPE_MOBILE || activeNetwork == NetworkStatus.TYPE_ROAMING) && !imageList.isEmpty())
        {
            // On these connections only the first image is downloaded
            AppImages image = imageList.get(0);
            int taskId;
            // Images of type "login" go to the login image directory and all other types go to the
            // general image directory. deleteStaleImages uses the same rule to find the files
            // again.
            if (image.getAppImageType().equalsIgnoreCase("login")) {

                taskId = downloader.addTask(image.getAppImageId(), image.getAppImageUrl(), 4, StoragePaths.getInstance(this).getLoginImageDir().getPath(), true, true);
            } else {

                taskId = downloader.addTask(image.getAppImageId(), image.getAppImageUrl(), 4, StoragePaths.getInstance(this).getImageDir().getPath() , true, true);
            }

            try {
                // The task id is saved only if startTask returns normally. A thrown exception
                // leaves the row without a task id.
                downloader.startTask(taskId);
                ImageDatabase.getInstance().saveTaskId(this, image.getAppImageId(), taskId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }  else if (activeNetwork == NetworkStatus.TYPE_WIFI)
        {
            // On Wi-Fi every pending image is queued, and a failure on one image is caught inside
            // the loop so the remaining images are still queued.
            for (AppImages image : imageList) {
                int taskId;
                if (image.getAppImageType().equalsIgnoreCase("login")) {

                    taskId = downloader.addTask(image.getAppImageId(), image.getAppImageUrl(), 4, StoragePaths.getInstance(this).getLoginImageDir().getPath(), true, true);
                } else {

                    taskId = downloader.addTask(image.getAppImageId(), image.getAppImageUrl(), 4, StoragePaths.getInstance(this).getImageDir().getPath(), true, true);
                }

                try {
                    downloader.startTask(taskId);
                    ImageDatabase.getInstance().saveTaskId(this, image.getAppImageId(), taskId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


    private void deleteStaleImages() {
        List<AppImages> images = ImageDatabase.getInstance().getImagesToDelete(this);
        Iterator<AppImages> iter = images.iterator();
        while (iter.hasNext()) {
            AppImages image = iter.next();
            // The path is the directory, a slash, the image id and ".png". For example, id 12 of
            // type "login" becomes loginDir/12.png.
            String path = StoragePaths.getInstance(this).getImageDir().getPath();
            if (image.getAppImageType().equalsIgnoreCase("login")) {
                path = StoragePaths.getInstance(this).getLoginImageDir().getPath();
            }
            path += "/" + image.getAppImageId() + ".png";
            File f = new File(path);
            if (f.exists()) {
                boolean deleted = f.delete();
                // The row is removed only when the file existed and was deleted, so a missing file
                // leaves its row in place.
                if (deleted) {
                    ImageDatabase.getInstance().removeImage(this, image.getAppImageId());
                }
            }
            // This removes the entry from the local query result only, not from the database.
            iter.remove();
        }
    }


    private void processImages() {
        if (pendingImages == null || pendingImages.isEmpty()) {
            stopSelf();
        } else {
            // initDownloader must run before downloadPendingImages, which calls methods on the
            // downloader field and would otherwise find it null.
            deleteStaleImages();
            initDownloader();
            downloadPendingImages();
        }
    }
}
