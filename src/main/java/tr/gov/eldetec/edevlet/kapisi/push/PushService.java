/*
 * Registers the device's push token with pns.php and mutes or unmutes notifications for the
 * device, reporting each outcome as a PushOperation event on EventBus. registerDevice stores the
 * server-issued device id through PushUtil.saveDeviceId, and mute and unmute read it back through
 * PushUtil.getDeviceId before calling. Without that id they post a failure and send nothing. Every
 * callback stores the body in the shared response field and redirects to login when login is 0.
 * Otherwise a reply counts as successful only when return is true and the data's JSON success
 * value is true.
 */
package tr.gov.eldetec.edevlet.kapisi.push;

import android.app.Activity;
import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.event.PushOperation;
import tr.gov.eldetec.edevlet.kapisi.interceptors.CookieInterceptor;
import tr.gov.eldetec.edevlet.kapisi.interceptors.UserAgentInterceptor;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;
import tr.gov.eldetec.edevlet.kapisi.util.PackageVariants;
import tr.gov.eldetec.edevlet.kapisi.util.PushUtil;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;
import tr.gov.eldetec.edevlet.kapisi.model.pushDataModel.PushOperationModel;

public class PushService {

    /**
     * Overwritten by each callback with the latest response body; all three operations share it.
     */
    private PushOperationModel response;
    private Context context;
    private PushApi api;

    /**
     * Builds the same client stack as the personal-data service: one-minute timeouts, the cookie
     * and user-agent interceptors, and a logging interceptor set to NONE.
     */
    public PushService(Context context) {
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
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        this.context = context;
        api = retrofit.create(PushApi.class);
    }

    /**
     * Needs the device id that registerDevice saved through PushUtil; with none, a sticky failure
     * is posted and no request is made.
     */
    public void muteNotifications(String apiVersion, String os) {
        String id = new PushUtil().getDeviceId(context);

        if (id != null) {
            // pns is always true and platform is always gcm; only op and the device id differ
            // between mute and unmute.
            Call<PushOperationModel> call = api.mute(true, "mute", "gcm", id, apiVersion, os);
            call.enqueue(new Callback<PushOperationModel>() {
                @Override
                public void onResponse(Call<PushOperationModel> call, Response<PushOperationModel> response) {
                    try {
                        PushService.this.response = response.body();
                        if (PushService.this.response != null) {
                            // On login 0 the failure event is posted before the redirect, unlike
                            // registerDevice, which only redirects.
                            if (PushService.this.response.getLogin() == 0) {
                                EventBus.getDefault().postSticky(new PushOperation(false, true));
                                new SessionPrefs().goToLogin((Activity) context);
                            } else if (PushService.this.response.getReturn()) {
                                // The data's string form must parse as a JSON object with a
                                // success key; otherwise JSONException reaches the catch below and
                                // failure is posted. Null data becomes the text null, which
                                // JSONObject rejects in the same way.
                                JSONObject jsonObject = new JSONObject(String.valueOf(PushService.this.response.getData()));
                                String success = jsonObject.getString("success");

                                // equalsIgnoreCase also accepts values like TRUE. Success goes out
                                // with post, not postSticky, so only current subscribers see it,
                                // while every failure is sticky and also reaches subscribers that
                                // register later.
                                if (success.equalsIgnoreCase("true")) {
                                    EventBus.getDefault().post(new PushOperation(true, true));
                                } else {
                                    EventBus.getDefault().postSticky(new PushOperation(false, true));
                                }
                            } else {
                                EventBus.getDefault().postSticky(new PushOperation(false, true));
                            }
                        } else {
                            EventBus.getDefault().postSticky(new PushOperation(false, true));
                        }
                    } catch (Exception e) {
                        Logger.logDebug("Response of service has not expected parts");
                        EventBus.getDefault().postSticky(new PushOperation(false, true));
                    }
                }

                @Override
                public void onFailure(Call<PushOperationModel> call, Throwable t) {
                    Logger.logDebug("error " + t.getMessage());
                    EventBus.getDefault().postSticky(new PushOperation(false, true));
                }
            });
        } else {
            EventBus.getDefault().postSticky(new PushOperation(false, true));
        }
    }

