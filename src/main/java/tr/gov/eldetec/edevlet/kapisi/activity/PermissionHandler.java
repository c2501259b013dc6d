package tr.gov.eldetec.edevlet.kapisi.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import permissions.dispatcher.PermissionRequest;

/**
 * Runtime permissions of MainTabletActivity: each action runs at once when its permission is
 * held, otherwise after the user grants it. Camera and location first show the activity's
 * rationale when Android asks for one.
 */
final class PermissionHandler {

    private static final int REQUEST_SAVE_DOCUMENT = 10;
    private static final int REQUEST_LOCATION = 11;
    private static final int REQUEST_CAMERA = 12;
    private static final int REQUEST_GALLERY = 13;

    private static final String[] STORAGE_WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String[] STORAGE_READ = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * The document waiting for the storage permission.
     */
    private static String pendingContent;
    private static String pendingContentType;

    private PermissionHandler() {
    }

    static void saveDocument(MainTabletActivity target, String content, String contentType) {
        if (isGranted(target, STORAGE_WRITE)) {
            target.saveDocument(content, contentType);
        } else {
            pendingContent = content;
            pendingContentType = contentType;
            ActivityCompat.requestPermissions(target, STORAGE_WRITE, REQUEST_SAVE_DOCUMENT);
        }
    }

    static void requestLocation(MainTabletActivity target) {
        if (isGranted(target, LOCATION)) {
            target.postLocationUpdate();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(target, LOCATION[0])) {
            target.showLocationRationale(new Request(target, LOCATION, REQUEST_LOCATION));
        } else {
            ActivityCompat.requestPermissions(target, LOCATION, REQUEST_LOCATION);
        }
    }

    static void openCamera(MainTabletActivity target) {
        if (isGranted(target, CAMERA)) {
            target.takePhoto();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(target, CAMERA[0])) {
            target.showCameraRationale(new Request(target, CAMERA, REQUEST_CAMERA));
        } else {
            ActivityCompat.requestPermissions(target, CAMERA, REQUEST_CAMERA);
        }
    }

    static void openGallery(MainTabletActivity target) {
        if (isGranted(target, STORAGE_READ)) {
            target.pickPhotoFromGallery();
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_READ, REQUEST_GALLERY);
        }
    }

    /**
     * A refusal with "never ask again" (no rationale offered any more) opens the activity's
     * settings dialog for the camera and for reading storage.
     */
    static void onRequestResult(MainTabletActivity target, int requestCode, int[] grantResults) {
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        switch (requestCode) {
            case REQUEST_SAVE_DOCUMENT:
                if (granted) {
                    target.saveDocument(pendingContent, pendingContentType);
                }
                pendingContent = null;
                pendingContentType = null;
                break;
            case REQUEST_LOCATION:
                if (granted) {
                    target.postLocationUpdate();
                }
                break;
            case REQUEST_CAMERA:
                if (granted) {
                    target.takePhoto();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(target, CAMERA[0])) {
                    target.showCameraNeverAskDialog();
                } else {
                    target.showCameraDenied();
                }
                break;
            case REQUEST_GALLERY:
                if (granted) {
                    target.pickPhotoFromGallery();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(target, STORAGE_READ[0])) {
                    target.showReadStorageNeverAskDialog();
                }
                break;
        }
    }

    private static boolean isGranted(MainTabletActivity target, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(target, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Given to a rationale dialog: proceed asks Android for the permission, cancel drops it.
     */
    private static final class Request implements PermissionRequest {

        private final MainTabletActivity target;
        private final String[] permissions;
        private final int requestCode;

        Request(MainTabletActivity target, String[] permissions, int requestCode) {
            this.target = target;
            this.permissions = permissions;
            this.requestCode = requestCode;
        }

        @Override
        public void proceed() {
            ActivityCompat.requestPermissions(target, permissions, requestCode);
        }

        @Override
        public void cancel() {
            if (requestCode == REQUEST_CAMERA) {
                target.showCameraDenied();
            }
        }
    }
}
