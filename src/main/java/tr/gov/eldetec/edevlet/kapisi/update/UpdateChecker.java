/*
 * Checks a server for an app update and shows a dialog about it. checkForUpdate builds a GET URL
 * from a base address chosen by revision, the API version with its dots removed and the account
 * id. VersionFetchTask downloads that URL off the main thread, then parses the reply on the main
 * thread into updateInfo and calls handleUpdateInfo. A required update shows a dialog that cannot
 * be cancelled on every check. An optional update is skipped for 24 hours after the user taps the
 * later button, and that time is kept in a preferences file named by the account id.
 */
package tr.gov.eldetec.edevlet.kapisi.update;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;

public class UpdateChecker {
    private Context context;
    /**
     * Set only after a reply with code 0 has been parsed. While it is false, each checkForUpdate
     * call starts a new request; once it is true, calls reuse updateInfo without the network.
     */
    private Boolean fetched = false;
    private String accountId;
    /**
     * The object holding title, updateType and description, taken from the reply's data object. It
     * is null until the first successful parse.
     */
    private JSONObject updateInfo;

    public UpdateChecker(Context context, String accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    /**
     * Picks the base URL from ServerUrls.revision. Revision 100 gives a fixed test address and 102
     * appends the API path to the mobile home URL. Any other revision throws, which also stops
     * checkForUpdate before a task is started.
     */
    private static String getBaseUrl() {
        switch (ServerUrls.revision) {
            case 100:
                return "https://mtest.eldetec.gov.tr/test/api.php?p=&ForceUpdate&os=android&v=";
            case 102:
                return ServerUrls.getMobileHomeUrl() + "api.php?p=&ForceUpdate&os=android&v=";
            default:
                throw new UnsupportedOperationException("Choose one: RUN_DEBUG or RUN_LIVE?");
        }
    }

    public void checkForUpdate() {
        if (fetched) {
            handleUpdateInfo();
        } else {
            new VersionFetchTask().execute(getBaseUrl() + getVersion().replace(".", "") + "&id=" + accountId);
        }
    }

    /**
     * Runs one blocking GET and returns the body's lines joined together. Any exception leaves the
     * empty string, and the connection manager is shut down either way. Neither the empty string
     * nor the fallback text is JSON, so parseResponse catches a JSONException and no dialog
     * appears.
     */
    private static String downloadText(String url) {
        String result = "";
        HttpClient httpClient = new DefaultHttpClient();
        try {
            HttpResponse httpResponse = httpClient.execute(new HttpGet(url));
            InputStream in = httpResponse.getEntity().getContent();
            if (in != null) {
                result = readStream(in);
            } else {
                result = "Did not work!";
            }
        } catch (Exception e) {
            // a failed request leaves the result empty
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * Concatenates lines without separators, so line breaks are dropped: a body of a and b on two
     * lines yields ab. The stream is closed even if reading throws.
     */
    private static String readStream(InputStream is) throws IOException {
        BufferedReader bReader = new BufferedReader(new InputStreamReader(is));
        String data = "", line = null;
        try {
            while ((line = bReader.readLine()) != null) {
                data += line;
            }
        } finally {
            is.close();
        }
        return data;
    }

    private void handleUpdateInfo() {
        String alertTitle, updateType, alertDescription;
        // A missing key, or updateInfo still null, throws here; the catch prints it and returns
        // without showing anything.
        try {
            alertTitle = updateInfo.getString("title");
            updateType = updateInfo.getString("updateType");
            alertDescription = updateInfo.getString("description");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // A required update bypasses the 24-hour check. An optional one is shown only when the
        // later button was not tapped within the last 24 hours.
        if (!wasCheckedToday() || updateType.equals("required")) {
            if (updateType.equals("required")) {
                showRequiredUpdate(alertTitle, alertDescription);
            } else {
                showOptionalUpdate(alertTitle, alertDescription);
            }
        }
    }

    private void showRequiredUpdate(final String alertTitle, final String alertDescription) {
        // cancelable(false) keeps the back key and outside taps from closing the required dialog.
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context)
                .title(alertTitle)
                .cancelable(false)
                .content(alertDescription)
                .positiveText(R.string.force_update_dialog_update)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (isMarketInstalled(context)) {
                            openMarket(context);
                            dialog.dismiss();
                        } else {
                            Toast.makeText(context, R.string.toast_market_not_found, Toast.LENGTH_LONG).show();
                            // Without a store app, a toast is shown and the dialog is built and
                            // shown again, so the required prompt stays on screen.
                            showRequiredUpdate(alertTitle, alertDescription);
                        }
                    }
                });
        // Any exception thrown while showing is printed and does not reach the caller.
        try {
            dialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showOptionalUpdate(final String alertTitle, final String alertDescription) {
        MaterialDialog.Builder updateDialogBuilder = new MaterialDialog.Builder(context)
                .title(alertTitle)
                .content(alertDescription)
                .negativeText(R.string.force_update_dialog_update_later)
                .positiveText(R.string.force_update_dialog_update)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (isMarketInstalled(context)) {
                            openMarket(context);
                            dialog.dismiss();
                        } else {
                            Toast.makeText(context, R.string.toast_market_not_found, Toast.LENGTH_LONG).show();
                            // No timestamp is stored on this path, so the optional prompt returns
                            // on the next check.
                            dialog.dismiss();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Saves the time of the later tap in the preferences file named by the
                        // account id; wasCheckedToday reads this same key.
                        SharedPreferences settings = context.getSharedPreferences(
                                accountId, 0);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putLong("lastTimeActionDone",
                                System.currentTimeMillis());
                        editor.apply();
                        dialog.dismiss();
                    }
                });
        try {
            updateDialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isMarketInstalled(Context mContext) {
        Boolean isMarketInstalled = false;
        // Scans every installed package, using the flag that also lists uninstalled ones, for
        // either of two store package names, and stops at the first match.
        List<PackageInfo> packages = mContext.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (PackageInfo packageInfo : packages) {
            if (packageInfo.packageName.equals("com.google.market") || packageInfo.packageName.equals("com.android.vending")) {
                isMarketInstalled = true;
                break;
            }
        }
        return isMarketInstalled;
    }

    private boolean wasCheckedToday() {
        SharedPreferences settings = context
                .getSharedPreferences(accountId, 0);
        // 86400000 ms is 24 hours. The result is true only if a later tap was stored and less time
        // than that has passed: a tap 23 hours ago suppresses the optional dialog, and one 25
        // hours ago does not.
        return (settings.contains("lastTimeActionDone") && (System
                .currentTimeMillis() - settings.getLong("lastTimeActionDone", 0)) < 86400000);
    }

    private static void openMarket(Context mContext) {
        // Opens the store page for this app's own package through a market scheme URI.
        mContext.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + mContext.getPackageName())));
    }

    public static String getVersion() {
        // checkForUpdate puts this value into the URL with its dots removed; 4010 has none, so it
        // is unchanged.
        return DeviceInfo.getApiVersion();
    }

    /**
     * doInBackground runs off the main thread and onPostExecute runs on it, so parsing and the
     * dialogs happen on the UI thread.
     */
    private class VersionFetchTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            return downloadInBackground(params);
        }

        @Override
        protected void onPostExecute(String result) {
            parseResponse(result);
        }

        protected String downloadInBackground(String... params) {
            // params[0] is the full URL built by checkForUpdate.
            return downloadText(params[0]);
        }

        protected void parseResponse(String result) {
            try {
                JSONObject resultObject = new JSONObject(result);
                // Expects data.kod and data.updateInfo in the reply. A kod other than 0 leaves
                // fetched false, so the next checkForUpdate sends a new request.
                if (resultObject.getJSONObject("data").getInt("kod") == 0) {
                    updateInfo = resultObject.getJSONObject("data").getJSONObject("updateInfo");
                    handleUpdateInfo();
                    fetched = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
