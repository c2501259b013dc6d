/*
 * Carries the body of a recommendation reply: the scored service lists under "finalScores", a
 * municipality list and a name string.
 */
package tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RecommendationMainContent {
    /**
     * The Java field name differs from the JSON key "finalScores"; the annotation is what links
     * them, so renaming the key here changes what Gson reads.
     */
    @Expose
    @SerializedName(value = "finalScores")
    private RecommendationFinalScores mRecommendationServices;
    /**
     * Because the class has an implicit no-arg constructor, Gson runs this initializer, so a reply
     * without "municipalities" leaves an empty list; an explicit JSON null still replaces it with
     * null.
     */
    @Expose
    @SerializedName(value = "municipalities")
    private List<RecommendationMunicipality> municipalities = new ArrayList<>();
    @Expose
    @SerializedName(value = "nameSurname")
    private String nameSurname;


    public RecommendationFinalScores getRecommendationServices() {
        return mRecommendationServices;
    }

    public void setRecommendationServices(RecommendationFinalScores recommendationServices) {
        this.mRecommendationServices = recommendationServices;
    }

    public List<RecommendationMunicipality> getMunicipalities() {
        return municipalities;
    }


    public void setMunicipalities(List<RecommendationMunicipality> municipalities) {
        this.municipalities = municipalities;
    }


    public String getNameSurname() {
        return nameSurname;
    }


    public void setNameSurname(String nameSurname) {
        this.nameSurname = nameSurname;
    }

}
