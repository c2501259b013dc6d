// Stand-in for Crosswalk's org.xwalk.core.XWalkView (Crosswalk is not served): a plain android.webkit.WebView
// that hands page events on to the XWalkUIClient and XWalkResourceClient set on it.
package org.xwalk.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.xwalk.core.internal.XWalkViewBridge;

public class XWalkView extends WebView {

    private XWalkUIClient uiClient = new XWalkUIClient(this);
    private XWalkResourceClient resourceClient = new XWalkResourceClient(this);
    private final XWalkNavigationHistory navigationHistory = new XWalkNavigationHistory(this);
    private boolean loadFailed;

    public XWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XWalkView(Context context, Activity activity) {
        super(context);
        init();
    }

    private void init() {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return resourceClient.shouldOverrideUrlLoading(XWalkView.this, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadFailed = false;
                resourceClient.onLoadStarted(XWalkView.this, url);
                uiClient.onPageLoadStarted(XWalkView.this, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                resourceClient.onLoadFinished(XWalkView.this, url);
                uiClient.onPageLoadStopped(XWalkView.this, url,
                        loadFailed ? XWalkUIClient.LoadStatus.FAILED : XWalkUIClient.LoadStatus.FINISHED);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                loadFailed = true;
                resourceClient.onReceivedLoadError(XWalkView.this, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                resourceClient.onReceivedSslError(XWalkView.this, new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean proceed) {
                        if (Boolean.TRUE.equals(proceed)) handler.proceed(); else handler.cancel();
                    }
                }, error);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                resourceClient.onProgressChanged(XWalkView.this, newProgress);
            }
        });
    }

    /** Loads content with url as its base, or the url itself when content is null. */
    public void load(String url, String content) {
        if (content == null) {
            loadUrl(url);
        } else {
            loadDataWithBaseURL(url, content, "text/html", "UTF-8", null);
        }
    }

    public void setUIClient(XWalkUIClient client) {
        uiClient = client;
    }

    public void setResourceClient(XWalkResourceClient client) {
        resourceClient = client;
    }

    public XWalkNavigationHistory getNavigationHistory() {
        return navigationHistory;
    }

    /** Reached by reflection, as in Crosswalk, for the internal settings. */
    private XWalkViewBridge getBridge() {
        return new XWalkViewBridge(this);
    }
}
