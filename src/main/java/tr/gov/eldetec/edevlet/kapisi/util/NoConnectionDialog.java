/*
 * Wraps a dialog shown when an XWalkView page fails to load; its only button reloads the failing
 * URL in that view. create builds the dialog with cancelling turned off. setCancelable installs
 * this object as the key listener and sets the flag that onKey reads. rebuild replaces the dialog
 * with a new one built from the same builder. When the flag is on, the back key closes the dialog
 * and finishes the activity.
 */
package tr.gov.eldetec.edevlet.kapisi.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.xwalk.core.XWalkView;

import tr.gov.eldetec.edevlet.kapisi.R;

/*
No connection dialog for XWalkView
 */

public class NoConnectionDialog implements DialogInterface.OnKeyListener {

    Activity activity;
    XWalkView webView;
    MaterialDialog dialog;
    String failingUrl;
    boolean cancelable;

    /**
     * Private, so instances come only from create.
     */
    private NoConnectionDialog() {
    }

    public static NoConnectionDialog create(final XWalkView webView, final String failingUrl, Activity activity) {
        NoConnectionDialog noConnectionDialog = new NoConnectionDialog();
        noConnectionDialog.webView = webView;
        noConnectionDialog.failingUrl = failingUrl;
        noConnectionDialog.activity = activity;
        noConnectionDialog.dialog = new MaterialDialog.Builder(activity)
                .content(activity.getString(R.string.no_connection))
                .positiveText("Tekrar Dene")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Passes null content, so the view requests the failing URL from create
                        // again.
                        webView.load(failingUrl, null);
                    }
                })
                .build();

        return noConnectionDialog;
    }

    public NoConnectionDialog setCancelable(boolean cancelable) {
        this.dialog.setOnKeyListener(this);
        this.cancelable = cancelable;
        return this;
    }

    public NoConnectionDialog rebuild(boolean cancelable) {
        // After this, show and onKey work with the new dialog instance.
        this.dialog = dialog.getBuilder().cancelable(cancelable).build();
        return this;
    }

    public void show() {
        try {
            // Exceptions from show are printed and swallowed.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (cancelable) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Makes the dialog cancelable, dismisses and cancels it, then finishes the
                // activity that hosts the web view.
                this.dialog.setCancelable(true);
                this.dialog.dismiss();
                this.dialog.cancel();
                activity.finish();
            }
            // Returning false lets other keys, and back after it is handled, continue to default
            // handling.
            return false;
        }
        // keys are consumed while the dialog is not cancelable
        return true;
    }
}
