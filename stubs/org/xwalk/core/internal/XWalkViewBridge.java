// Stand-in for Crosswalk's org.xwalk.core.internal.XWalkViewBridge (Crosswalk is not served): what the stand-in
// XWalkView's private getBridge() returns, giving its settings.
package org.xwalk.core.internal;

import android.webkit.WebView;

public class XWalkViewBridge {

    private final XWalkSettingsInternal settings;

    public XWalkViewBridge(WebView view) {
        settings = new XWalkSettingsInternal(view.getSettings());
    }

    public XWalkSettingsInternal getSettings() {
        return settings;
    }
}
