/*
 * Fetches the institution list and municipality service groups, announces the result as a sticky
 * InstitutionListFetchOperation, records the fetch duration in analytics and replaces the stored
 * institutions. fetchInstitutions resets the shared list fields and startTime, then enqueues the
 * call; the callback reads those fields, so each fetch restarts the timing. On a true return flag,
 * the lists are posted, handed to SaveInstitutionsTask and timed as a success. Every other outcome
 * is timed as a failure and posts the current institutions field.
 */
package tr.gov.eldetec.edevlet.kapisi.network.institutions;

import android.os.AsyncTask;

import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionListFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.model.institutionServiceModel.InstitutionList;
import tr.gov.eldetec.edevlet.kapisi.model.institutionServiceModel.MunicipalityServiceGroups;

public class InstitutionListManager {
    private List<Institution> institutions;
    private List<MunicipalityServiceGroups> serviceGroups;
    private InstitutionApi api;

    /**
     * Builds a client with only the logging interceptor and one-minute timeouts, and resolves
     * queries against the mobile home URL.
     */
    public InstitutionListManager() {
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(logging)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerUrls.getMobileHomeUrl())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        this.api = retrofit.create(InstitutionApi.class);
    }

    /**
     * Set at the start of each fetch and read by trackFetchTime; a later fetch overwrites it.
     */
    private long startTime;
    public List<Institution> fetchInstitutions(String serviceType, String versionCode, String deviceType) {
        institutions = new ArrayList<>();
        serviceGroups = new ArrayList<>();
        startTime = System.currentTimeMillis();
        Call<InstitutionList> call = api.getInstitutions(serviceType, versionCode, deviceType);
        call.enqueue(new Callback<InstitutionList>() {
            @Override
            public void onResponse(Call<InstitutionList> call, Response<InstitutionList> response) {
                try {
                    InstitutionList responseBody = response.body();
                    if(responseBody != null) {
                        if(responseBody.isReturn()) {
                            // getData() is not null-checked, so a missing data block throws here
                            // and lands in the catch, which reports a failure.
                            institutions = responseBody.getData().getKurumlar();
                            serviceGroups = responseBody.getData().getBelediyeHizmetlerGruplari();
                            // The event is posted before saving, so subscribers get the list
                            // without waiting for the database write.
                            EventBus.getDefault().postSticky(new InstitutionListFetchOperation(true, institutions));
                            // The lists are passed into the task's constructor, so its background
                            // work uses these lists even if a later fetch replaces the fields.
                            new SaveInstitutionsTask(institutions, serviceGroups).execute();
                            trackFetchTime(true);
                        } else {
                            trackFetchTime(false);
                            EventBus.getDefault().postSticky(new InstitutionListFetchOperation(false, institutions));
                        }
                    } else {
                        trackFetchTime(false);
                        EventBus.getDefault().postSticky(new InstitutionListFetchOperation(false, institutions));
                    }
                }catch (Exception e){
                    Logger.logDebug("Response of service has not expected parts");
                    trackFetchTime(false);
                    // If the exception came after the lists were assigned, this event carries the
                    // new list; otherwise it carries the empty list made at the start of the
                    // fetch.
                    EventBus.getDefault().postSticky(new InstitutionListFetchOperation(false, institutions));
                }
            }

            @Override
            public void onFailure(Call<InstitutionList> call, Throwable t) {
                trackFetchTime(false);
                EventBus.getDefault().postSticky(new InstitutionListFetchOperation(false, institutions));
                Logger.logDebug("error " + t.getMessage());
            }
        });
        return institutions;
    }

    /**
     * Reports the time elapsed since startTime under category STATS and action OrganizationTime,
     * labelled success or failure. For example, a start of 1000 ms and a current time of 1450 ms
     * gives 450. A non-positive elapsed time is not sent, and any error is caught here so
     * analytics cannot interrupt the callback.
     */
    private void trackFetchTime(boolean success){
        try{
            String status = success ? "success" : "failure";
            Long stat = System.currentTimeMillis() - startTime;
            if(stat > 0) {
                EDevletApplication application = EDevletApplication.getInstance();
                AnalyticsHelper.getInstance().trackEventWithValue(application.getTracker(), "STATS", "OrganizationTime", status, stat);
            }
        } catch (Exception e) { }
    }

    /**
     * AsyncTask to save intitutions into database
     */
    private class SaveInstitutionsTask extends AsyncTask<Void, Void, Void> {
        private final List<Institution> institutions;
        private final List<MunicipalityServiceGroups> serviceGroups;

        SaveInstitutionsTask(List<Institution> institutions, List<MunicipalityServiceGroups> serviceGroups) {
            this.institutions = institutions;
            this.serviceGroups = serviceGroups;
        }

        /**
         * Does nothing for a null or empty list, so an empty response leaves earlier stored
         * institutions in place. Otherwise it clears the stored institutions before saving the new
         * ones with their service groups.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            if(institutions != null && institutions.size() > 0) {
                InstitutionRepository dbHelper = InstitutionRepository.getInstance();
                dbHelper.clearInstitutions(EDevletApplication.getInstance().getApplicationContext());
                dbHelper.saveInstitutions(EDevletApplication.getInstance().getApplicationContext(), institutions, serviceGroups);
            }
            return null;
        }
    }
}
