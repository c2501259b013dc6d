package tr.gov.eldetec.edevlet.kapisi.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.xwalk.core.XWalkView;

import standin.ApiServer;
import tr.gov.eldetec.db.PersonalInfo;
import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.job.StandInRule;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.js.JsBridge;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.LoginOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;
import tr.gov.eldetec.edevlet.kapisi.job.FetchGeneralInfoJob;
import tr.gov.eldetec.edevlet.kapisi.util.AppStorage;
import tr.gov.eldetec.edevlet.kapisi.util.NameEncoder;
import tr.gov.eldetec.edevlet.kapisi.util.PushUtil;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;

/**
 * LoginActivity started as the launcher, its page driven as the sign-in page drives it: the page's
 * calls go through the bridge registered as "JSInterface" (from the page's own thread), the
 * renderer's callbacks through the web view's client.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityFlowTest {

    private static final String COMPANION = "tr.gov.eldetec.edevlet.kapisi.sifre";
    private ApiServer server;
    private MockWebServer updateServer;

    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;
    private XWalkView page;
    private JsBridge bridge;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        StandInRule.newProcess();
        server = new ApiServer();
        System.setProperty("edevlet.server", server.start());
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        StandInRule.newProcess();
        try {
            server.shutdown();
            if (updateServer != null) updateServer.shutdown();
        } catch (IOException ignored) {
            // a connection the app left open
        }
    }

    /**
     * The stand-in answers the update check from its data, where this version (4010) is the latest;
     * the update replies come from a server that gives the update check's reply of that kind.
     */
    private void serveUpdate(String type) throws Exception {
        final String reply = "{\"data\":{\"kod\":0,\"updateInfo\":{\"title\":\"Yeni sürüm\",\"updateType\":\""
                + type + "\",\"description\":\"Yeni sürümü yükleyin.\"}}}";
        updateServer = new MockWebServer();
        updateServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean updateCheck = request.getRequestUrl().queryParameterNames().contains("ForceUpdate");
                return updateCheck ? new MockResponse().setBody(reply) : new MockResponse().setResponseCode(404);
            }
        });
        System.setProperty("edevlet.server", updateServer.url("/").toString());
    }

    private void start(Intent intent) {
        controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        activity = controller.get();
        page = activity.mLoginPage;
        bridge = (JsBridge) shadowOf(page).getJavascriptInterface("JSInterface");
        prefs = activity.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
        idle();
    }

    /** Started as the launcher starts it. */
    private void start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        start(launch);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page calls the bridge on the renderer's thread, not the main one. */
    private static void pageCalls(Runnable call) throws InterruptedException {
        Thread thread = new Thread(call);
        thread.start();
        thread.join();
        idle();
    }

    /** What the renderer does with the login page: fetch it and keep the cookies it sets. */
    private String renderLoginPage() throws Exception {
        String url = shadowOf(page).getLastLoadedUrl();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        for (String cookie : connection.getHeaderFields().get("Set-Cookie")) {
            CookieManager.getInstance().setCookie(url, cookie);
        }
        connection.disconnect();
        return CookieManager.getInstance().getCookie(url);
    }

    private WebViewClient renderer() {
        return shadowOf(page).getWebViewClient();
    }

    private void assertOverlay(boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.mContainerProgress.getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, page.getVisibility());
    }

    private boolean back() {
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private void installCompanion(boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = COMPANION;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = COMPANION;
        info.applicationInfo.enabled = enabled;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private MaterialDialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return (MaterialDialog) dialog;
    }

    /** Runs the main looper until the condition holds: the app's network calls answer on other threads. */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("not met in 10 s", condition.call());
    }

    private boolean hasEvent(String category, String action) {
        Tracker tracker = ((LevelSpecificApplication) activity.getApplication()).getTracker();
        for (Map<String, String> hit : tracker.getHits()) {
            if (category.equals(hit.get("&ec")) && action.equals(hit.get("&ea"))) return true;
        }
        return false;
    }

    @Test
    public void pageLoadsAndThePagesLoadingCallHideThePageBehindTheProgressOverlay() throws Exception {
        start();
        String url = shadowOf(page).getLastLoadedUrl();
        renderer().onPageStarted(page, url, null);
        assertOverlay(true);
        renderer().onPageFinished(page, url);
        assertOverlay(false);

        pageCalls(() -> bridge.loading(true));
        assertOverlay(true);
    }

    @Test
    public void signInSavesTheSessionThenTheSignatureGateTakesTheSAlertPath() throws Exception {
        start();
        String cookie = renderLoginPage();
        prefs.edit().putString("as", "stored name").apply();
        new PushUtil().setPushRegistered(activity, true);

        pageCalls(() -> {
            bridge.loading(true);
            bridge.login(true);
        });

        assertEquals(cookie, "session=" + prefs.getString("cookie", null));
        assertTrue(prefs.getString("user-agent", ""), prefs.getString("user-agent", "").endsWith("; eDevlet Mobil Agent (edk-4010)"));
        assertFalse(prefs.contains("as"));
        assertFalse(new PushUtil().isRegistered(activity));
        assertNull(EventBus.getDefault().getStickyEvent(LoginOperation.class));

        // Under Robolectric the signing certificate is none of HashKeys': the page is sent to
        // secretKey, the S-Alert is reported and its page shown, and no screen opens.
        assertEquals(ServerUrls.getPrimaryEndpoint() + "secretKey", shadowOf(page).getLastLoadedUrl());
        assertTrue(hasEvent("S-Alert", "Type 1"));
        View shown = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shadowOf((WebView) shown).getLastLoadedUrl().startsWith(ServerUrls.getTertiaryEndpoint() + "os=100&message=S-Alert: "));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aReturningUsersLoginPageCarriesTheSessionAndTheStoredName() throws Exception {
        start();
        renderLoginPage();
        pageCalls(() -> bridge.login(true));
        // the main screen's general info job stores the user's name, encoded
        EDevletApplication.getInstance().getRequestQueue().addJobInBackground(new FetchGeneralInfoJob(activity));
        await(() -> prefs.contains("as"));
        assertEquals("Ayşe Yılmaz", new SessionPrefs().getUserName(activity));
        new PushUtil().saveToken(activity, "push-token");
        new PushUtil().saveDeviceId(activity, "device-7");
        String cookie = prefs.getString("cookie", null);
        controller.pause().stop().destroy();

        start();
        assertEquals(ServerUrls.getLoginUrl() + "?t=" + cookie + "&n=" + NameEncoder.encode("Ayşe Yılmaz")
                + "&pid=push-token&did=device-7&os=android&v=4010", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void failedSignInClearsTheUserDataAndShowsTheLoginPageAgain() throws Exception {
        start();
        InstitutionRepository.getInstance().insertPersonalInfo(activity, new PersonalInfo("1"));
        pageCalls(() -> bridge.loading(true));
        assertOverlay(true);

        pageCalls(() -> bridge.login(false));

        assertOverlay(false);
        assertNull(InstitutionRepository.getInstance().getPersonalInfo(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backLeavesTheAppGoesBackInTheForgotPasswordPagesOrReloadsTheLoginPage() throws Exception {
        start();
        String loginUrl = shadowOf(page).getLastLoadedUrl();

        pageCalls(() -> bridge.forgetPassScreen(true));
        page.loadUrl(ServerUrls.getMobileHomeUrl() + "sifremi-unuttum");
        shadowOf(page).setCanGoBack(true);
        assertTrue(back());
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        pageCalls(() -> bridge.returnMainPage(true));
        assertTrue(back());
        assertEquals(loginUrl, shadowOf(page).getLastLoadedUrl());
        assertFalse(activity.isFinishing());

        // each resume starts with both flags cleared
        pageCalls(() -> bridge.forgetPassScreen(true));
        controller.pause().resume();
        assertTrue(back());
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forgotPasswordPageWithNoHistoryLeavesOnBack() throws Exception {
        start();
        pageCalls(() -> bridge.forgetPassScreen(true));
        shadowOf(page).setCanGoBack(false);
        assertTrue(back());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoFactorCodeComesFromTheCompanionAppAndGoesBackToThePage() throws Exception {
        start();
        installCompanion(true);

        pageCalls(() -> bridge.twoWayAuth());
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(51, asked.requestCode);
        assertEquals(new ComponentName(COMPANION, COMPANION + ".AutoGenerateCodeActivity"), asked.intent.getComponent());
        assertEquals("message", asked.intent.getStringExtra("callFromEDevlet"));
        assertEquals("4010", asked.intent.getStringExtra("callerVersion"));

        // the companion app is in front, then answers
        controller.pause().stop();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("result", "482913"));
        controller.restart().resume();
        idle();
        assertEquals("setCode(0,\"482913\") ", shadowOf(page).getLastEvaluatedJavascript());
        // coming back does not ask the companion app again
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        pageCalls(() -> bridge.twoWayAuth());
        asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals("setCode(1,null)", shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void twoFactorWithADisabledCompanionAppTellsThePageSo() throws Exception {
        start();
        installCompanion(false);
        pageCalls(() -> bridge.twoWayAuth());
        assertEquals("setCode(2,null)", shadowOf(page).getLastEvaluatedJavascript());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void recoveryKeyIsSavedOnlyWhenTheCompanionAppIsThere() throws Exception {
        start();
        File saved = new File(AppStorage.getInstance(activity).getAppDir(), ".sys_version_026");
        saved.delete();

        pageCalls(() -> bridge.saveForgettenKey("KURTARMA-1234"));
        assertEquals("setCode(2,null)", shadowOf(page).getLastEvaluatedJavascript());
        assertFalse(saved.exists());

        installCompanion(true);
        pageCalls(() -> bridge.saveForgettenKey("KURTARMA-1234"));
        assertEquals("KURTARMA-1234", new String(Files.readAllBytes(saved.toPath()), UTF_8));
    }

    @Test
    public void deletingTheCurrentUserClearsPrefsPhotosAndUserData() throws Exception {
        start();
        prefs.edit().putString("cookie", "5e55").putString("as", "stored name").apply();
        File photo = new File(AppStorage.getInstance(activity).getProfileDir(), "profile.jpg");
        assertTrue(photo.createNewFile());
        InstitutionRepository.getInstance().insertPersonalInfo(activity, new PersonalInfo("1"));

        pageCalls(() -> bridge.deleteCurrentUserInfo(false));
        assertTrue(prefs.contains("cookie"));
        assertTrue(photo.exists());

        pageCalls(() -> bridge.deleteCurrentUserInfo(true));
        assertFalse(prefs.contains("cookie"));
        assertFalse(prefs.contains("as"));
        assertFalse(photo.exists());
        assertNull(InstitutionRepository.getInstance().getPersonalInfo(activity));
    }

    @Test
    public void telAndMarketLinksOpenTheDialerAndTheStore() throws Exception {
        start();
        assertFalse(renderer().shouldOverrideUrlLoading(page, ServerUrls.getMobileHomeUrl() + "yardim"));

        assertTrue(renderer().shouldOverrideUrlLoading(page, "TEL:160"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shownDialog().getActionButton(DialogAction.POSITIVE).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals(Uri.parse("tel:160"), dial.getData());

        String store = "market://details?id=" + COMPANION;
        assertTrue(renderer().shouldOverrideUrlLoading(page, store));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse(store), market.getData());
    }

    @Test
    public void noConnectionDialogRetriesTheFailedPage() throws Exception {
        start();
        String url = shadowOf(page).getLastLoadedUrl();

        renderer().onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
        assertEquals("about:blank", shadowOf(page).getLastLoadedUrl());
        MaterialDialog dialog = shownDialog();
        assertEquals(activity.getString(R.string.no_connection), dialog.getContentView().getText().toString());

        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void sslErrorCancelsTheLoadAndItsDialogClosesTheScreen() throws Exception {
        start();
        String url = shadowOf(page).getLastLoadedUrl();
        final String[] answer = {null};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answer[0] = "proceed";
            }

            @Override
            public void cancel() {
                answer[0] = "cancel";
            }
        };
        SslCertificate certificate = new SslCertificate("localhost", "unknown", new Date(), new Date());

        renderer().onReceivedSslError(page, handler, new SslError(SslError.SSL_UNTRUSTED, certificate, url));

        assertEquals("cancel", answer[0]);
        MaterialDialog dialog = shownDialog();
        assertEquals(activity.getString(R.string.ssl_error_note), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationExtrasAndPushesAreReadButTheGateStillHoldsTheRoute() throws Exception {
        Intent push = new Intent().putExtra("redirectToMessageBox", true).putExtra("newServiceNotification", "-1");
        start(push);

        controller.newIntent(new Intent(push).putExtra("pushTemplateId", "2"));
        assertTrue(hasEvent("Push Activated", "2"));

        Map<String, String> message = new HashMap<>();
        message.put("edk_pns_template_id", "2");
        message.put("alert", "Yeni mesajınız var");
        EventBus.getDefault().postSticky(new RedirectToMessageBoxOperation(message));
        idle();
        assertEquals("Yeni mesajınız var", shownDialog().getContentView().getText().toString());
        assertNull(EventBus.getDefault().getStickyEvent(RedirectToMessageBoxOperation.class));

        renderLoginPage();
        pageCalls(() -> bridge.login(true));
        assertEquals(ServerUrls.getPrimaryEndpoint() + "secretKey", shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void optionalUpdateIsOfferedAtMostOnceADay() throws Exception {
        serveUpdate("optional");
        start();
        await(() -> ShadowDialog.getLatestDialog() != null);
        MaterialDialog offer = shownDialog();
        assertEquals("Yeni sürüm", offer.getTitleView().getText().toString());
        assertTrue(shadowOf(offer).isCancelable());

        offer.getActionButton(DialogAction.NEGATIVE).performClick();
        idle();
        assertFalse(offer.isShowing());

        controller.pause().resume();
        idle();
        assertSame(offer, ShadowDialog.getLatestDialog());
    }

    @Test
    public void requiredUpdateDialogCannotBeDismissed() throws Exception {
        serveUpdate("required");
        start();
        await(() -> ShadowDialog.getLatestDialog() != null);
        MaterialDialog demand = shownDialog();
        assertFalse(shadowOf(demand).isCancelable());

        // no store app: the dialog comes back at once
        demand.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals(activity.getString(R.string.toast_market_not_found), ShadowToast.getTextOfLatestToast());
        MaterialDialog again = shownDialog();
        assertNotSame(demand, again);

        // with the store: it opens, and the dialog is there again on return
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(store);
        again.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), shadowOf(activity).getNextStartedActivity().getData());
        controller.pause().resume();
        idle();
        assertNotSame(again, shownDialog());
    }

    @Test
    public void aScreenResumedInANewProcessGoesBackToLogin() throws Exception {
        ShadowProcess.setPid(4242);
        start();
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        assertFalse(search.get().isFinishing());

        ShadowProcess.setPid(5151);
        search.pause().resume();
        assertTrue(search.get().isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(search.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
