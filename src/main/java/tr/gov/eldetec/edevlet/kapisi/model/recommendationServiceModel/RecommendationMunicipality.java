package tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel;

/**
 * One entry of the "municipalities" list of a recommendation response. No caller reads its
 * parts, so Gson fills no field here.
 */
public class RecommendationMunicipality {
}
