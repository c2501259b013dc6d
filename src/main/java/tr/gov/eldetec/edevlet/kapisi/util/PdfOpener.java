package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;

import tr.gov.eldetec.edevlet.kapisi.R;

/**
 * Opens the PDF saved by AppStorage in another app, as ExcelOpener does for spreadsheets.
 */
public class PdfOpener {

    public static void open(Context context) {
        Intent testIntent = new Intent(Intent.ACTION_VIEW);
        testIntent.setType("application/pdf");
        if (context.getPackageManager().queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            new MaterialDialog.Builder(context)
                    .content(R.string.external_no_app_pdf_content)
                    .positiveText(R.string.external_no_app_positive)
                    .show();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(AppStorage.getInstance(context).getPdfFile()), "application/pdf");
        context.startActivity(intent);
    }
}
