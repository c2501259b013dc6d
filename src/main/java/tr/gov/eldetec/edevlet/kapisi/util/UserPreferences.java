package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;

/**
 * The tablet screens' names for the SessionPrefs message flag.
 */
public class UserPreferences extends SessionPrefs {

    public boolean hasNewMessages(Context context) {
        return hasNewMessage(context);
    }

    public void setMessageCount(Context context, int count) {
        setNewMessageCount(context, count);
    }
}
