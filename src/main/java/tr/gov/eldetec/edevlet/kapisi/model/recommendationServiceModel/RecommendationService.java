/*
 * Gson wrapper that maps the JSON key "service" onto one RecommendationServiceModel. The getter
 * and setter read and replace that single nested object.
 */
package tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommendationService {

    @Expose
    @SerializedName("service")
    private RecommendationServiceModel mRecommendationServiceModel;

    public RecommendationServiceModel getRecommendationServiceModel() {
        return mRecommendationServiceModel;
    }

    public void setRecommendationServiceModel(RecommendationServiceModel recommendationServiceModel) {
        this.mRecommendationServiceModel = recommendationServiceModel;
    }
}
