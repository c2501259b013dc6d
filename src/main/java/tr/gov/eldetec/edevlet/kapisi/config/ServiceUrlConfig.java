package tr.gov.eldetec.edevlet.kapisi.config;

/**
 * The names the tablet screens use for the service page and change-password endpoints.
 */
public class ServiceUrlConfig extends ServerUrls {

    public static String getBaseUrl() {
        return getPrimaryEndpoint();
    }

    public static String getChangePasswordUrl() {
        return getQuaternaryEndpoint();
    }
}
