/*
 * Opens a service page by starting WebViewChromiumActivity. Each constructor builds an explicit
 * Intent, copies its arguments into extras and calls startActivity at once, so creating the object
 * is the launch and the instance keeps no state. The overloads differ only in which extras they
 * set. Every one sets serviceNiceUrl, serviceName, serviceColorCode and favOptionMenuActive, and
 * the receiver sees the getter's default for any key an overload leaves out.
 */
package tr.gov.eldetec.edevlet.kapisi.activity.WebViews;

import android.content.Context;
import android.content.Intent;

/**
 * No fields are kept, so callers can discard the new instance; the extras keys are string literals
 * repeated in each constructor and must match the keys WebViewChromiumActivity reads.
 */
public class ServiceLauncher {

    /**
     * Smallest launch: it passes only the URL, title, colour and menu flag, so serviceId,
     * institutionId, favoriteService and callingFromLogin are absent and read back as null or
     * false defaults.
     */
    public ServiceLauncher(Context c, String serviceNiceUrl, String serviceName, String serviceColor, boolean isActiveMenu) {
        Intent serviceActivity = new Intent(c, WebViewChromiumActivity.class);
        serviceActivity.putExtra("serviceNiceUrl", serviceNiceUrl);
        serviceActivity.putExtra("serviceName", serviceName);
        serviceActivity.putExtra("serviceColorCode", serviceColor);
        serviceActivity.putExtra("favOptionMenuActive", isActiveMenu);
        // startActivity is called on c without FLAG_ACTIVITY_NEW_TASK, so c is expected to be an
        // Activity; from a non-activity Context, Android can throw instead of launching.
        c.startActivity(serviceActivity);
    }

    /**
     * Same as the first overload plus callingFromLogin; the extra trailing boolean is what selects
     * this signature.
     */
    public ServiceLauncher(Context c, String serviceNiceUrl, String serviceName, String serviceColor, boolean isActiveMenu, boolean isFromLogin) {
        Intent serviceActivity = new Intent(c, WebViewChromiumActivity.class);
        serviceActivity.putExtra("serviceNiceUrl", serviceNiceUrl);
        serviceActivity.putExtra("serviceName", serviceName);
        serviceActivity.putExtra("serviceColorCode", serviceColor);
        serviceActivity.putExtra("callingFromLogin", isFromLogin);
        serviceActivity.putExtra("favOptionMenuActive", isActiveMenu);
        c.startActivity(serviceActivity);
    }

    /**
     * institutionId is stored as an int extra here, while the next overload stores it as a String
     * under the same key, so the receiver must read it with the getter that matches the launching
     * overload; a mismatched getter returns a default.
     */
    public ServiceLauncher(Context c, String serviceId, int institutionId, String serviceNiceUrl, String serviceName, String serviceColor, boolean isFavoriteService, boolean isActiveMenu) {
        Intent serviceActivity = new Intent(c, WebViewChromiumActivity.class);
        serviceActivity.putExtra("serviceId", serviceId);
        serviceActivity.putExtra("institutionId", institutionId);
        serviceActivity.putExtra("serviceNiceUrl", serviceNiceUrl);
        serviceActivity.putExtra("serviceName", serviceName);
        serviceActivity.putExtra("serviceColorCode", serviceColor);
        serviceActivity.putExtra("favoriteService", isFavoriteService);
        serviceActivity.putExtra("favOptionMenuActive", isActiveMenu);
        c.startActivity(serviceActivity);
    }

    /**
     * String twin of the previous overload; since both take a String serviceId first, the type of
     * institutionId alone chooses between them at compile time.
     */
    public ServiceLauncher(Context c, String serviceId, String institutionId, String serviceNiceUrl, String serviceName, String serviceColor, boolean isFavoriteService, boolean isActiveMenu) {
        Intent serviceActivity = new Intent(c, WebViewChromiumActivity.class);
        serviceActivity.putExtra("serviceId", serviceId);
        serviceActivity.putExtra("institutionId", institutionId);
        serviceActivity.putExtra("serviceNiceUrl", serviceNiceUrl);
        serviceActivity.putExtra("serviceName", serviceName);
        serviceActivity.putExtra("serviceColorCode", serviceColor);
        serviceActivity.putExtra("favoriteService", isFavoriteService);
        serviceActivity.putExtra("favOptionMenuActive", isActiveMenu);
        c.startActivity(serviceActivity);
    }

    /**
     * Adds callingFromLogin to the String-institution launch; a caller passing only eight
     * arguments gets the previous overload, and the flag stays unset.
     */
    public ServiceLauncher(Context c, String serviceId, String institutionId, String serviceNiceUrl, String serviceName, String serviceColor, boolean isFavoriteService, boolean isActiveMenu, boolean isComingFromLogin) {
        Intent serviceActivity = new Intent(c, WebViewChromiumActivity.class);
        serviceActivity.putExtra("serviceId", serviceId);
        serviceActivity.putExtra("institutionId", institutionId);
        serviceActivity.putExtra("serviceNiceUrl", serviceNiceUrl);
        serviceActivity.putExtra("serviceName", serviceName);
        serviceActivity.putExtra("serviceColorCode", serviceColor);
        serviceActivity.putExtra("favoriteService", isFavoriteService);
        serviceActivity.putExtra("favOptionMenuActive", isActiveMenu);
        serviceActivity.putExtra("callingFromLogin", isComingFromLogin);
        c.startActivity(serviceActivity);
    }

