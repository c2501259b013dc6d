/*
 * Fetches the list of app image URLs for the device's screen density and caches it through
 * InstitutionRepository. fetchImageUrls resets the shared imageUrls field and enqueues the
 * request. On a successful response it replaces the field and starts CacheImagesTask, which reads
 * that field in the background and saves it. Failures and unexpected bodies are only logged or
 * ignored, and nothing is saved on those paths.
 */
package tr.gov.eldetec.edevlet.kapisi.network.images;

import android.content.Context;
import android.os.AsyncTask;

import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;
import tr.gov.eldetec.edevlet.kapisi.model.imageServiceModel.AppImageData;

public class ImageListManager {

    private List<String> imageUrls;
    private Context context;
    private ImageApi api;

    /**
     * Only the logging interceptor is added here, with one-minute connect and read timeouts. The
     * context passed in is used for the density lookup.
     */
    public ImageListManager(Context appContext) {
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

        this.context = appContext;
        this.api = retrofit.create(ImageApi.class);
    }

    public List<String> fetchImageUrls() {
        imageUrls = new ArrayList<>();
        String deviceRes = DeviceInfo.getDensityFolder(context);
        String restServiceParam = "?MobilResimJSON";
        String appVersion = DeviceInfo.getApiVersion();
        String osName = DeviceInfo.getPlatform();
        // The s parameter carries the density folder name. As in the general info call, p starts
        // with "?", giving api.php?p=?MobilResimJSON&s=<density>&v=<version>&o=<platform>.
        String url = ServerUrls.getMobileHomeUrl() + "api.php?p=" + restServiceParam + "&s=" + deviceRes + "&v=" + appVersion +  "&o=" + osName;
        Call<AppImageData> call = api.getImages(url);
        call.enqueue(new Callback<AppImageData>() {
            @Override
            public void onResponse(Call<AppImageData> call, Response<AppImageData> response) {
                try {
                    AppImageData responseBody = response.body();
                    // A null body, a false return flag or missing data leaves the field as the
                    // empty list set at the start, and no cache task is started.
                    if(responseBody != null && responseBody.getReturn() && responseBody.getData() != null) {
                        // The field is assigned before the task starts because CacheImagesTask
                        // reads imageUrls when it runs rather than taking its own copy.
                        imageUrls = responseBody.getData().getResimler();
                        new CacheImagesTask().execute();
                    }
                }catch (Exception e){}
            }

            @Override
            public void onFailure(Call<AppImageData> call, Throwable t) {
                Logger.logDebug("There is a problem, not necessary to make some action");
            }
        });
        return imageUrls;
    }

    //AsyncTask to save images into database
    private class CacheImagesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Uses the application context from EDevletApplication rather than the context held by
            // the manager.
            InstitutionRepository dbHelper = InstitutionRepository.getInstance();
            dbHelper.saveImageUrls(EDevletApplication.getInstance().getApplicationContext(), imageUrls);
            return null;
        }
    }
}
