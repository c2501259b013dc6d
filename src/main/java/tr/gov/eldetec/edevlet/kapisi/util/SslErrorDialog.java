package tr.gov.eldetec.edevlet.kapisi.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.xwalk.core.XWalkView;

import tr.gov.eldetec.edevlet.kapisi.R;

public class SslErrorDialog implements DialogInterface.OnKeyListener {

    XWalkView webView;
    Activity activity;
    boolean cancelable;
    MaterialDialog dialog;

    public static SslErrorDialog create(final XWalkView webView, final Activity activity) {
        SslErrorDialog sslErrorDialog = new SslErrorDialog();

        sslErrorDialog.webView = webView;
        sslErrorDialog.activity = activity;

        sslErrorDialog.dialog = new MaterialDialog.Builder(activity)
                .content(activity.getString(R.string.ssl_error_note))
                .positiveText("Kapat")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        activity.finish();
                    }
                })
                .build();


        return sslErrorDialog;
    }

    public SslErrorDialog setCancelable(boolean cancelable) {
        dialog.setOnKeyListener(this);
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        try {
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (!cancelable) {
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {  //  geri versey finish activity
                this.dialog.setCancelable(true);
                this.dialog.dismiss();
                this.dialog.cancel();
                activity.finish();
            }
            return false;
        }
    }
}
