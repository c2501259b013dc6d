package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.widget.Toast;

/**
 * The names the tablet screens use for the SnackbarHelper messages.
 */
public class AlertHelper extends SnackbarHelper {

    private AlertHelper(Context context) {
        appContext = context;
    }

    public static synchronized AlertHelper getInstance(Context context) {
        return new AlertHelper(context);
    }

    public static AlertHelper with(Context context) {
        return getInstance(context);
    }

    public void showMessage(String message) {
        showInfo(message);
    }

    public void showWarning(String message) {
        showError(message);
    }

    public void showToast(String message) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The action refetches the institution list.
     */
    public void showMessageWithAction(String message, String actionTitle) {
        showInstitutionAction(message, actionTitle);
    }
}
