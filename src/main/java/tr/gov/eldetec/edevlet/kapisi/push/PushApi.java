/*
 * Retrofit interface for the push endpoint, with every call deserialized into PushOperationModel.
 * mute and unmute both GET pns.php with the same six query parameters, and the caller supplies the
 * op value.
 */
package tr.gov.eldetec.edevlet.kapisi.push;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tr.gov.eldetec.edevlet.kapisi.model.pushDataModel.PushOperationModel;

interface PushApi {

    @GET
    Call<PushOperationModel> registerByUrl(@Url String url);

    @GET("pns.php")
    Call<PushOperationModel> mute(@Query("pns") boolean pns,
                                  @Query("op") String op,
                                  @Query("platform") String platform,
                                  @Query("device_id") String deviceId,
                                  @Query("v") String apiVersion,
                                  @Query("o") String os);

    @GET("pns.php")
    Call<PushOperationModel> unmute(@Query("pns") boolean pns,
                                  @Query("op") String op,
                                  @Query("platform") String platform,
                                  @Query("device_id") String deviceId,
                                  @Query("v") String apiVersion,
                                  @Query("o") String os);
}
