/*
 * Builds a Crosswalk XWalkView as the activity's whole content, configures it and loads either a
 * server-relative path or a full URL. The constructor runs initWebView, which creates the view,
 * applies settings through configureSettings, attaches the JavaScript bridge and installs error
 * handlers. Only then does it load the page, or show a no-connection dialog when offline.
 */
package tr.gov.eldetec.edevlet.kapisi.activity.WebViews;

import android.app.Activity;
import android.content.Context;
import android.net.http.SslError;
import android.view.View;
import android.webkit.ValueCallback;

import java.lang.reflect.Method;

import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkView;
import org.xwalk.core.internal.XWalkSettingsInternal;
import org.xwalk.core.internal.XWalkViewBridge;

import tr.gov.eldetec.edevlet.kapisi.activity.js.JsBridge;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtils;
import tr.gov.eldetec.edevlet.kapisi.util.NoConnectionDialog;
import tr.gov.eldetec.edevlet.kapisi.util.SslErrorDialog;

public class WebViewManager {

    private Context context;
    private Activity baseActivity;
    private XWalkView webView;

    public WebViewManager(Context context, Activity activity, String url, boolean isCustomURL) {
        this.context = context;
        // The context argument, not activity, becomes baseActivity, so context must be an Activity
        // or this cast throws; a null context passes the cast, and the guard below then skips all
        // work.
        baseActivity = (Activity) context;

        if (this.context != null) {
            if (!isCustomURL) {
                // A non-custom URL is a relative path appended to the primary endpoint: a path
                // "/x" becomes the endpoint followed by "/x". A custom URL is loaded as given.
                url = ServerUrls.getPrimaryEndpoint() + url;
            }

            // Must come before the load below, since webView stays null until initWebView assigns
            // it.
            initWebView();

            if (NetworkUtils.isNetworkAvailable(context))
                webView.load(url, null);
            else {
                NoConnectionDialog.create(webView, url, activity).rebuild(false).setCancelable(true).show();
            }
        }
    }

    private void initWebView() {
        webView = new XWalkView(context, baseActivity);
        baseActivity.setContentView(webView);
        // Runs after webView is assigned, because configureSettings invokes getBridge on that
        // instance.
        configureSettings();

        new JsBridge((Activity) context);
        // XWalkView keeps its settings behind a hidden bridge, reached through reflection
        try {
            Method getBridgeMethod = XWalkView.class.getDeclaredMethod("getBridge");
            getBridgeMethod.setAccessible(true);
            XWalkViewBridge xWalkViewBridge = (XWalkViewBridge) getBridgeMethod.invoke(webView);
            xWalkViewBridge.getSettings()
                    .setJavaScriptEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsBridge jsBridge = new JsBridge(baseActivity);
        // Page scripts reach the bridge methods under the global name JSInterface.
        webView.addJavascriptInterface(jsBridge, "JSInterface");
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setResourceClient(new XWalkResourceClient(webView) {
            @Override
            public void onReceivedSslError(XWalkView view, ValueCallback<Boolean> callback, SslError error) {
                // Passing false refuses the certificate, so the load stops instead of continuing
                // past the failed TLS check; any failure while showing the dialog is swallowed.
                callback.onReceiveValue(false);
                try {
                    SslErrorDialog.create(view, baseActivity).setCancelable(true).show();
                } catch (Exception e) {
                }
            }

            @Override
            public void onReceivedLoadError(final XWalkView view, int errorCode, String description, final String failingUrl) {
                // The failing URL is handed to the dialog along with the view; the view's context
                // is cast to Activity, so it must be one.
                NoConnectionDialog.create(view, failingUrl, (Activity) view.getContext())
                        .rebuild(false)
                        .setCancelable(true)
                        .show();
            }
        });
    }

    private void configureSettings() {
        try {

            Method getBridgeMethod = XWalkView.class.getDeclaredMethod("getBridge");
            getBridgeMethod.setAccessible(true);
            XWalkViewBridge xWalkViewBridge = (XWalkViewBridge) getBridgeMethod.invoke(webView);
            XWalkSettingsInternal xWalkSettings = xWalkViewBridge.getSettings();

            // The user agent is derived from the engine's current string through
            // DeviceInfo.getUserAgent instead of being replaced outright.
            xWalkSettings.setUserAgentString(DeviceInfo.getUserAgent(xWalkSettings.getUserAgentString()));
            xWalkSettings.setJavaScriptEnabled(true);
            xWalkSettings.setDomStorageEnabled(true);


        } catch (Exception e) {
            // If reflection fails, the error is only printed, so the view keeps the engine's
            // default user agent and storage settings.
            e.printStackTrace();
        }
    }

}
