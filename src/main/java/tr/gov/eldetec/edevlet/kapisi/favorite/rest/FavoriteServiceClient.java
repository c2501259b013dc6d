/*
 * Sends favorites requests to the mobile home server through a Retrofit client built once per
 * instance, and passes each answer on to the local favorites store, the cache-delete flag and
 * sticky EventBus events. loadFavoriteServices fetches the whole list and hands it to a background
 * task that rewrites the local favorites cache. The four change methods send the same request and
 * differ only in which item, position and operation type go into the posted FavoriteOperation.
 * Callers set the item, pending item and position through the chained setters before calling
 * updateFavorite or removeFavorite, because the callbacks read those fields when the response
 * arrives.
 */
package tr.gov.eldetec.edevlet.kapisi.favorite.rest;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.mikepenz.fastadapter.IItem;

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

import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.FavoriteOperation;
import tr.gov.eldetec.edevlet.kapisi.interceptors.CookieInterceptor;
import tr.gov.eldetec.edevlet.kapisi.interceptors.UserAgentInterceptor;
import tr.gov.eldetec.edevlet.kapisi.model.favoriteServiceModel.FavoriteServiceContent;
import tr.gov.eldetec.edevlet.kapisi.model.favoriteServiceModel.FavoriteServiceModel;
import tr.gov.eldetec.edevlet.kapisi.model.favoriteServiceModel.FavoriteServiceResult;
import tr.gov.eldetec.edevlet.kapisi.util.CacheDeleteFlag;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;
import tr.gov.eldetec.edevlet.kapisi.view.generic.CompanyContentGeneric;
import tr.gov.eldetec.edevlet.kapisi.view.generic.FavoriteServiceGeneric;
import tr.gov.eldetec.edevlet.kapisi.view.generic.InstitutionContentGeneric;
import tr.gov.eldetec.edevlet.kapisi.view.generic.InstitutionDetailGeneric;

/**
 * Each instance carries one set of item, position and list fields shared by all of its requests;
 * if a second request starts before the first answers, both callbacks read whatever the fields
 * hold at answer time.
 */
public class FavoriteServiceClient {

    /**
     * Created once in the constructor; every method below enqueues its calls through it.
     */
    private FavoriteServiceApi api;
    /**
     * Item attached to events posted by updateFavorite; typed as IItem so that all four
     * setServiceItem overloads can store into it.
     */
    private IItem serviceItem;
    /**
     * Item attached to events posted by removeFavorite; it is separate from serviceItem, so
     * setting one does not change what the other flow posts.
     */
    private FavoriteServiceGeneric pendingItem;
    /**
     * List position sent with events from updateFavorite and removeFavorite; addFavorite and
     * deleteFavorite never read it, and it stays 0 if never set.
     */
    private int position;
    /**
     * Reset to an empty list on each load and replaced by the server's data when a successful
     * answer arrives.
     */
    private List<FavoriteServiceContent> favoriteServices;

    /**
     * Used for the cache-delete flag and for the login redirect, where it is cast to Activity; a
     * non-Activity context makes that cast throw inside the callback's try, so the redirect is
     * skipped and only a debug line is logged.
     */
    private Context context;

    public FavoriteServiceClient(Context context) {

        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        // With Level.NONE the logging interceptor writes nothing; raising the level here is enough
        // to log traffic.
        logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);

        // Connect and read each time out after one minute. Interceptors run in the order they are
        // added, so the user-agent and cookie interceptors act on the request before the logging
        // one sees it.
        OkHttpClient okClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(new CookieInterceptor())
                .addInterceptor(logging)
                .build();

        // Relative paths such as api.php resolve against the mobile home URL, and Gson turns the
        // response JSON into the model classes.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerUrls.getMobileHomeUrl())
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        api = retrofit.create(FavoriteServiceApi.class);

