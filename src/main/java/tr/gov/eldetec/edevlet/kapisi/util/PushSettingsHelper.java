package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;

/**
 * The tablet settings screen's names for the PushUtil calls.
 */
public class PushSettingsHelper extends PushUtil {

    public String getRegistrationToken(Context context) {
        return getToken(context);
    }
}
