// Stand-in for Fabric's start-up io.fabric.sdk.android.Fabric (Fabric is not served): records that it was started
// with its kits, and starts and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Object... kits) {
        singleton = new Fabric();
        return singleton;
    }

    public static synchronized boolean isInitialized() {
        return singleton != null;
    }
}
