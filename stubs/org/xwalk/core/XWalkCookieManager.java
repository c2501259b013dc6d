// Stand-in for Crosswalk's org.xwalk.core.XWalkCookieManager (Crosswalk is not served): hands on to
// android.webkit.CookieManager, the cookie store of the stand-in XWalkView.
package org.xwalk.core;

import android.webkit.CookieManager;

public class XWalkCookieManager {

    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    public void removeAllCookie() {
        CookieManager.getInstance().removeAllCookie();
    }
}
