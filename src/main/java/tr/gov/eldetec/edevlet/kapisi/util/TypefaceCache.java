package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {

    private static final Map<String, Typeface> cache = new HashMap<String, Typeface>();

    public static Typeface loadTypeface(Context context, String assetPath) {
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                Typeface tf = Typeface.createFromAsset(context.getApplicationContext().getAssets(), assetPath);
                cache.put(assetPath, tf);
            }
            return cache.get(assetPath);
        }
    }

}
