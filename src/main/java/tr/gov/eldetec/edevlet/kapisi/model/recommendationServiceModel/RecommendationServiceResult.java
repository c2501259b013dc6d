/*
 * Wraps one service record under the JSON key "service". With no no-arg constructor, Gson builds
 * instances without calling the constructor, so the constructor only runs when code creates a
 * result by hand.
 */
package tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tr.gov.eldetec.db.RecommendationService;

public class RecommendationServiceResult {
    @Expose
    @SerializedName(value = "service")
    private RecommendationService service;

    public RecommendationServiceResult(RecommendationService recommendationService) {
        this.service = recommendationService;
    }

    public RecommendationService getService() {
        return service;
    }

    public void setService(RecommendationService service) {
        this.service = service;
    }

}
