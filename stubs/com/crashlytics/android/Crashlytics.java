// Stand-in for Crashlytics' com.crashlytics.android.Crashlytics kit (Crashlytics is not served): a kit that
// Fabric.with is started with; it reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
