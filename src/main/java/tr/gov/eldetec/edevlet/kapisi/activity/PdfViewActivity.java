/*
 * Shows a PDF whose file path arrives in the intent extra encodedPdfFile in an embedded PDFView,
 * and falls back to an external viewer app when that fails. onCreate sets up the toolbar, which
 * also looks up pdfView, before loading, so the view exists when showPdf uses it. While started,
 * the activity is registered on the default EventBus, so a sticky RedirectToMessageBoxOperation
 * from a push message opens a dialog here. The share menu item starts a share intent, and each
 * resume reports a screen view to analytics.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.joanzapata.pdfview.PDFView;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsTracker;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;
import tr.gov.eldetec.edevlet.kapisi.util.AlertHelper;
import tr.gov.eldetec.edevlet.kapisi.util.ShareHelper;
import tr.gov.eldetec.edevlet.kapisi.util.StorageHelper;
import tr.gov.eldetec.edevlet.kapisi.view.PushDialogFragment;

public class PdfViewActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        // Open animation; onPause plays the matching close pair.
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setupToolbar();
        loadPdfFromIntent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only while started; sticky events
        // posted while stopped arrive on the next register.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
        AnalyticsTracker.getInstance().trackScreenView(application.getTracker(), "PDFView Screen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf_share, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here; every other item goes to the superclass.
        boolean callSuper = true;
        if (item.getItemId() == R.id.action_share) {
            ShareHelper shareSupport = new ShareHelper();
            this.startActivity(shareSupport.createShareIntent(this, this.getResources()));

            callSuper = false;
        }

        if (callSuper)
            return super.onOptionsItemSelected(item);

        return true;
    }

    /**
     * Runs on the main thread, as showing a dialog requires; sticky = true also delivers the last
     * event posted before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RedirectToMessageBoxOperation messageBoxEvent) {
        try {
            Map<String, String> messageBundle = messageBoxEvent.getMessageBundle();
            // Template "1" passes the alert text and service code to the dialog, "2" only the
            // alert text; any other or missing id shows nothing.
            String templateId = messageBundle.get("edk_pns_template_id");
            if (templateId != null) {
                if (templateId.equalsIgnoreCase("1")) {
                    PushDialogFragment.newInstance(templateId, messageBundle.get("alert"), messageBundle.get("edk_pns_hizmet_kodu"))
                            .show(getSupportFragmentManager(), "messageBox");
                } else if (templateId.equalsIgnoreCase("2")) {
                    PushDialogFragment.newInstance(templateId, messageBundle.get("alert"))
                            .show(getSupportFragmentManager(), "messageBox");
                }
            }
        } catch (Exception ex) {
            // Errors are only logged, so the sticky event is still removed below.
            ex.printStackTrace();
        }
        // Removing the sticky event stops it from being delivered again on every later register,
        // for example on returning to this screen.
        EventBus.getDefault().removeStickyEvent(RedirectToMessageBoxOperation.class);
    }

    private void loadPdfFromIntent() {
        // The extra holds a file path; without it an alert is shown and the viewer stays empty.
        String pdfFile = this.getIntent().getExtras().getString("encodedPdfFile");
        if (pdfFile != null) {
            showPdf(new File(pdfFile));
        } else {
            AlertHelper.getInstance(this).showMessage("Uygun PDF dosyası bulunamadı.");
        }
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Dosya Detayı");
        setSupportActionBar(toolbar);

        // Bar colors need API 21; older devices keep the theme's bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.parseColor("#D11B22"));
            // setStatusBarColor only takes effect with the translucent flag cleared and the
            // bar-background flag set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#D11B22"));
        }

        toolbar.setNavigationIcon(R.drawable.left_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // pdfView is found here, so setupToolbar must run before loadPdfFromIntent.
        pdfView = (PDFView) findViewById(R.id.pdfview);
    }

    private void showPdf(File fileToShow) {
        try {
            // Releases anything loaded before, then loads the new file.
            pdfView.recycle();
            pdfView.fromFile(fileToShow).load();
        } catch (Exception ex) {
            // Fall back to an external PDF viewer when the embedded one fails
            if (isPdfViewerInstalled(this)) {
                // The external viewer opens the path from StorageHelper's getPdfFile(), not
                // fileToShow.
                File targetFile = new File(StorageHelper.getInstance(this).getPdfFile().getAbsolutePath());
                Intent target = new Intent(Intent.ACTION_VIEW);
                target.setDataAndType(Uri.fromFile(targetFile), "application/pdf");
                startActivity(target);
                // Closes this screen so going back from the external viewer skips the empty one.
                finish();
            } else {
                AlertHelper.getInstance(this).showMessage("PDF okuyucu bulunamadı. Lütfen PDF okuyucu yükleyin.");
            }
        }
    }

    public static boolean isPdfViewerInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("application/pdf");
        // MATCH_DEFAULT_ONLY counts only activities that accept an implicit ACTION_VIEW intent for
        // this type; an empty list means no viewer is installed.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
}
