// Stand-in for Crosswalk's org.xwalk.core.XWalkUIClient (Crosswalk is not served): page load callbacks, called by
// the stand-in XWalkView from its android.webkit.WebViewClient.
package org.xwalk.core;

public class XWalkUIClient {

    public enum LoadStatus { FINISHED, FAILED, CANCELLED }

    public XWalkUIClient(XWalkView view) {
    }

    public void onPageLoadStarted(XWalkView view, String url) {
    }

    public void onPageLoadStopped(XWalkView view, String url, LoadStatus status) {
    }
}
