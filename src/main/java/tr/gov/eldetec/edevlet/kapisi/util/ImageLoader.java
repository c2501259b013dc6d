package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.widget.ImageView;

import tr.gov.eldetec.edevlet.kapisi.R;

/**
 * The tablet screens' logo loader, on image.ImageLoader: remote loads go to the network, local
 * loads show only what Glide has cached.
 */
public class ImageLoader {

    public void load(Context context, String url, ImageView view) {
        loadRemote(context, url, view);
    }

    public void loadImage(Context context, String url, ImageView view) {
        loadRemote(context, url, view);
    }

    public void loadRemote(Context context, String url, ImageView view) {
        tr.gov.eldetec.edevlet.kapisi.image.ImageLoader.loadImage(context, view, url, R.drawable.default_logo, R.drawable.default_logo, false);
    }

    public void loadLocal(Context context, String url, ImageView view) {
        tr.gov.eldetec.edevlet.kapisi.image.ImageLoader.loadImage(context, view, url, R.drawable.default_logo, R.drawable.default_logo, true);
    }
}
