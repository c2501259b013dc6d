/*
 * Declares the Retrofit GET call that fetches the app image list from a full URL.
 */
package tr.gov.eldetec.edevlet.kapisi.network.images;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import tr.gov.eldetec.edevlet.kapisi.model.imageServiceModel.AppImageData;

interface ImageApi {
    @GET
    Call<AppImageData> getImages(@Url String url);
}
