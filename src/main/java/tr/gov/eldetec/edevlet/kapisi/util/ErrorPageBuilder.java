package tr.gov.eldetec.edevlet.kapisi.util;

import android.app.Activity;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import tr.gov.eldetec.edevlet.kapisi.R;

/**
 * The no-connection dialog for a page that failed to load in a WebView. With the retry button the
 * page loads the failing URL again; the dialog can always be closed.
 */
public class ErrorPageBuilder {

    private final MaterialDialog.Builder builder;
    private final WebView webView;
    private final String failingUrl;

    private ErrorPageBuilder(WebView webView, String failingUrl, Activity activity) {
        this.webView = webView;
        this.failingUrl = failingUrl;
        this.builder = new MaterialDialog.Builder(activity)
                .content(activity.getString(R.string.no_connection))
                .negativeText("Kapat");
    }

    public static ErrorPageBuilder with(WebView webView, String failingUrl, Activity activity) {
        return new ErrorPageBuilder(webView, failingUrl, activity);
    }

    public ErrorPageBuilder setRetryVisible(boolean visible) {
        if (visible) {
            builder.positiveText("Tekrar Dene")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            webView.loadUrl(failingUrl);
                        }
                    });
        }
        return this;
    }

    public ErrorPageBuilder setCancelable(boolean cancelable) {
        builder.cancelable(cancelable);
        return this;
    }

    public void show() {
        try {
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
