/*
 * Wraps the single JSON object found under "content" in a recommendation reply. It is the step
 * from RecommendationModel's data to RecommendationMainContent.
 */
package tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommendationContent {
    /**
     * Null when the reply has no "content" key.
     */
    @Expose
    @SerializedName(value = "content")
    private RecommendationMainContent mRecommendationMainContent;


    public RecommendationMainContent getRecommendationMainContent() {
        return mRecommendationMainContent;
    }

    public void setRecommendationMainContent(RecommendationMainContent recommendationMainContent) {
        this.mRecommendationMainContent = recommendationMainContent;
    }

}