    /**
     * Municipality variant: it also passes serviceMunicipalityVersion and serviceMunicipalityUrl
     * as strings, with institutionId as a String; null arguments are stored as null extras rather
     * than skipped.
     */
    public ServiceLauncher(Context c, String serviceId, String institutionId, String serviceNiceUrl, String serviceName, String serviceColor, String municipalityVersion,
            String municipalityUrl, boolean isFavoriteService, boolean isActiveMenu) {
        Intent serviceActivity = new Intent(c, WebViewChromiumActivity.class);
        serviceActivity.putExtra("serviceId", serviceId);
        serviceActivity.putExtra("institutionId", institutionId);
        serviceActivity.putExtra("serviceNiceUrl", serviceNiceUrl);
        serviceActivity.putExtra("serviceName", serviceName);
        serviceActivity.putExtra("serviceColorCode", serviceColor);
        serviceActivity.putExtra("serviceMunicipalityVersion", municipalityVersion);
        serviceActivity.putExtra("serviceMunicipalityUrl", municipalityUrl);
        serviceActivity.putExtra("favoriteService", isFavoriteService);
        serviceActivity.putExtra("favOptionMenuActive", isActiveMenu);
        c.startActivity(serviceActivity);
    }

    /**
     * The only overload that sets ten extras at once; of all the keys used in this class, only
     * isCustomURL is left out.
     */
    public ServiceLauncher(Context c, String serviceId, String institutionId, String serviceNiceUrl, String serviceName, String serviceColor, String municipalityVersion,
            String municipalityUrl, boolean isFavoriteService, boolean isActiveMenu, boolean isComingFromLogin) {
        Intent serviceActivity = new Intent(c, WebViewChromiumActivity.class);
        serviceActivity.putExtra("serviceId", serviceId);
        serviceActivity.putExtra("institutionId", institutionId);
        serviceActivity.putExtra("serviceNiceUrl", serviceNiceUrl);
        serviceActivity.putExtra("serviceName", serviceName);
        serviceActivity.putExtra("serviceColorCode", serviceColor);
        serviceActivity.putExtra("serviceMunicipalityVersion", municipalityVersion);
        serviceActivity.putExtra("serviceMunicipalityUrl", municipalityUrl);
        serviceActivity.putExtra("favoriteService", isFavoriteService);
        serviceActivity.putExtra("favOptionMenuActive", isActiveMenu);
        serviceActivity.putExtra("callingFromLogin", isComingFromLogin);
        c.startActivity(serviceActivity);
    }

    /**
     * Municipality variant with an int institutionId and no login flag, so the int/String split on
     * institutionId applies here too.
     */
    public ServiceLauncher(Context c, String serviceId, int institutionId, String serviceNiceUrl, String serviceName, String serviceColor, String municipalityVersion,
            String municipalityUrl, boolean isFavoriteService, boolean isActiveMenu) {
        Intent serviceActivity = new Intent(c, WebViewChromiumActivity.class);
        serviceActivity.putExtra("serviceId", serviceId);
        serviceActivity.putExtra("institutionId", institutionId);
        serviceActivity.putExtra("serviceNiceUrl", serviceNiceUrl);
        serviceActivity.putExtra("serviceName", serviceName);
        serviceActivity.putExtra("serviceColorCode", serviceColor);
        serviceActivity.putExtra("serviceMunicipalityVersion", municipalityVersion);
        serviceActivity.putExtra("serviceMunicipalityUrl", municipalityUrl);
        serviceActivity.putExtra("favoriteService", isFavoriteService);
        serviceActivity.putExtra("favOptionMenuActive", isActiveMenu);
        c.startActivity(serviceActivity);
    }

    /**
     * Putting the boolean isCustomURL second keeps this signature distinct from the first
     * overload, whose second parameter is a String. The isCustomURL extra is set only here, so
     * every other launch leaves it at the receiver's default.
     */
    public ServiceLauncher(Context c, boolean isCustomURL, String serviceNiceUrl, String serviceName, String serviceColor, boolean isActiveMenu) {
        Intent serviceActivity = new Intent(c, WebViewChromiumActivity.class);
        serviceActivity.putExtra("serviceNiceUrl", serviceNiceUrl);
        serviceActivity.putExtra("serviceName", serviceName);
        serviceActivity.putExtra("serviceColorCode", serviceColor);
        serviceActivity.putExtra("isCustomURL", isCustomURL);
        serviceActivity.putExtra("favOptionMenuActive", isActiveMenu);
        c.startActivity(serviceActivity);
    }

}
