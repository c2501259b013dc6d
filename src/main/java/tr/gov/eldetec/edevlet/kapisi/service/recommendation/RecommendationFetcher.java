/*
 * Fetches recommended services over HTTP and stores them in the local database, reporting failures
 * as sticky RecommendationOperation events with a null payload. fetchRecommendations stamps
 * lastUpdateTime, builds the URL and enqueues the call. The callback then redirects to login,
 * hands the parsed scores to RecommendationSaveTask through the recommendations field, or posts
 * the failure event. logRecommendationTime reads lastUpdateTime to report elapsed time, so a
 * second fetch started before the first ends changes the time the first one reports.
 */
package tr.gov.eldetec.edevlet.kapisi.service.recommendation;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.RecommendationOperation;
import tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel.RecommendationFinalScores;
import tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel.RecommendationModel;
import tr.gov.eldetec.edevlet.kapisi.interceptors.CookieInterceptor;
import tr.gov.eldetec.edevlet.kapisi.interceptors.UserAgentInterceptor;
import tr.gov.eldetec.edevlet.kapisi.util.CacheDeleteFlag;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;

public class RecommendationFetcher {

    /**
     * Used to read and clear the cache-delete flag and, when the server reports no login, cast to
     * Activity for the login redirect.
     */
    private Context appContext;
    private RecommendationApi api;
    private RecommendationFinalScores recommendations;
    /**
     * Milliseconds at which the latest fetch started.
     */
    private long lastUpdateTime;

    /**
     * Constructor to build retrofit object and configure network layer
     */
    public RecommendationFetcher(Context appContext) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // With level NONE, the logging interceptor passes requests through without logging
        // anything.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(new CookieInterceptor())
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(loggingInterceptor)
                .build();

        // Retrofit needs a base URL, but each call passes an absolute URL through @Url, which
        // takes its place.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ServerUrls.getMobileHomeUrl()).client(client).addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        this.appContext = appContext;
        api = retrofit.create(RecommendationApi.class);
    }

    /**
     * Fetch Recommendation Data From Web Service
     */
    public void fetchRecommendations(String platform, String version) {
        // The platform and version values are concatenated into the query as given, without
        // encoding.
        String url = ServerUrls.getMobileHomeUrl() + "api.php?p=?Recommendation&fsl=10&m=true&os=" + platform + "&v=" + version;
        lastUpdateTime = System.currentTimeMillis();
        try {
            CacheDeleteFlag dashBoardUtil = new CacheDeleteFlag();
            boolean isDeleteFlag = dashBoardUtil.isCacheDeleteOperation(appContext);
            if (isDeleteFlag) {
                // A set cache-delete flag adds updatedTime in whole seconds (for example, a
                // lastUpdateTime of 5,999 ms becomes 5), and the flag is then cleared so only this
                // request carries it; if reading the flag throws, the request is sent without it.
                url = url.concat("&updatedTime=" + lastUpdateTime / 1000);
                dashBoardUtil.setCacheDeleteOperation(appContext, false);
            }
        } catch (Exception ex) {
            // the request goes on without the updated time
        }

        Call<RecommendationModel> call = api.getRecommendations(url);
        // enqueue returns at once; Retrofit on Android runs these callbacks on the main thread, so
        // the database write is handed to an AsyncTask.
        call.enqueue(new Callback<RecommendationModel>() {

            @Override
            public void onResponse(Call<RecommendationModel> call, Response<RecommendationModel> response) {
                try {
                    RecommendationModel recommendationResponse = response.body();
                    if (recommendationResponse != null) {
                        // A login value of 0 sends the user to login; the cast needs the
                        // constructor's Context to be an Activity, otherwise the outer catch posts
                        // the failure event.
                        if (recommendationResponse.getLogin() == 0) {
                            new SessionPrefs().goToLogin((Activity) appContext);
                        } else {
                            try {
                                if (recommendationResponse.getReturn()) {
                                    logRecommendationTime(true);
                                    // A null anywhere in this getter chain throws, and the inner
                                    // catch reports it as a failure.
                                    recommendations = recommendationResponse.getRecommendationContent().getRecommendationMainContent().getRecommendationServices();
                                    new RecommendationSaveTask().execute();
                                } else {
                                    logRecommendationTime(false);
                                    EventBus.getDefault().postSticky(new RecommendationOperation(null));
                                }
                            } catch (Exception ex) {
                                logRecommendationTime(false);
                                EventBus.getDefault().postSticky(new RecommendationOperation(null));
                            }

                        }
                    }else{
                        logRecommendationTime(false);
                        EventBus.getDefault().postSticky(new RecommendationOperation(null));
                    }
                } catch (Exception ex) {
                    logRecommendationTime(false);
                    Logger.logDebug("Response of service has not expected parts");
                    EventBus.getDefault().postSticky(new RecommendationOperation(null));
                }
            }

            @Override
            public void onFailure(Call<RecommendationModel> call, Throwable t) {
                EventBus.getDefault().postSticky(new RecommendationOperation(null));
                logRecommendationTime(false);
                Logger.logDebug("error " + t.getMessage());
            }
        });
    }

    /***
     * send recommendation service metrics to analytics
     */
    private void logRecommendationTime(boolean isSuccess) {
        try {
            String status = isSuccess ? "success" : "failure";
            // Elapsed time since the fetch began (for example, 1,250 ms) is sent as the event
            // value; a difference that is not positive sends nothing, and any error is ignored.
            Long stat = System.currentTimeMillis() - lastUpdateTime;
            if (stat > 0) {
                EDevletApplication application = EDevletApplication.getInstance();
                AnalyticsHelper.getInstance().trackEventWithValue(application.getTracker(), "STATS", "RecommendationTime", status, stat);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Private Task for saving list to DB
     */
    private class RecommendationSaveTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... paths) {
            try {
                // Old rows are cleared before saving, so the table holds only the latest list; a
                // null list or any database error posts the failure event instead.
                if (recommendations != null) {
                    InstitutionRepository dbHelper = InstitutionRepository.getInstance();
                    dbHelper.clearRecommendations(EDevletApplication.getInstance().getApplicationContext());
                    dbHelper.saveRecommendations(EDevletApplication.getInstance().getApplicationContext(), recommendations);
                } else {
                    EventBus.getDefault().postSticky(new RecommendationOperation(null));
                }

            } catch (Exception ex) {
                EventBus.getDefault().postSticky(new RecommendationOperation(null));
                Logger.logError("DashBoard Service DB Insertion " + ex.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void dashBoard) {
            super.onPostExecute(dashBoard);
        }
    }
}
