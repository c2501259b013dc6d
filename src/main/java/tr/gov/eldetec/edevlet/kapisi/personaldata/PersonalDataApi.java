/*
 * Retrofit interface for the profile endpoint. Both calls GET api.php relative to the client's
 * base URL and deserialize into ProfileInfo, sending platform, API version and OS as the p, v and
 * o query parameters.
 */
package tr.gov.eldetec.edevlet.kapisi.personaldata;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import tr.gov.eldetec.edevlet.kapisi.model.personalDataModel.ProfileInfo;

interface PersonalDataApi {

    @GET("api.php")
    Call<ProfileInfo> fetchProfile(@Query("p") String platform,
                                   @Query("v") String apiVersion,
                                   @Query("o") String os);

    /**
     * Adds an action parameter that selects the operation on the same endpoint.
     */
    @GET("api.php")
    Call<ProfileInfo> fetchProfileWithAction(@Query("p") String platform,
                                              @Query("action") String action,
                                              @Query("v") String apiVersion,
                                              @Query("o") String os);
}
