/*
 * Declares the two GET requests sent to api.php relative to the client's base URL; the p value
 * selects the operation, and v and o come last. fetchFavorites returns the favorites list, while
 * changeFavorite names one service by its institution and service codes.
 */
package tr.gov.eldetec.edevlet.kapisi.favorite.rest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import tr.gov.eldetec.edevlet.kapisi.model.favoriteServiceModel.FavoriteServiceModel;
import tr.gov.eldetec.edevlet.kapisi.model.favoriteServiceModel.FavoriteServiceResult;

interface FavoriteServiceApi {

    @GET("api.php")
    Call<FavoriteServiceModel> fetchFavorites(@Query("p") String p,
                                              @Query("v") String v,
                                              @Query("o") String o);

    @GET("api.php")
    Call<FavoriteServiceResult> changeFavorite(@Query("p") String p,
                                               @Query("kurumKodu") String institutionCode,
                                               @Query("hizmetKodu") String hizmetKodu,
                                               @Query("v") String v,
                                               @Query("o") String o);
}
