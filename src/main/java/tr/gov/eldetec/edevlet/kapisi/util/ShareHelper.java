package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import tr.gov.eldetec.edevlet.kapisi.R;

/**
 * Builds the chooser that shares the PDF file kept by AppStorage.
 */
public class ShareHelper {

    public Intent createShareIntent(Context context, Resources resources) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("application/pdf");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(AppStorage.getInstance(context).getPdfFile()));
        return Intent.createChooser(share, resources.getString(R.string.menu_share));
    }
}
