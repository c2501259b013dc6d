/*
 * Top-level recommendation reply, with the same return, login and data envelope as the push reply,
 * but here login is a Long and data is typed as RecommendationContent. The chain runs
 * RecommendationModel to RecommendationContent to RecommendationMainContent to
 * RecommendationFinalScores.
 */
package tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommendationModel {
    /**
     * Named with a leading underscore because return is a Java keyword; the annotation maps it
     * back to the JSON key.
     */
    @Expose
    @SerializedName(value = "return")
    private Boolean _return;
    @Expose
    @SerializedName(value = "login")
    private Long login;
    @Expose
    @SerializedName(value = "data")
    private RecommendationContent mRecommendationContent;


    public Long getLogin() {
        return login;
    }


    public void setLogin(Long login) {
        this.login = login;
    }

    public Boolean getReturn() {
        return _return;
    }


    public void setReturn(Boolean _return) {
        this._return = _return;
    }

    public RecommendationContent getRecommendationContent() {
        return mRecommendationContent;
    }

    public void setRecommendationContent(RecommendationContent recommendationContent) {
        this.mRecommendationContent = recommendationContent;
    }

}
