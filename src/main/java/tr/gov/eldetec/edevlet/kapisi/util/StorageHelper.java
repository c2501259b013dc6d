package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;

import java.io.File;

/**
 * The tablet screens' names for the AppStorage files. The legacy writers, used below API 23, keep
 * the same files.
 */
public class StorageHelper extends AppStorage {

    private static StorageHelper instance;

    public static synchronized StorageHelper getInstance(Context context) {
        // AppStorage keeps the context the storage paths are built from.
        AppStorage.getInstance(context);
        if (instance == null) {
            instance = new StorageHelper();
        }
        return instance;
    }

    public File getPhotoDirectory() {
        return getProfileDir();
    }

    public boolean writePdf(byte[] data) {
        return savePdf(data);
    }

    public boolean writeXls(byte[] data) {
        return saveXls(data);
    }

    public boolean writePdfLegacy(byte[] data) {
        return savePdf(data);
    }

    public boolean writeXlsLegacy(byte[] data) {
        return saveXls(data);
    }
}
