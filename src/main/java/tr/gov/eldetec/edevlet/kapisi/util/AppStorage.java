package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AppStorage {

    private static AppStorage instance;
    private static Context appContext;

    public static synchronized AppStorage getInstance(Context context) {
        if (instance == null) {
            instance = new AppStorage();
            appContext = context;
        }
        return instance;
    }

    private String getExternalPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    private File getInternalDir() {
        return appContext.getFilesDir();
    }

    private boolean isExternalMounted() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public File getAppDir() {
        File appDir;
        if (isExternalMounted()) {
            appDir = new File(getExternalPath() + "/turkiyegovtr");
        } else {
            appDir = new File(getInternalDir().getAbsolutePath() + "/turkiyegovtr");
        }
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        /* hide images and other files from gallery */
        File noMediaFile = new File(appDir + "/.nomedia");
        if (!noMediaFile.exists()) {
            try {
                noMediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return appDir;
    }


    public boolean savePdf(byte[] data) {

        boolean isSuccessful = false;
        File pdfFile = new File(getAppDir() + "/belge.pdf");

        try {

            FileOutputStream os = new FileOutputStream(pdfFile, false);
            os.write(data);
            os.flush();
            os.close();

            isSuccessful = true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return isSuccessful;
    }


    public boolean saveXls(byte[] data) {

        boolean isSuccessful = false;
        File pdfFile = new File(getAppDir() + "/belge.xls");

        try {

            FileOutputStream os = new FileOutputStream(pdfFile, false);
            os.write(data);
            os.flush();
            os.close();

            isSuccessful = true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return isSuccessful;
    }

    public File getProfileDir() {
        File imageFolderDir;
        if (isExternalMounted()) {
            imageFolderDir = new File(getExternalPath() + "/turkiyegovtr/profile/");
        } else {
            imageFolderDir = new File(getInternalDir().getAbsolutePath() + "/turkiyegovtr/profile/");
        }
        if (!imageFolderDir.exists()) {
            imageFolderDir.mkdirs();
        }
        return imageFolderDir;
    }

    private File getLoginImageDir() {
        File imageFolderDir;
        if (isExternalMounted()) {
            imageFolderDir = new File(getExternalPath() + "/turkiyegovtr/images/login");
        } else {
            imageFolderDir = new File(getInternalDir().getAbsolutePath() + "/turkiyegovtr/images/login");
        }
        return imageFolderDir;
    }

    private File getCoverImageDir() {
        File imageFolderDir;
        if (isExternalMounted()) {
            imageFolderDir = new File(getExternalPath() + "/turkiyegovtr/images/cover");
        } else {
            imageFolderDir = new File(getInternalDir().getAbsolutePath() + "/turkiyegovtr/images/cover");
        }
        return imageFolderDir;
    }

    private File getImagesDir() {
        File imageFolderDir;
        if (isExternalMounted()) {
            imageFolderDir = new File(getExternalPath() + "/turkiyegovtr/images");
        } else {
            imageFolderDir = new File(getInternalDir().getAbsolutePath() + "/turkiyegovtr/images");
        }
        return imageFolderDir;
    }


    public File getPdfFile() {
        return new File(getAppDir() + "/belge.pdf");
    }

    public File getXlsFile() {
        return new File(getAppDir() + "/belge.xls");
    }

    public void clearImages() {
        try {
            File mainImageFolderDir = getImagesDir();
            if (mainImageFolderDir != null && mainImageFolderDir.exists()) {

                File[] photoFolder = mainImageFolderDir.listFiles();
                if (photoFolder != null && photoFolder.length > 0) {

                    File coverPhotoDir = getCoverImageDir();
                    if (coverPhotoDir != null && coverPhotoDir.exists()) {
                        File[] coverPhotos = coverPhotoDir.listFiles();

                        for (File coverPhoto : coverPhotos) {
                            coverPhoto.delete();
                        }
                        coverPhotoDir.delete();
                    }

                    File loginPhotoDir = getLoginImageDir();
                    if (loginPhotoDir != null && loginPhotoDir.exists()) {
                        File[] loginPhotos = loginPhotoDir.listFiles();

                        for (File loginPhoto : loginPhotos) {
                            loginPhoto.delete();
                        }
                        loginPhotoDir.delete();
                    }

                }
                mainImageFolderDir.delete();
            }
        } catch (Exception e) {
        }
    }

    public boolean saveRegistrationCode(String input) {
        boolean isSuccessful = false;
        File registrationCodeFile = new File(getAppDir() + "/.sys_version_026");
        if (!registrationCodeFile.exists()) {

            try {
                registrationCodeFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            boolean deletion = registrationCodeFile.delete();
            if (deletion) {
                try {
                    registrationCodeFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        byte[] contentInBytes = input.getBytes();
        try {

            FileOutputStream os = new FileOutputStream(registrationCodeFile, false);
            os.write(contentInBytes);
            os.flush();
            os.close();
            isSuccessful = true;
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
        return isSuccessful;
    }
}
