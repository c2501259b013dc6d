/*
 * Fetches the general data for the signed-in user, stores parts of it in session preferences and
 * announces the result on EventBus. The constructor builds an OkHttp client with user-agent,
 * cookie and logging interceptors, and a Retrofit API on the mobile home URL; fetchGeneralInfo
 * then enqueues the request. When the response has login 0, it sends the user to login. When it
 * has data, it saves the uid, encoded name and message status, starts the profile photo task and
 * posts a sticky success event. Any other outcome posts a sticky failure event with null data.
 */
package tr.gov.eldetec.edevlet.kapisi.generalinfo;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.gov.eldetec.edevlet.kapisi.event.GeneralInfoOperation;
import tr.gov.eldetec.edevlet.kapisi.interceptors.CookieInterceptor;
import tr.gov.eldetec.edevlet.kapisi.interceptors.UserAgentInterceptor;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.security.KeyedTextCodec;
import tr.gov.eldetec.edevlet.kapisi.util.AppStorage;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;
import tr.gov.eldetec.edevlet.kapisi.model.mobileGeneralDataModel.GeneralInfoModel;
import tr.gov.eldetec.edevlet.kapisi.model.mobileGeneralDataModel.GeneralInfoModelData;

/**
 * This is a service to fetch general user info
 */
public class GeneralInfoRestManager {

    private final String tag = "GeneralInfoRestManager";
    private Context context;
    private GeneralInfoApi api;

    /**
     * Both timeouts are one minute, and the Gson converter maps the JSON body into
     * GeneralInfoModel. The context is kept for preferences, storage and the login redirect.
     */
    public GeneralInfoRestManager(Context context){
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(new CookieInterceptor())
                .addInterceptor(logging)
                .build();



        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerUrls.getMobileHomeUrl())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        this.context = context;
        this.api = retrofit.create(GeneralInfoApi.class);
    }

    public void fetchGeneralInfo(){
        String restServiceParam = "?MobileGeneralData";
        String appVersion = DeviceInfo.getApiVersion();
        String osName = DeviceInfo.getPlatform();
        // The p value itself starts with "?", so the URL reads as base +
        // "api.php?p=?MobileGeneralData&v=" + version + "&o=" + platform. Because it is absolute,
        // it replaces the Retrofit base URL for this call.
        String url =  ServerUrls.getMobileHomeUrl() + "api.php?p=" + restServiceParam + "&v=" + appVersion +  "&o=" + osName;
        Call<GeneralInfoModel> call = api.getGeneralInfo(url);
        call.enqueue(new Callback<GeneralInfoModel>() {
            @Override
            public void onResponse(Call<GeneralInfoModel> call, Response<GeneralInfoModel> response) {
                try {
                    GeneralInfoModel generalInfoResponse = response.body();
                    // A null body is reported as a failed operation with no data, so listeners
                    // still get a result on that path.
                    if (generalInfoResponse != null) {
                        // A login value of 0 only redirects to login: nothing is saved, and no
                        // GeneralInfoOperation is posted on this path.
                        if(generalInfoResponse.getLogin() == 0) {
                            new SessionPrefs().goToLogin((Activity)context);
                        } else if(generalInfoResponse.getData() != null) {
                            GeneralInfoModelData fetchedData = generalInfoResponse.getData();
                            // Saving runs before the sticky post, so a subscriber reacting to the
                            // event already finds the uid, name and message status in the session
                            // preferences.
                            saveGeneralInfo(fetchedData);
                            new SaveProfilePhotoTask().execute();
                            // Sticky posting keeps this event in EventBus, so a subscriber that
                            // registers later still receives it.
                            EventBus.getDefault().postSticky(new GeneralInfoOperation(true, fetchedData));
                        } else {
                            EventBus.getDefault().postSticky(new GeneralInfoOperation(false, null));
                        }
                    } else {
                        EventBus.getDefault().postSticky(new GeneralInfoOperation(false, null));
                    }
                }catch (Exception e){
                    // An exception while reading the body, saving or starting the task ends in the
                    // same failure event.
                    Logger.logDebug("Response of service has not expected parts");
                    EventBus.getDefault().postSticky(new GeneralInfoOperation(false, null));
                }
            }

            @Override
            public void onFailure(Call<GeneralInfoModel> call, Throwable t) {
                EventBus.getDefault().postSticky(new GeneralInfoOperation(false, null));
                Logger.logDebug("error " + t.getMessage());
            }
        });
    }

    /**
     * Writes three values through SessionPrefs: the uid, the name and surname encoded with
     * KeyedTextCodec, and the new-message count passed to setMessageStatusFromLong.
     */
    private void saveGeneralInfo(GeneralInfoModelData response){
        //General info storage
        SessionPrefs loginInfo = new SessionPrefs();
        loginInfo.saveUid(context, response.getUid());
        loginInfo.saveAs(context, KeyedTextCodec.withKey("ENCRYPTION_KEY_PLACEHOLDER").encode(response.getNameSurname()));
        loginInfo.setMessageStatusFromLong(context, response.getNewMessage());
    }

    //AsyncTask to save logged in user profile photo
    private class SaveProfilePhotoTask extends AsyncTask<Void, Void, Void> {
        /**
         * Runs off the main thread and does nothing unless a unique code is stored. It first
         * prunes the profile directory, deleting each file whose name is not the code plus ".png",
         * with the base name compared case-insensitively. For code abc, abc.png and ABC.png stay,
         * while old.png and photo.jpg are deleted. It then moves cropped_image.png, if it exists,
         * from the app directory to code.png in the profile directory.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try{
                String uniqueCode = new SessionPrefs().getUniqueCode(context);
                if(uniqueCode != null && !uniqueCode.isEmpty()) {
                    File currentProfilePhoto = new File(AppStorage.getInstance(context).getAppDir(), "cropped_image.png");
                    File[] fileImages = AppStorage.getInstance(context).getProfileDir().listFiles();
                    if(fileImages != null && fileImages.length > 0)
                        for(File f : fileImages)
                            if(!f.getName().endsWith(".png"))
                                f.delete();
                            else {
                                int pos = f.getName().lastIndexOf(".");
                                // The pos > 0 test leaves a name such as ".png" whole, so that
                                // name never equals the code and the file is deleted.
                                String fileNameWithoutExtension = pos > 0 ? f.getName().substring(0, pos) : f.getName();
                                if(!fileNameWithoutExtension.equalsIgnoreCase(uniqueCode))
                                    f.delete();
                            }
                    if(currentProfilePhoto.exists()) {
                        try{
                            File to = new File(AppStorage.getInstance(context).getProfileDir(), uniqueCode + ".png");
                            currentProfilePhoto.renameTo(to);
                        } catch (Exception ex) { }
                    }
                }
            } catch (Exception e) { }
            return null;
        }
    }
}
