/*
 * Opens the app's stored spreadsheet file in an external viewer, or shows a dialog when no
 * installed app handles the spreadsheet MIME type. openExcelFile runs that check first, then
 * builds a view intent from the file path held by AppStorage.
 */
package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.List;

import tr.gov.eldetec.edevlet.kapisi.R;

/*
External app excel handler
 */

public class ExcelOpener {

    public static void openExcelFile(Context mContext) {
        if (!hasExcelApp(mContext)) {
            showNoExcelDialog(mContext);
            return;
        }

        // Builds a File from AppStorage's absolute path; Uri.fromFile then turns it into a file
        // scheme URI.
        File file = new File(AppStorage.getInstance(mContext).getXlsFile().getAbsolutePath());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.ms-excel");
        mContext.startActivity(intent);
    }

    /**
     * The dialog has one button, and that button only dismisses it.
     */
    private static void showNoExcelDialog(Context mContext) {
        new MaterialDialog.Builder(mContext)
                .content(R.string.external_no_app_excel_content)
                .positiveText(R.string.external_no_app_positive)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        dialog.dismiss();
                    }
                }).build().show();
    }

    private static boolean hasExcelApp(Context mContext) {
        final PackageManager packageManager = mContext.getPackageManager();

        // Sets only a type, with no data, so the query matches any activity that views this
        // spreadsheet type.
        final Intent testIntent = new Intent(Intent.ACTION_VIEW);
        testIntent.setType("application/vnd.ms-excel");

        // MATCH_DEFAULT_ONLY limits the query to activities in the default category. One match is
        // enough to return true.
        List<ResolveInfo> list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0) {
            return true;
        }

        return false;
    }
}
