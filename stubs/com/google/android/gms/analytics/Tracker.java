// Stand-in for Google Analytics' com.google.android.gms.analytics.Tracker (play-services-analytics-impl is not
// served): records each hit, with the screen name set at the time, and sends nothing.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private volatile String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        hits.add(hit);
    }

    /** The hits sent so far, oldest first. */
    public List<Map<String, String>> getHits() {
        return hits;
    }
}
