/*
 * Declares a GET to api.php, relative to the base URL, with the service type, version and device
 * type sent as queries p, v and o.
 */
package tr.gov.eldetec.edevlet.kapisi.network.institutions;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import tr.gov.eldetec.edevlet.kapisi.model.institutionServiceModel.InstitutionList;

interface InstitutionApi {
    @GET("api.php")
    Call<InstitutionList> getInstitutions(@Query("p") String serviceType, @Query("v") String versionCode, @Query("o") String deviceType);
}
