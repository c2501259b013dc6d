/*
 * Declares a single GET whose full address is supplied per call through @Url and returns a
 * RecommendationModel.
 */
package tr.gov.eldetec.edevlet.kapisi.service.recommendation;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel.RecommendationModel;

interface RecommendationApi {
    @GET
    Call<RecommendationModel> getRecommendations(@Url String url);
}
