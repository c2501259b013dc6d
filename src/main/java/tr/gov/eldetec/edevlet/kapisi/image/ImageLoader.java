package tr.gov.eldetec.edevlet.kapisi.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.a.c_2;
import com.bumptech.glide.load.b.b_2;
import com.bumptech.glide.load.c.b.d_2;

import java.io.IOException;
import java.io.InputStream;

public class ImageLoader {

    /**
     * Supplies no data of its own. Loads that use this factory fall back to whatever is already
     * cached or to the error image.
     */
    private static final d_2<String> offlineLoaderFactory = new d_2<String>() {
        @Override
        public c_2<InputStream> a(final String model, int width, int height) {
            return new c_2<InputStream>() {
                @Override
                public InputStream a(i_2 priority) throws Exception {
                    // Never loads anything itself, so only cached images can be shown.
                    throw new IOException();
                }

                @Override
                public void a() {
                }

                @Override
                public String b() {
                    // Returns the requested URL unchanged.
                    return model;
                }

                @Override
                public void c() {
                }
            };
        }
    };

    /**
     * Shows startingImageResource first, then the loaded image, or errorImageResource if loading
     * fails.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl, int startingImageResource, int errorImageResource, boolean isOffline) {
        // Returns silently with no placeholder set when either the context or the view is missing.
        if (context == null || imageView == null) {
            return;
        }

        // Both branches pass the same placeholder, error image and 0.1f values. Only the offline
        // branch uses the factory above.
        if (isOffline) {
            g_2.b(context)
                    .a(offlineLoaderFactory)
                    .a(imageUrl)
                    .a(startingImageResource)
                    .b(errorImageResource)
                    .a(0.1f)
                    .a(imageView);
        } else {
            // Passes b_2.NONE instead of the offline factory.
            g_2.b(context)
                    .a(imageUrl)
                    .a(b_2.NONE)
                    .a(startingImageResource)
                    .b(errorImageResource)
                    .a(0.1f)
                    .a(imageView);
        }
    }
}
