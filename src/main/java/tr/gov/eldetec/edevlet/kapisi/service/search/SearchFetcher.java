/*
 * Runs a search against the mobile home API and reports the outcome as a sticky SearchOperation
 * event, which subscribers receive when they register. search sends the query with fixed
 * parameters plus the version, platform and stored user agent from DeviceInfo. The callback then
 * picks one outcome: suggestions first, then a non-empty content list, otherwise NO_RESULT. Null
 * parts, exceptions while reading the response and network failures all end in NO_RESULT.
 */
package tr.gov.eldetec.edevlet.kapisi.service.search;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.event.SearchOperation;
import tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel.SearchResult;
import tr.gov.eldetec.edevlet.kapisi.interceptors.CookieInterceptor;
import tr.gov.eldetec.edevlet.kapisi.interceptors.UserAgentInterceptor;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class SearchFetcher {

    private SearchApi api;
    /**
     * Holds the last response body; each new response overwrites it.
     */
    private SearchResult searchResult;

    public SearchFetcher() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(new CookieInterceptor())
                .addInterceptor(loggingInterceptor)
                .build();

        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ServerUrls.getMobileHomeUrl()).client(client).addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();

        api = retrofit.create(SearchApi.class);
    }

    public void search(String query) {
        // The stored user agent is put on the request as the User-Agent header through SearchApi.
        String userAgent = DeviceInfo.getStoredUserAgent();

        // p is fixed to "arama2" and isMobile to true; the search text goes in the aranan
        // parameter.
        Call<SearchResult> call = api.querySearch("arama2", true, query, DeviceInfo.getApiVersion(), DeviceInfo.getPlatform(), userAgent);
        call.enqueue(new Callback<SearchResult>() {

            @Override
            public void onResponse(Call<SearchResult> call, Response<SearchResult> response) {
                try {
                    searchResult = response.body();
                    if (searchResult != null) {
                        if (searchResult.getData() != null) {
                            // Suggestions win when both are present: a suggest object with content
                            // is posted as SUGGEST even if the content list has items.
                            if (searchResult.getData().getSuggest() != null && searchResult.getData().getSuggest().getContent() != null) {
                                EventBus.getDefault().postSticky(new SearchOperation(searchResult.getData().getSuggest(), SearchOperation.SUGGEST));
                            } else if (searchResult.getData().getContent() != null && searchResult.getData().getContent().size() > 0) {
                                EventBus.getDefault().postSticky(new SearchOperation(searchResult.getData().getContent(), SearchOperation.CONTENT));
                            } else {
                                EventBus.getDefault().postSticky(new SearchOperation(SearchOperation.NO_RESULT));
                            }
                        } else {
                            EventBus.getDefault().postSticky(new SearchOperation(SearchOperation.NO_RESULT));
                        }
                    } else {
                        EventBus.getDefault().postSticky(new SearchOperation(SearchOperation.NO_RESULT));
                    }

                } catch (Exception ex) {
                    Logger.logDebug("Response of service has not expected parts");
                    EventBus.getDefault().postSticky(new SearchOperation(SearchOperation.NO_RESULT));
                }
            }

            @Override
            public void onFailure(Call<SearchResult> call, Throwable t) {
                // Network errors, including connect or read timeouts of one minute, also give
                // NO_RESULT.
                EventBus.getDefault().postSticky(new SearchOperation(SearchOperation.NO_RESULT));
                Logger.logDebug("error " + t.getMessage());
            }
        });
    }
}
