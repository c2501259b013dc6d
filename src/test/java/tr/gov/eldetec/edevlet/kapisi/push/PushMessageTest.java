package tr.gov.eldetec.edevlet.kapisi.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.ApiServer;
import tr.gov.eldetec.edevlet.kapisi.MyGcmListenerService;
import tr.gov.eldetec.edevlet.kapisi.job.StandInRule;
import tr.gov.eldetec.edevlet.kapisi.activity.LoginActivity;
import tr.gov.eldetec.edevlet.kapisi.activity.MainActivity;
import tr.gov.eldetec.edevlet.kapisi.view.PushDialogFragment;

/** Each push template, with a screen of the app resumed and with none. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private final ApiServer server = new ApiServer();
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        StandInRule.newProcess();
        System.setProperty("edevlet.server", server.start());
    }

    @After
    public void tearDown() throws Exception {
        if (main != null) main.pause().stop().destroy();
        server.shutdown();
    }

    private static void push(String... keysAndValues) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < keysAndValues.length; i += 2) message.addData(keysAndValues[i], keysAndValues[i + 1]);
        Robolectric.buildService(MyGcmListenerService.class).create().get().onMessageReceived(message.build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Notification> notifications() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** The one notification shown, its text, and the intent it opens. */
    private static Intent shown(String text) {
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void templatesOneAndTwoShowTheMessageDialogOnTheResumedScreen() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("menuId", 1000L)).setup();

        push("edk_pns_template_id", "1", "alert", "Yeni hizmet", "edk_pns_hizmet_kodu", "123");
        PushDialogFragment dialog = (PushDialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("messageBox");
        Bundle args = dialog.getArguments();
        assertEquals("1", args.getString("pushTemplateId"));
        assertEquals("Yeni hizmet", args.getString("pushMessage"));
        assertEquals("123", args.getString("serviceId"));
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        push("edk_pns_template_id", "2", "alert", "Mesajiniz var");
        args = main.get().getSupportFragmentManager().findFragmentByTag("messageBox").getArguments();
        assertEquals("2", args.getString("pushTemplateId"));
        assertEquals("Mesajiniz var", args.getString("pushMessage"));
        assertNull(args.getString("serviceId"));
        assertTrue(notifications().isEmpty());

        push("edk_pns_template_id", "3", "alert", "Web", "edk_pns_redirect_url", "https://example.org/a");
        assertEquals("https://example.org/a", shown("Web").getDataString());
    }

    @Test
    public void withNoScreenResumedEachTemplateNotifies() {
        push("edk_pns_template_id", "1", "alert", "Yeni hizmet", "edk_pns_hizmet_kodu", "123");
        Intent open = shown("Yeni hizmet");
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("123", open.getStringExtra("newServiceNotification"));
        assertTrue(open.getBooleanExtra("redirectToMessageBox", false));
        assertEquals("1", open.getStringExtra("pushTemplateId"));

        push("edk_pns_template_id", "2", "alert", "Mesajiniz var");
        open = shown("Mesajiniz var");
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("redirectToMessageBox", false));
        assertEquals("2", open.getStringExtra("pushTemplateId"));
        assertTrue(!open.hasExtra("newServiceNotification"));

        push("edk_pns_template_id", "3", "alert", "Web", "edk_pns_redirect_url", "https://example.org/a");
        open = shown("Web");
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.org/a", open.getDataString());

        push("edk_pns_template_id", "4", "alert", "Guncelle", "edk_pns_market_redirect_url", "market://details?id=x");
        assertEquals("market://details?id=x", shown("Guncelle").getDataString());

        push("edk_pns_template_id", "5");
        assertEquals(LoginActivity.class.getName(), shown("test mesaj").getComponent().getClassName());
    }
}
