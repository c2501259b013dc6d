/*
 * Loads an image URL into an ImageView through Glide in one of two modes. In offline mode a custom
 * stream loader is plugged in whose fetcher always throws, so Glide can show only what its caches
 * already hold and otherwise falls to the error image. In online mode Glide downloads normally but
 * writes nothing to its disk cache. Both modes show the starting image while loading and first
 * request a thumbnail at 0.1 of full size.
 */
package tr.gov.eldetec.edevlet.kapisi.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.IOException;
import java.io.InputStream;

public class ImageLoader {

    /**
     * A single loader shared by every offline request; it builds a new fetcher for each model and
     * size.
     */
    private static final StreamModelLoader<String> offlineLoaderFactory = new StreamModelLoader<String>() {
        @Override
        public DataFetcher<InputStream> getResourceFetcher(final String model, int width, int height) {
            return new DataFetcher<InputStream>() {
                @Override
                public InputStream loadData(Priority priority) throws Exception {
                    // Never loads anything itself, so only cached images can be shown.
                    throw new IOException();
                }

                @Override
                public void cleanup() {
                }

                @Override
                public String getId() {
                    // The model string, the image URL, is returned as the id Glide uses to build
                    // the cache key for this request.
                    return model;
                }

                @Override
                public void cancel() {
                }
            };
        }
    };

    public static void loadImage(Context context, ImageView imageView, String imageUrl, int startingImageResource, int errorImageResource, boolean isOffline) {
        // A missing context or view turns the call into a no-op instead of passing null into
        // Glide.
        if (context == null || imageView == null) {
            return;
        }

        if (isOffline) {
            Glide.with(context)
                    .using(offlineLoaderFactory)
                    .load(imageUrl)
                    .placeholder(startingImageResource)
                    .error(errorImageResource)
                    .thumbnail(0.1f)
                    .into(imageView);
        } else {
            // Passes DiskCacheStrategy.NONE instead of the offline factory.
            Glide.with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(startingImageResource)
                    .error(errorImageResource)
                    .thumbnail(0.1f)
                    .into(imageView);
        }
    }
}
