/*
 * Loads the user profile from api.php and, when the reply carries data, encrypts it and stores its
 * address, identity, personal and TCKN parts on an AsyncTask. The result is announced as a sticky
 * ParsePersonalDataOperation event on EventBus. The constructor builds an OkHttp client with the
 * cookie and user-agent interceptors and a Retrofit API on the mobile home URL. Both fetch methods
 * put the reply in the shared profile field before starting SaveTask, which reads it from there.
 * Only fetchPersonalData times the request and reports it to analytics.
 */
package tr.gov.eldetec.edevlet.kapisi.personaldata;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.gov.eldetec.db.AddressInfo;
import tr.gov.eldetec.db.IdentityInfo;
import tr.gov.eldetec.db.PersonalInfo;
import tr.gov.eldetec.db.TCKNInfo;
import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.ParsePersonalDataOperation;
import tr.gov.eldetec.edevlet.kapisi.interceptors.CookieInterceptor;
import tr.gov.eldetec.edevlet.kapisi.interceptors.UserAgentInterceptor;
import tr.gov.eldetec.edevlet.kapisi.security.IdentityCipher;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;
import tr.gov.eldetec.edevlet.kapisi.model.personalDataModel.Data;
import tr.gov.eldetec.edevlet.kapisi.model.personalDataModel.ProfileInfo;

public class PersonalDataService {

    /**
     * Shared between the callbacks and SaveTask: each response body is stored here, and SaveTask
     * reads it and then replaces it with the encrypted copy, so a save works on whichever response
     * was stored last.
     */
    private ProfileInfo profile;
    /**
     * Cast to Activity when the server reports no login; if it is not an Activity, the cast throws
     * inside onResponse and the failure event is posted instead.
     */
    private Context context;
    private PersonalDataApi api;

    /**
     * Set only by fetchPersonalData and read by reportStats to compute the elapsed time.
     */
    private long requestStartTime;

