package tr.gov.eldetec.edevlet.kapisi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.text;
import static tr.gov.eldetec.edevlet.kapisi.job.StandInRule.await;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nispok.snackbar.SnackbarManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.xwalk.core.XWalkView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.WebViewChromiumActivity;
import tr.gov.eldetec.edevlet.kapisi.activity.js.JsBridge;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.job.FetchInstitutionsJob;
import tr.gov.eldetec.edevlet.kapisi.job.StandInRule;

/** WebViewChromiumActivity started from the intents ServiceLauncher builds, with the endpoints on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServicePageTest {

    @Rule
    public final StandInRule standIn = new StandInRule();

    private final Screens screens = new Screens();
    private final InstitutionRepository db = InstitutionRepository.getInstance();
    private String base;
    private Activity caller;

    @Before
    public void fetchCatalogue() throws Exception {
        base = System.getProperty("edevlet.server");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        standIn.signIn();
        standIn.queue(new FetchInstitutionsJob());
        await(() -> db.getAllInstitutions(standIn.app).size() == 9);
    }

    @After
    public void stopScreens() {
        screens.stop();
    }

    private WebViewChromiumActivity open() {
        Intent launched = shadowOf(caller).getNextStartedActivity();
        assertEquals(WebViewChromiumActivity.class.getName(), launched.getComponent().getClassName());
        return screens.start(WebViewChromiumActivity.class, launched);
    }

    private static XWalkView page(WebViewChromiumActivity screen) {
        return screen.findViewById(R.id.xwalkWebView);
    }

    @Test
    public void servicePageLoadsFromTheEndpointTogglesTheFavouriteAndFollowsTheBridge() throws Exception {
        new ServiceLauncher(caller, "1101", "11", "vergi-borcu-sorgulama", "Vergi Borcu Sorgulama", "#006633", false, true);
        final WebViewChromiumActivity screen = open();
        assertEquals(base + "services/vergi-borcu-sorgulama/index.html?native=iframe", shadowOf(page(screen)).getLastLoadedUrl());
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(page(screen)).getLastLoadedUrl()).build()).execute()) {
            assertEquals(200, served.code());
            assertTrue(served.body().string().contains("<h1>Vergi Borcu Sorgulama</h1>"));
        }
        assertEquals("Vergi Borcu Sorgulama", text(screen, R.id.txt_service_title));

        final Toolbar toolbar = screen.findViewById(R.id.toolbar);
        MenuItem star = toolbar.getMenu().findItem(R.id.action_favourite);
        assertTrue(star.isVisible());
        screen.onOptionsItemSelected(star);
        assertNotNull(star.getActionView());
        await(() -> Boolean.TRUE.equals(db.getServiceById(standIn.app, 1101).getIsFavoriteService()));
        await(() -> toolbar.getMenu().findItem(R.id.action_favourite).getActionView() == null);
        screen.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_favourite));
        await(() -> Boolean.FALSE.equals(db.getServiceById(standIn.app, 1101).getIsFavoriteService()));

        JsBridge bridge = (JsBridge) shadowOf(page(screen)).getJavascriptInterface("JSInterface");
        bridge.navBar(false);
        bridge.loading(true);
        Screens.idle();
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.container_progress).getVisibility());
        bridge.navBar(true);
        bridge.loading(false);
        Screens.idle();
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.container_progress).getVisibility());
    }

    @Test
    public void municipalityAndCustomPagesBuildTheirOwnUrls() throws Exception {
        new ServiceLauncher(caller, "2001", "20", "emlak-vergisi-borc", "Emlak", "#D11B22", "2", "emlak", false, true);
        assertEquals(base + "services/emlak-vergisi-borc/index.html?belediye_v=2&url=emlak&native=iframe",
                shadowOf(page(open())).getLastLoadedUrl());

        // the custom page, which also has no colour: the toolbar falls back to red
        new ServiceLauncher(caller, true, "sifre", "Şifre", null, false);
        WebViewChromiumActivity custom = open();
        assertEquals(base + "change-password", shadowOf(page(custom)).getLastLoadedUrl());
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(base + "change-password").build()).execute()) {
            assertTrue(served.body().string().contains("<h1>change-password</h1>"));
        }
        assertEquals(Color.parseColor("#D11B22"), ((ColorDrawable) custom.findViewById(R.id.toolbar).getBackground()).getColor());
        assertTrue(!((Toolbar) custom.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_favourite).isVisible());
    }

    @Test
    public void offlineNothingIsLoadedAndTheUserIsTold() {
        ConnectivityManager connectivity = (ConnectivityManager) standIn.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        new ServiceLauncher(caller, "edk-mesaj-kutusu", "Mesaj Kutusu", "#D11B22", false);
        WebViewChromiumActivity screen = open();
        assertNull(shadowOf(page(screen)).getLastLoadedUrl());
        assertEquals(screen.getString(R.string.no_connection_toast), SnackbarManager.getCurrentSnackbar().getText().toString());
    }

    @Test
    public void aLoadErrorOffersARetryAndACertificateErrorClosesThePage() {
        new ServiceLauncher(caller, "edk-mesaj-kutusu", "Mesaj Kutusu", "#D11B22", false);
        WebViewChromiumActivity screen = open();
        XWalkView page = page(screen);
        String url = shadowOf(page).getLastLoadedUrl();

        shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", url);
        assertEquals("about:blank", shadowOf(page).getLastLoadedUrl());
        MaterialDialog retry = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.no_connection), retry.getContentView().getText().toString());
        retry.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        final boolean[] cancelled = {false};
        shadowOf(page).getWebViewClient().onReceivedSslError(page, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
        MaterialDialog ssl = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.ssl_error_note), ssl.getContentView().getText().toString());
        ssl.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(screen.isFinishing());
    }
}
