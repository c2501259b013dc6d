// Stand-in for Crosswalk's org.xwalk.core.internal.XWalkSettingsInternal (Crosswalk is not served): hands on to
// the android.webkit.WebSettings of the stand-in XWalkView.
package org.xwalk.core.internal;

import android.webkit.WebSettings;

public class XWalkSettingsInternal {

    private final WebSettings settings;

    public XWalkSettingsInternal(WebSettings settings) {
        this.settings = settings;
    }

    public void setJavaScriptEnabled(boolean flag) {
        settings.setJavaScriptEnabled(flag);
    }

    public void setDomStorageEnabled(boolean flag) {
        settings.setDomStorageEnabled(flag);
    }

    public void setGeolocationEnabled(boolean flag) {
        settings.setGeolocationEnabled(flag);
    }

    public String getUserAgentString() {
        return settings.getUserAgentString();
    }

    public void setUserAgentString(String userAgent) {
        settings.setUserAgentString(userAgent);
    }
}
