package tr.gov.eldetec.edevlet.kapisi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.next;
import static tr.gov.eldetec.edevlet.kapisi.job.StandInRule.await;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.joanzapata.pdfview.PDFView;
import com.nispok.snackbar.SnackbarManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;
import tr.gov.eldetec.edevlet.kapisi.job.FetchInstitutionsJob;
import tr.gov.eldetec.edevlet.kapisi.job.StandInRule;
import tr.gov.eldetec.edevlet.kapisi.util.AppStorage;
import tr.gov.eldetec.edevlet.kapisi.util.ExcelOpener;
import tr.gov.eldetec.edevlet.kapisi.view.PushDialogFragment;

/** The push message dialog on the screen in front, and the saved PDF and spreadsheet documents. */
@RunWith(RobolectricTestRunner.class)
public class PushDialogAndDocumentsTest {

    private static final String PDF = "%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n"
            + "2 0 obj <</Type /Pages /Kids [3 0 R 4 0 R] /Count 2>> endobj\n3 0 obj <</Type /Page /Parent 2 0 R>> endobj\n"
            + "4 0 obj <</Type /Page /Parent 2 0 R>> endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n";

    @Rule
    public final StandInRule standIn = new StandInRule();

    private final Screens screens = new Screens();

    @After
    public void stopScreens() {
        screens.stop();
    }

    private static MaterialDialog push(String template, String alert, String serviceCode) {
        Map<String, String> message = new HashMap<>();
        message.put("edk_pns_template_id", template);
        message.put("alert", alert);
        if (serviceCode != null) message.put("edk_pns_hizmet_kodu", serviceCode);
        EventBus.getDefault().postSticky(new RedirectToMessageBoxOperation(message));
        Screens.idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void pushMessagesOpenTheServiceOrTheMessageBox() throws Exception {
        standIn.queue(new FetchInstitutionsJob());
        await(() -> InstitutionRepository.getInstance().getAllInstitutions(standIn.app).size() == 9);
        // posted before the screen comes to the front, as a tapped notification does
        Map<String, String> message = new HashMap<>();
        message.put("edk_pns_template_id", "1");
        message.put("alert", "Vergi borcunuz var.");
        message.put("edk_pns_hizmet_kodu", "1101");
        EventBus.getDefault().postSticky(new RedirectToMessageBoxOperation(message));
        SearchActivity screen = screens.start(SearchActivity.class, new Intent(standIn.app, SearchActivity.class));

        MaterialDialog service = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Vergi borcunuz var.", service.getContentView().getText().toString());
        assertNull(EventBus.getDefault().getStickyEvent(RedirectToMessageBoxOperation.class));
        service.getActionButton(DialogAction.POSITIVE).performClick();
        Intent page = next(screen);
        assertEquals("vergi-borcu-sorgulama", page.getStringExtra("serviceNiceUrl"));
        assertEquals("#006633", page.getStringExtra("serviceColorCode"));

        push("2", "Yeni mesajınız var.", null).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("edk-mesaj-kutusu", next(screen).getStringExtra("serviceNiceUrl"));

        // a service message that lost its service code falls back to the message-box prompt
        MaterialDialog fallback = push("1", "Eksik", null);
        assertEquals(screen.getString(R.string.redirect_to_message_box_default_value), fallback.getContentView().getText().toString());
    }

    @Test
    public void urlAndStoreMessagesOpenTheirLinks() {
        InstitutionDetailActivity screen = screens.start(InstitutionDetailActivity.class,
                new Intent(standIn.app, InstitutionDetailActivity.class).putExtra("institutionId", "10"));
        String[][] links = {{"3", "webURL", "https://duyuru.example/1"}, {"4", "storeURL", "market://details?id=tr.example"}};
        for (String[] link : links) {
            PushDialogFragment dialog = PushDialogFragment.newInstance(link[0], "Duyuru");
            dialog.getArguments().putString(link[1], link[2]);
            dialog.show(screen.getSupportFragmentManager(), "messageBox");
            Screens.idle();
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            Intent opened = next(screen);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(link[2], opened.getDataString());
        }
    }

    @Test
    public void pdfIsShownFromTheFileInItsExtraAndShared() {
        AppStorage storage = AppStorage.getInstance(standIn.app);
        storage.savePdf(PDF.getBytes(StandardCharsets.ISO_8859_1));
        PdfViewActivity screen = screens.start(PdfViewActivity.class,
                new Intent(standIn.app, PdfViewActivity.class).putExtra("encodedPdfFile", storage.getPdfFile().getAbsolutePath()));
        assertEquals(2, ((PDFView) screen.findViewById(R.id.pdfview)).getPageCount());

        shadowOf(screen).clickMenuItem(R.id.action_share);
        Intent share = next(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(storage.getPdfFile()), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // a push message reaches this screen too
        assertEquals("Yeni mesajınız var.", push("2", "Yeni mesajınız var.", null).getContentView().getText().toString());
    }

    @Test
    public void aFileThatIsNoPdfWithNoViewerToHandItToIsReported() throws Exception {
        File text = new File(standIn.app.getCacheDir(), "not.pdf");
        java.nio.file.Files.write(text.toPath(), "hello".getBytes(StandardCharsets.US_ASCII));
        PdfViewActivity screen = screens.start(PdfViewActivity.class,
                new Intent(standIn.app, PdfViewActivity.class).putExtra("encodedPdfFile", text.getAbsolutePath()));
        assertEquals("PDF okuyucu bulunamadı. Lütfen PDF okuyucu yükleyin.", SnackbarManager.getCurrentSnackbar().getText().toString());
        assertNull(next(screen));
    }

    @Test
    public void spreadsheetOpensInAnAppThatReadsItOrTheUserIsTold() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppStorage.getInstance(caller).saveXls(new byte[]{1, 2, 3});
        ExcelOpener.openExcelFile(caller);
        assertEquals(caller.getString(R.string.external_no_app_excel_content),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        assertNull(next(caller));

        ResolveInfo sheets = new ResolveInfo();
        sheets.activityInfo = new ActivityInfo();
        sheets.activityInfo.packageName = "tr.example.sheets";
        sheets.activityInfo.name = "tr.example.sheets.Viewer";
        shadowOf(caller.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW).setType("application/vnd.ms-excel"), sheets);
        ExcelOpener.openExcelFile(caller);
        Intent opened = next(caller);
        assertEquals("application/vnd.ms-excel", opened.getType());
        assertEquals(Uri.fromFile(AppStorage.getInstance(caller).getXlsFile()), opened.getData());
    }
}