        this.context = context;
    }

    /**
     * Each overload stores its argument in serviceItem and returns this for chaining; whichever
     * overload is called last decides the item.
     */
    public FavoriteServiceClient setServiceItem(InstitutionContentGeneric serviceItem) {
        this.serviceItem = serviceItem ;
        return this;
    }

    public FavoriteServiceClient setServiceItem(InstitutionDetailGeneric serviceItem) {
        this.serviceItem = serviceItem;
        return this;
    }

    public FavoriteServiceClient setServiceItem(CompanyContentGeneric serviceItem) {
        this.serviceItem = serviceItem;
        return this;
    }


    public FavoriteServiceClient setServiceItem(FavoriteServiceGeneric serviceItem) {
        this.serviceItem = serviceItem;
        return this;
    }



    public FavoriteServiceClient setPendingItem(FavoriteServiceGeneric serviceItem) {
        pendingItem = serviceItem;
        return this;
    }

    public FavoriteServiceClient setPosition(int position) {
        this.position = position;
        return this;
    }


    /**
     * Starts the fetch and returns at once. Because enqueue returns before the response is
     * handled, the caller gets the empty list created on the next line; the server's data reaches
     * the local cache through FavoriteCacheTask instead.
     */
    public List<FavoriteServiceContent> loadFavoriteServices(){
        favoriteServices = new ArrayList<>();

        String apiVersion =  DeviceInfo.getApiVersion();
        String platform = DeviceInfo.getPlatform();
        String requestType = "favori-hizmetlerim";

        Call<FavoriteServiceModel> call = api.fetchFavorites(
                requestType,
                apiVersion,
                platform
        );

        // Retrofit on Android delivers these callbacks on the main thread, and the cache rewrite
        // is moved into an AsyncTask's doInBackground.
        call.enqueue(new Callback<FavoriteServiceModel>() {
            @Override
            public void onResponse(Call<FavoriteServiceModel> call, Response<FavoriteServiceModel> response) {
                try{
                    // Retrofit leaves body() null for non-2xx responses, so such answers change
                    // nothing and log nothing.
                    FavoriteServiceModel result = response.body();
                    if (result != null) {
                        // A false return with login 0 calls goToLogin; any other login value is
                        // ignored in this method.
                        if (result.getReturn()) {
                            // This replaces the field rather than filling the returned list.
                            // FavoriteCacheTask is given this list when it is created.
                            favoriteServices = result.getData();

                            // A new task is made for each answer, because an AsyncTask instance
                            // can only be executed once.
                            FavoriteCacheTask async = new FavoriteCacheTask(favoriteServices);
                            async.execute();

                        } else {
                            if(result.getLogin() == 0)
                                new SessionPrefs().goToLogin((Activity) context);

                        }
                    }

                }catch (Exception e){
                    // Any exception, a failed Activity cast included, ends up here and is only
                    // logged at debug level, so the caller never sees an error.
                    Logger.logDebug("Response of service has not expected parts");
                }
            }

            @Override
            public void onFailure(Call<FavoriteServiceModel> call, Throwable t) {
                // Network or conversion failures are only logged; no event is posted and the cache
                // is left as it was.
                Logger.logDebug("error "+ t.getMessage());
            }
        });

        return favoriteServices;
    }

    /**
     * Changes one favorite and posts events carrying serviceItem and position. The outcome comes
     * from the response rather than from the call: get1() true means the change went through and
     * get0() gives the new state, so this one method serves both adding and removing.
     */
    public void updateFavorite(String serviceCode, String institutionCode) {

        String apiVersion =  DeviceInfo.getApiVersion();
        String platform = DeviceInfo.getPlatform();
        // All four change methods send this same p value with the same arguments; the server's
        // answer, not the method chosen, decides whether the service ends up added or removed.
        String requestType = "favorite";

        // The argument order follows changeFavorite, so the institution code comes before the
        // service code, the reverse of this method's parameters.
        Call<FavoriteServiceResult> call = api.changeFavorite(
                requestType,
                institutionCode,
                serviceCode,
                apiVersion,
                platform
        );

        call.enqueue(new Callback<FavoriteServiceResult>() {
            @Override
            public void onResponse(Call<FavoriteServiceResult> call, Response<FavoriteServiceResult> response) {
                try{
                    FavoriteServiceResult result = response.body();
                    if (result != null) {
                        if (result.getReturn()) {

                            // A get0() value other than 0 or 1 still sets the cache flag but saves
                            // nothing and posts no event.
                            if(result.getData().get1()){

                                try {
                                    // The flag is set before the repository writes, and any
                                    // exception it throws is swallowed, so the local save and the
                                    // event still happen.
                                    new CacheDeleteFlag().setCacheDeleteOperation(context, true);

                                }catch (Exception e){


                                }
                                // 0: the service is no longer a favorite, 1: it has become one
                                if (result.getData().get0() == 0) {
                                    // For each state the order is local save, sticky event, then
                                    // remote save. Sticky posting keeps the last
                                    // FavoriteOperation, so subscribers that register later still
                                    // receive it.
                                    InstitutionRepository.getInstance().saveFavorite(EDevletApplication.getInstance().getApplicationContext(), serviceCode, false);
                                    EventBus.getDefault().postSticky(new FavoriteOperation(serviceItem, FavoriteOperation.FavoriteOperationType.DELETE, true, position, null));

                                    InstitutionRepository.getInstance().saveFavoriteRemote(EDevletApplication.getInstance().getApplicationContext(), serviceCode, false);
                                } else if(result.getData().get0() == 1){
                                    InstitutionRepository.getInstance().saveFavorite(EDevletApplication.getInstance().getApplicationContext(), serviceCode, true);
                                    EventBus.getDefault().postSticky(new FavoriteOperation(serviceItem, FavoriteOperation.FavoriteOperationType.ADD, true, position, null));

                                    InstitutionRepository.getInstance().saveFavoriteRemote(EDevletApplication.getInstance().getApplicationContext(), serviceCode, true);
                                }

                            } else {
                                // When get1() is false this method always reports ADD with success
                                // false and no message, whatever the item's state.
                                EventBus.getDefault().postSticky(new FavoriteOperation(serviceItem, FavoriteOperation.FavoriteOperationType.ADD, false, position, null));
                            }

                        } else {
                            // Login 0 redirects to login; any other value posts a failure with the
                            // server's message, and a null data object there throws and is caught
                            // below.
                            if(result.getLogin() == 0) {
                                new SessionPrefs().goToLogin((Activity) context);
                            } else {
                                EventBus.getDefault().postSticky(new FavoriteOperation(serviceItem, FavoriteOperation.FavoriteOperationType.ADD, false, position, result.getData().getMessage()));
                            }
                        }
                    }

                }catch (Exception e){
                    Logger.logDebug("Response of service has not expected parts " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<FavoriteServiceResult> call, Throwable t) {
                Logger.logDebug("error "+ t.getMessage());
            }
        });

    }


    /**
     * Sends the same request and handles the response like updateFavorite, but its events carry
     * pendingItem and its failures are reported as DELETE instead of ADD.
     */
    public void removeFavorite(String serviceCode,String institutionCode) {

        String apiVersion =  DeviceInfo.getApiVersion();
        String platform = DeviceInfo.getPlatform();
        String requestType = "favorite";


        Call<FavoriteServiceResult> call = api.changeFavorite(
                requestType,
                institutionCode,
                serviceCode,
                apiVersion,
                platform
        );

        call.enqueue(new Callback<FavoriteServiceResult>() {
            @Override
            public void onResponse(Call<FavoriteServiceResult> call, Response<FavoriteServiceResult> response) {
                try{
                    FavoriteServiceResult result = response.body();
                    if (result != null) {
                        if (result.getReturn()) {
                            if(result.getData().get1()) {

                                try {
                                    new CacheDeleteFlag().setCacheDeleteOperation(context, true);

                                }catch (Exception e){

                                }
                                // Success events still follow get0(): a 0 posts DELETE and a 1
                                // posts ADD, both with pendingItem.
                                if (result.getData().get0() == 0) {
                                    InstitutionRepository.getInstance().saveFavorite(EDevletApplication.getInstance().getApplicationContext(), serviceCode, false);
                                    EventBus.getDefault().postSticky(new FavoriteOperation(pendingItem, FavoriteOperation.FavoriteOperationType.DELETE, true, position, null));

                                    InstitutionRepository.getInstance().saveFavoriteRemote(EDevletApplication.getInstance().getApplicationContext(), serviceCode, false);
                                } else if(result.getData().get0() == 1){
                                    InstitutionRepository.getInstance().saveFavorite(EDevletApplication.getInstance().getApplicationContext(), serviceCode, true);
                                    EventBus.getDefault().postSticky(new FavoriteOperation(pendingItem, FavoriteOperation.FavoriteOperationType.ADD, true, position, null));

                                    InstitutionRepository.getInstance().saveFavoriteRemote(EDevletApplication.getInstance().getApplicationContext(), serviceCode, true);
                                }

                            } else {
                                EventBus.getDefault().postSticky(new FavoriteOperation(pendingItem, FavoriteOperation.FavoriteOperationType.DELETE, false, position, null));
                            }

                        } else {
                            if(result.getLogin() == 0) {
                                new SessionPrefs().goToLogin((Activity) context);
                            } else {
                                EventBus.getDefault().postSticky(new FavoriteOperation(pendingItem, FavoriteOperation.FavoriteOperationType.DELETE, false, position, result.getData().getMessage()));
                            }
                        }
                    }

                }catch (Exception e){
                    Logger.logDebug("Response of Delete Favorite Service has not expected parts");
                }
            }

            @Override
            public void onFailure(Call<FavoriteServiceResult> call, Throwable t) {
                Logger.logDebug("error "+ t.getMessage());
            }
        });

    }



    /**
     * Sends the same request as the others, but builds events with the three-argument
     * FavoriteOperation, so no item or position is attached.
     */
    public void addFavorite(String serviceCode, String institutionCode) {

        String apiVersion =  DeviceInfo.getApiVersion();
        String platform = DeviceInfo.getPlatform();
        String requestType = "favorite";

        Logger.logError("Service id "+ serviceCode);
        Call<FavoriteServiceResult> call = api.changeFavorite(
                requestType,
                institutionCode,
                serviceCode,
                apiVersion,
                platform
        );

        call.enqueue(new Callback<FavoriteServiceResult>() {
            @Override
            public void onResponse(Call<FavoriteServiceResult> call, Response<FavoriteServiceResult> response) {
                try{
                    FavoriteServiceResult result = response.body();
                    if (result != null) {
                        if (result.getReturn()) {

                            if(result.getData().get1()){

                                try {
                                    new CacheDeleteFlag().setCacheDeleteOperation(context, true);

                                }catch (Exception e){


                                }
                                // Both states post ADD with success true here; only the saved
                                // favorite flags differ between a get0() of 0 and one of 1.
                                if (result.getData().get0() == 0) {
                                    InstitutionRepository.getInstance().saveFavorite(EDevletApplication.getInstance().getApplicationContext(), serviceCode, false);
                                    EventBus.getDefault().postSticky(new FavoriteOperation(FavoriteOperation.FavoriteOperationType.ADD, true,null));

                                    InstitutionRepository.getInstance().saveFavoriteRemote(EDevletApplication.getInstance().getApplicationContext(), serviceCode, false);
                                } else if(result.getData().get0() == 1){
                                    InstitutionRepository.getInstance().saveFavorite(EDevletApplication.getInstance().getApplicationContext(), serviceCode, true);
                                    EventBus.getDefault().postSticky(new FavoriteOperation(FavoriteOperation.FavoriteOperationType.ADD, true, null));

                                    InstitutionRepository.getInstance().saveFavoriteRemote(EDevletApplication.getInstance().getApplicationContext(), serviceCode, true);
                                }

                            } else {
                                // Failures post ADD with success false; the server's message is
                                // included only on the not-logged-in-check path where login is not
                                // 0.
                                EventBus.getDefault().postSticky(new FavoriteOperation(FavoriteOperation.FavoriteOperationType.ADD, false, null));
                            }


                        } else {
                            if(result.getLogin() == 0) {
                                new SessionPrefs().goToLogin((Activity) context);
                            } else {
                                EventBus.getDefault().postSticky(new FavoriteOperation(FavoriteOperation.FavoriteOperationType.ADD, false, result.getData().getMessage()));
                            }

                        }
                    }

                }catch (Exception e){
                    Logger.logDebug("Response of service has not expected parts");
                }
            }

            @Override
            public void onFailure(Call<FavoriteServiceResult> call, Throwable t) {
                Logger.logDebug("error "+ t.getMessage());
            }
        });

    }


    /**
     * Counterpart of addFavorite: events carry no item or position, and failures are reported as
     * DELETE.
     */
    public void deleteFavorite(String serviceCode,String  institutionCode) {

        String apiVersion =  DeviceInfo.getApiVersion();
        String platform = DeviceInfo.getPlatform();
        String requestType = "favorite";


        Call<FavoriteServiceResult> call = api.changeFavorite(
                requestType,
                institutionCode,
                serviceCode,
                apiVersion,
                platform
        );

        call.enqueue(new Callback<FavoriteServiceResult>() {
            @Override
            public void onResponse(Call<FavoriteServiceResult> call, Response<FavoriteServiceResult> response) {
                try{
                    FavoriteServiceResult result = response.body();
                    if (result != null) {
                        if (result.getReturn()) {
                            if(result.getData().get1()) {

                                try {
                                    new CacheDeleteFlag().setCacheDeleteOperation(context, true);

                                }catch (Exception e){


                                }
                                // Unlike addFavorite, success events follow the new state: a 0
                                // posts DELETE and a 1 posts ADD, matching the saved flag.
                                if (result.getData().get0() == 0) {
                                    InstitutionRepository.getInstance().saveFavorite(EDevletApplication.getInstance().getApplicationContext(), serviceCode, false);
                                    EventBus.getDefault().postSticky(new FavoriteOperation(FavoriteOperation.FavoriteOperationType.DELETE, true, null));

                                    InstitutionRepository.getInstance().saveFavoriteRemote(EDevletApplication.getInstance().getApplicationContext(), serviceCode, false);
                                } else if(result.getData().get0() == 1){
                                    InstitutionRepository.getInstance().saveFavorite(EDevletApplication.getInstance().getApplicationContext(), serviceCode, true);
                                    EventBus.getDefault().postSticky(new FavoriteOperation(FavoriteOperation.FavoriteOperationType.ADD, true, null));

                                    InstitutionRepository.getInstance().saveFavoriteRemote(EDevletApplication.getInstance().getApplicationContext(), serviceCode, true);
                                }

                            } else {
                                EventBus.getDefault().postSticky(new FavoriteOperation(FavoriteOperation.FavoriteOperationType.DELETE, false, null));
                            }

                        } else {
                            if(result.getLogin() == 0) {
                                new SessionPrefs().goToLogin((Activity) context);
                            } else {
                                EventBus.getDefault().postSticky(new FavoriteOperation(FavoriteOperation.FavoriteOperationType.DELETE, false, result.getData().getMessage()));
                            }

                        }
                    }

                }catch (Exception e){
                    Logger.logDebug("Response of Delete Favorite Service has not expected parts");
                }
            }

            @Override
            public void onFailure(Call<FavoriteServiceResult> call, Throwable t) {
                Logger.logDebug("error "+ t.getMessage());
            }
        });

    }

    // Replaces the locally cached favorites with the list received from the server.
    private class FavoriteCacheTask extends AsyncTask<Void, Void, Void> {

        /**
         * Holds the list given at creation, so later loads that replace the outer field do not
         * change what this task saves.
         */
        private final List<FavoriteServiceContent> services;

        FavoriteCacheTask(List<FavoriteServiceContent> services) {
            this.services = services;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        /**
         * Clearing before saving leaves only the server's list in the cache. The list is the one
         * handed over when the task was created.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            // Both repository calls use the application context rather than the client's context
            // field.
            InstitutionRepository.getInstance().clearFavoriteCache(EDevletApplication.getInstance().getApplicationContext());
            InstitutionRepository.getInstance().saveFavoriteServices(EDevletApplication.getInstance().getApplicationContext(), services);
            return null;
        }
    }

}
