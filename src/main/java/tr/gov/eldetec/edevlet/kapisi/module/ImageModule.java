/*
 * Sets Glide's global options so decoded images prefer the 16-bit RGB_565 bitmap format over
 * 32-bit ARGB.
 */
package tr.gov.eldetec.edevlet.kapisi.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.GlideModule;

public class ImageModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // RGB_565 uses two bytes per pixel instead of four, so a 1000 by 1000 image takes about 2
        // MB instead of 4 MB, at the cost of alpha and some color depth.
        builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
    }

    /**
     * Left empty, so Glide keeps its default components.
     */
    @Override
    public void registerComponents(Context context, Glide glide) {
    }
}
