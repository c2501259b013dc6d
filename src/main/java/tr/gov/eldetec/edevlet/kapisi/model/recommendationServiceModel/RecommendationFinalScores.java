/*
 * Groups three lists of recommended services read from the "finalScores" object: general results,
 * favorites and newly added ones. Each entry wraps one service record.
 */
package tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendationFinalScores {
    /**
     * The three lists start as null, so any key missing from the JSON leaves its getter returning
     * null rather than an empty list, and callers must check for null before iterating.
     */
    @Expose
    @SerializedName(value = "serviceResults")
    private List<RecommendationServiceResult> serviceResults = null;
    @Expose
    @SerializedName(value = "favorites")
    private List<RecommendationServiceResult> favorites = null;
    @Expose
    @SerializedName(value = "newlyAddeds")
    private List<RecommendationServiceResult> newlyAddeds = null;

    public List<RecommendationServiceResult> getServiceResults() {
        return serviceResults;
    }

    public void setServiceResults(List<RecommendationServiceResult> serviceResults) {
        this.serviceResults = serviceResults;
    }

    public List<RecommendationServiceResult> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<RecommendationServiceResult> favorites) {
        this.favorites = favorites;
    }

    public List<RecommendationServiceResult> getNewlyAddeds() {
        return newlyAddeds;
    }

    public void setNewlyAddeds(List<RecommendationServiceResult> newlyAddeds) {
        this.newlyAddeds = newlyAddeds;
    }

}
