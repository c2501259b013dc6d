/*
 * Declares the search GET to api.php, mapping each argument to a query parameter or, for
 * userAgent, to the User-Agent header.
 */
package tr.gov.eldetec.edevlet.kapisi.service.search;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel.SearchResult;

interface SearchApi {
    @GET("api.php")
    Call<SearchResult> querySearch(@Query("p") String param, @Query("isMobile") boolean isMobile, @Query("aranan") String query, @Query("v") String version, @Query("o") String platform, @Header("User-Agent") String userAgent);
}
