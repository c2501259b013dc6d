// Stand-in for Crosswalk's org.xwalk.core.XWalkResourceClient (Crosswalk is not served): load, error and URL
// callbacks, called by the stand-in XWalkView from its android.webkit.WebViewClient and WebChromeClient.
package org.xwalk.core;

import android.net.http.SslError;
import android.webkit.ValueCallback;

public class XWalkResourceClient {

    public XWalkResourceClient(XWalkView view) {
    }

    /** True when the app handles the URL itself, so the view does not load it. */
    public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
        return false;
    }

    public void onLoadStarted(XWalkView view, String url) {
    }

    public void onLoadFinished(XWalkView view, String url) {
    }

    public void onProgressChanged(XWalkView view, int progressInPercent) {
    }

    public void onReceivedLoadError(XWalkView view, int errorCode, String description, String failingUrl) {
    }

    /** The callback gets true to go on loading, false to cancel. */
    public void onReceivedSslError(XWalkView view, ValueCallback<Boolean> callback, SslError error) {
    }
}
