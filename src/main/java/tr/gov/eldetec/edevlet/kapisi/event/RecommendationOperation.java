/*
 * Wraps a list of RecommendationServiceResult objects; the constructor stores the reference as
 * passed and the getter returns that same list, so changes on either side are shared.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

import java.util.List;

import tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel.RecommendationServiceResult;

public class RecommendationOperation {
    private List<RecommendationServiceResult> dashBoardServices;

    public RecommendationOperation(List<RecommendationServiceResult> list) {
        dashBoardServices = list;
    }

    public List<RecommendationServiceResult> getDashBoardServices() {
        return dashBoardServices;
    }
}