    /**
     * Interceptors run in the order added, so the cookie and user-agent headers are set before the
     * logging interceptor, which at level NONE logs nothing.
     */
    public PersonalDataService(Context context) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(new CookieInterceptor())
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerUrls.getMobileHomeUrl())
                .client(okHttpClient).
                        addConverterFactory(GsonConverterFactory.create())
                .build();

        this.context = context;
        api = retrofit.create(PersonalDataApi.class);
    }

    /**
     * Starts the timer and enqueues the profile call. The callback redirects to login with no
     * event when login is 0, and starts SaveTask when return is true and data is present. Every
     * other case posts a sticky failure event. Success or failure goes to analytics in all but the
     * login case.
     */
    public void fetchPersonalData(String platform, String apiVersion, String os) {
        requestStartTime = System.currentTimeMillis();
        Call<ProfileInfo> call = api.fetchProfile(platform, apiVersion, os);
        call.enqueue(new Callback<ProfileInfo>() {
            @Override
            public void onResponse(Call<ProfileInfo> call, Response<ProfileInfo> response) {
                try {
                    profile = response.body();
                    if (profile != null) {
                        if (profile.getLogin() == 0) {
                            new SessionPrefs().goToLogin((Activity) context);
                        } else if (profile.getReturn()) {
                            if (profile.getData() != null) {
                                // SaveTask posts the final event itself; reportStats runs right
                                // after the task starts, so the measured time covers the network
                                // round trip and not the save.
                                new SaveTask().execute();
                                reportStats(true);
                            } else {
                                EventBus.getDefault().postSticky(new ParsePersonalDataOperation(false));
                                reportStats(false);
                            }
                        } else {
                            reportStats(false);
                            EventBus.getDefault().postSticky(new ParsePersonalDataOperation(false));
                        }
                    } else {
                        reportStats(false);
                        EventBus.getDefault().postSticky(new ParsePersonalDataOperation(false));
                    }
                } catch (Exception e) {
                    reportStats(false);
                    EventBus.getDefault().postSticky(new ParsePersonalDataOperation(false));
                    Logger.logDebug("Response of service has not expected parts");
                }
            }

            @Override
            public void onFailure(Call<ProfileInfo> call, Throwable t) {
                Logger.logDebug("error " + t.getMessage());
                reportStats(false);
                EventBus.getDefault().postSticky(new ParsePersonalDataOperation(false));
            }
        });
    }

    /**
     * Same branching as fetchPersonalData, but sends the kisiselBilgileriYenile action and reports
     * no stats; requestStartTime is left unchanged.
     */
    public void refreshPersonalData(String platform, String apiVersion, String os) {
        String action = "kisiselBilgileriYenile";
        Call<ProfileInfo> call = api.fetchProfileWithAction(platform, action, apiVersion, os);
        call.enqueue(new Callback<ProfileInfo>() {
            @Override
            public void onResponse(Call<ProfileInfo> call, Response<ProfileInfo> response) {
                try {
                    profile = response.body();
                    if (profile != null) {
                        if (profile.getLogin() == 0) {
                            new SessionPrefs().goToLogin((Activity) context);
                        } else if (profile.getReturn()) {
                            if (profile.getData() != null) {
                                new SaveTask().execute();
                            } else {
                                EventBus.getDefault().postSticky(new ParsePersonalDataOperation(false));
                            }
                        } else {
                            EventBus.getDefault().postSticky(new ParsePersonalDataOperation(false));
                        }
                    } else {
                        EventBus.getDefault().postSticky(new ParsePersonalDataOperation(false));
                    }
                } catch (Exception e) {
                    EventBus.getDefault().postSticky(new ParsePersonalDataOperation(false));
                    Logger.logDebug("Response of service has not expected parts");
                }
            }

            @Override
            public void onFailure(Call<ProfileInfo> call, Throwable t) {
                Logger.logDebug("error " + t.getMessage());
                EventBus.getDefault().postSticky(new ParsePersonalDataOperation(false));
            }
        });
    }

    /**
     * Sends the elapsed milliseconds to analytics under STATS/PersonalDataTime, labelled success
     * or failure; a start at 1000 and a call at 1450 sends 450. A non-positive difference is
     * dropped. Any exception is swallowed, so analytics cannot disturb response handling.
     */
    private void reportStats(boolean success) {
        try {
            String result = success ? "success" : "failure";
            Long time = System.currentTimeMillis() - requestStartTime;
            if (time <= 0)
                return;

            EDevletApplication application = EDevletApplication.getInstance();
            AnalyticsHelper.getInstance().trackEventWithValue(application.getTracker(), "STATS", "PersonalDataTime", result, time);
        } catch (Exception e) {

        }
    }




    /**
     * Runs the save off the main thread. loadIdentity and saveTckn read the profile before
     * encryptProfile replaces it, so they get the server's values, while the four save helpers get
     * the encrypted copy. The success event is posted only after all four saves finish. Any
     * exception, including a missing part of the data, posts failure instead.
     */
    private class SaveTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                IdentityCipher.getInstance().loadIdentity(context, profile.getData().getKullaniciBilgisi().getKimlikBilgisi());
                new SessionPrefs().saveTckn(context, profile.getData().getKullaniciBilgisi().getKimlikNo());
                ProfileInfo cryptoProfile = IdentityCipher.getInstance().encryptProfile(profile);
                profile = cryptoProfile;
                saveAddressInfo(context, profile.getData());
                saveIdentityInfo(context, profile.getData());
                savePersonalInfo(context, profile.getData());
                saveTcknInfo(context, profile.getData());

                EventBus.getDefault().postSticky(new ParsePersonalDataOperation(true));
            } catch (Exception e) {
                Logger.logDebug("error " + e.getMessage());
                EventBus.getDefault().postSticky(new ParsePersonalDataOperation(false));
            }

            return null;
        }
    }

    private void saveAddressInfo(Context inContext, Data data) {

        AddressInfo addressInfo = data.getKullaniciBilgisi().getAdresBilgisi();
        // Each helper stamps the fixed id "1" on its record before inserting it.
        addressInfo.setAddressInfoId("1");
        InstitutionRepository.getInstance().insertAddressInfo(inContext, addressInfo);
    }


    private void savePersonalInfo(Context inContext, Data data) {

        PersonalInfo personalInfo = data.getKullaniciBilgisi().getKisiselBilgiler();
        personalInfo.setPersonalInfoId("1");
        InstitutionRepository.getInstance().insertPersonalInfo(inContext, personalInfo);
    }

    private void saveIdentityInfo(Context inContext, Data data) {

        IdentityInfo identityInfo = data.getKullaniciBilgisi().getKimlikBilgisi();
        identityInfo.setIdentityId("1");
        InstitutionRepository.getInstance().insertIdentityInfo(inContext, identityInfo);
    }

    /**
     * The only helper that checks for null; the others throw on a missing part, which SaveTask
     * turns into a failure event.
     */
    private void saveTcknInfo(Context inContext, Data data) {

        TCKNInfo tcKNInfo = data.getKullaniciBilgisi().getKimlikBilgisi().getTcKimlikBilgisi();
        if (tcKNInfo != null) {
            tcKNInfo.setTcKNId("1");
            InstitutionRepository.getInstance().insertTcknInfo(inContext, tcKNInfo);
        }
    }

}
