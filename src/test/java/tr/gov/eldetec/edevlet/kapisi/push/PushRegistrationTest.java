package tr.gov.eldetec.edevlet.kapisi.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.mikepenz.materialdrawer.Drawer;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.ApiServer;
import tr.gov.eldetec.edevlet.kapisi.MyInstanceIDListenerService;
import tr.gov.eldetec.edevlet.kapisi.job.StandInRule;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.LoginActivity;
import tr.gov.eldetec.edevlet.kapisi.activity.MainActivity;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.fragment.SettingsFragment;
import tr.gov.eldetec.edevlet.kapisi.security.KeyedTextCodec;
import tr.gov.eldetec.edevlet.kapisi.util.PushUtil;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;

/** A token refresh registers the device with the API stand-in; the settings switch mutes and unmutes it there. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final PushUtil push = new PushUtil();
    private ApiServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        StandInRule.newProcess();
        server = new ApiServer();
        System.setProperty("edevlet.server", server.start());
        // pns.php answers a signed-in session: the sign-in page's cookie, saved as LoginActivity saves it.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(ServerUrls.getLoginUrl()).build()).execute()) {
            for (String cookie : page.headers("Set-Cookie")) CookieManager.getInstance().setCookie(ServerUrls.getLoginUrl(), cookie);
        }
        new SessionPrefs().saveCookie(app, ServerUrls.getLoginUrl(), ServerUrls.getSecondaryEndpoint());
        // With a stored name MainActivity fetches no general info, whose result would register the device too.
        new SessionPrefs().saveAs(app, KeyedTextCodec.withKey("ENCRYPTION_KEY_PLACEHOLDER").encode("Ad Soyad"));
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("menuId", 1000L)).setup();
    }

    @After
    public void tearDown() throws Exception {
        main.pause().stop().destroy();
        server.shutdown();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) fail("not met in 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A token refresh, then the settings section opened from the drawer as a tap on its item does. */
    private SettingsFragment registerAndOpenSettings() throws Exception {
        // as the push host delivers a new token
        Robolectric.buildService(MyInstanceIDListenerService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        await(() -> push.getToken(app) != null);  // saved last, after the device id and the registered flag
        return openSettings();
    }

    private SettingsFragment openSettings() throws Exception {
        Field drawer = MainActivity.class.getDeclaredField("drawer");
        drawer.setAccessible(true);
        ((Drawer) drawer.get(main.get())).setSelection(1004L, true);
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.content_second_frame);
    }

    /** Taps the switch and waits for the result, which hides the progress. */
    private static void tap(SettingsFragment settings) throws Exception {
        settings.mPushOff.performClick();
        assertEquals(View.VISIBLE, settings.mSettingsContainerProgress.getVisibility());
        await(() -> settings.mSettingsContainerProgress.getVisibility() == View.GONE);
    }

    @Test
    public void tokenRefreshRegistersAndTheSettingsSwitchMutesAndUnmutes() throws Exception {
        SettingsFragment settings = registerAndOpenSettings();
        String device = push.getDeviceId(app);
        assertEquals(Boolean.FALSE, server.isMuted(device));
        assertTrue(push.isRegistered(app));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), push.getToken(app));

        assertTrue(settings.mPushOff.isChecked());
        for (boolean mute : new boolean[]{true, false}) {
            tap(settings);
            assertEquals(mute, server.isMuted(device));
            assertEquals(mute, push.isPushNotificationOff(app));
        }
    }

    @Test
    public void withoutAPushIdTheSwitchIsPutBackAndNothingIsSent() throws Exception {
        SettingsFragment settings = openSettings();
        boolean on = settings.mPushOff.isChecked();

        settings.mPushOff.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(on, settings.mPushOff.isChecked());
        assertFalse(push.isPushNotificationOff(app));
        assertEquals(null, push.getDeviceId(app));
    }

    @Test
    public void aMuteAfterTheSessionEndedGoesBackToSignIn() throws Exception {
        SettingsFragment settings = registerAndOpenSettings();
        // A session cookie the server no longer knows.
        CookieManager.getInstance().setCookie(ServerUrls.getLoginUrl(), "session=ended");
        new SessionPrefs().saveCookie(app, ServerUrls.getLoginUrl(), ServerUrls.getSecondaryEndpoint());

        tap(settings);
        assertEquals(Boolean.FALSE, server.isMuted(push.getDeviceId(app)));
        assertFalse(push.isPushNotificationOff(app));
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.get().isFinishing());
    }
}