    /**
     * Mirrors muteNotifications but sends op unmute through api.unmute; results use the same
     * PushOperation(..., true) events.
     */
    public void unmuteNotifications(String apiVersion, String os) {
        String id = new PushUtil().getDeviceId(context);

        if (id != null) {
            Call<PushOperationModel> call = api.unmute(true, "unmute", "gcm", id, apiVersion, os);
            call.enqueue(new Callback<PushOperationModel>() {
                @Override
                public void onResponse(Call<PushOperationModel> call, Response<PushOperationModel> response) {
                    try {
                        PushService.this.response = response.body();
                        if (PushService.this.response != null) {
                            if (PushService.this.response.getLogin() == 0) {
                                EventBus.getDefault().postSticky(new PushOperation(false, true));
                                new SessionPrefs().goToLogin((Activity) context);
                            } else if (PushService.this.response.getReturn()) {
                                JSONObject jsonObject = new JSONObject(String.valueOf(PushService.this.response.getData()));
                                String success = jsonObject.getString("success");

                                if (success.equalsIgnoreCase("true")) {
                                    EventBus.getDefault().post(new PushOperation(true, true));
                                } else {
                                    EventBus.getDefault().postSticky(new PushOperation(false, true));
                                }
                            } else {
                                EventBus.getDefault().postSticky(new PushOperation(false, true));
                            }
                        } else {
                            EventBus.getDefault().postSticky(new PushOperation(false, true));
                        }
                    } catch (Exception e) {
                        Logger.logDebug("Response of service has not expected parts");
                        EventBus.getDefault().postSticky(new PushOperation(false, true));
                    }
                }

                @Override
                public void onFailure(Call<PushOperationModel> call, Throwable t) {
                    Logger.logDebug("error " + t.getMessage());
                    EventBus.getDefault().postSticky(new PushOperation(false, true));
                }
            });
        } else {
            EventBus.getDefault().postSticky(new PushOperation(false, true));
        }
    }

    /**
     * Registers the push token by building the full pns.php URL by hand, as base +
     * pns.php?pns=true&op=add&platform=gcm&platform_id=<token>&appid=...&os=...&appver=..., and
     * calling it through registerByUrl.
     */
    public void registerDevice(final String token) {
        String url = ServerUrls.getMobileHomeUrl() + "pns.php" + "?" + "pns=true" + "&" + "op=add"
                + "&" + "platform=gcm" + "&" + "platform_id=" + token + "&" + "appid=" + PackageVariants.v14Package + "&" + "os=" + DeviceInfo.getPlatform()
                + "&" + "appver=" + DeviceInfo.getApiVersion();
        Call<PushOperationModel> call = api.registerByUrl(url);
        call.enqueue(new Callback<PushOperationModel>() {
            @Override
            public void onResponse(Call<PushOperationModel> call, Response<PushOperationModel> response) {
                try {
                    PushService.this.response = response.body();
                    if (PushService.this.response != null) {
                        if (PushService.this.response.getLogin() == 0) {
                            // On login 0, registration redirects without posting an event or
                            // changing the registered flag.
                            new SessionPrefs().goToLogin((Activity) context);
                        } else if (PushService.this.response.getReturn()) {
                            JSONObject jsonObject = new JSONObject(String.valueOf(PushService.this.response.getData()));
                            String success = jsonObject.getString("success");

                            // On success, the returned message.device_id, the registered flag and
                            // the token are saved together; that device id is what mute and unmute
                            // later send.
                            if (success.equalsIgnoreCase("true")) {
                                String deviceId;
                                try {
                                    deviceId = jsonObject.getJSONObject("message").getString("device_id");
                                    // Each PushUtil call uses a fresh instance with the same
                                    // context, so nothing is kept on this object.
                                    new PushUtil().saveDeviceId(context, deviceId);
                                    new PushUtil().setPushRegistered(context, true);
                                    new PushUtil().saveToken(context, token);
                                    EventBus.getDefault().post(new PushOperation(true));
                                } catch (JSONException e) {
                                    EventBus.getDefault().post(new PushOperation(true, false));
                                }
                            } else {
                                // Every non-success reply and every parse error clears the
                                // registered flag before posting a sticky failure.
                                new PushUtil().setPushRegistered(context, false);
                                EventBus.getDefault().postSticky(new PushOperation(false, false));
                            }
                        } else {
                            new PushUtil().setPushRegistered(context, false);
                            EventBus.getDefault().postSticky(new PushOperation(false, false));
                        }
                    } else {
                        new PushUtil().setPushRegistered(context, false);
                        EventBus.getDefault().postSticky(new PushOperation(false, false));
                    }
                } catch (Exception e) {
                    Logger.logDebug("Response of service has not expected parts");
                    new PushUtil().setPushRegistered(context, false);
                    EventBus.getDefault().postSticky(new PushOperation(false, false));
                }
            }

            // A network failure posts a sticky failure but, unlike the reply paths, leaves the
            // registered flag untouched.
            @Override
            public void onFailure(Call<PushOperationModel> call, Throwable t) {
                Logger.logDebug("error " + t.getMessage());
                EventBus.getDefault().postSticky(new PushOperation(false, false));
            }
        });
    }

}
