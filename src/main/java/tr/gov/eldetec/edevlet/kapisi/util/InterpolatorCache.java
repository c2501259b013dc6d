/*
 * Loads the platform linear-out-slow-in interpolator once and keeps it in a static field. Later
 * calls return the cached instance and ignore the context they are given.
 */
package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class InterpolatorCache {

    private static Interpolator cachedInterpolator;

    public static Interpolator getInterpolator(Context mContext) {
        if (cachedInterpolator == null) {
            cachedInterpolator = AnimationUtils.loadInterpolator(mContext, android.R.interpolator.linear_out_slow_in);
        }
        return cachedInterpolator;
    }
}
