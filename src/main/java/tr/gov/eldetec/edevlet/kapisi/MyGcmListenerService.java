/*
 * Turns incoming Firebase data messages into notifications or in-app events. onMessageReceived
 * stores inForeground and a random requestCode in fields that the show methods read, so both must
 * be set before dispatchNotification runs. The "edk_pns_template_id" value picks the handler. For
 * templates 1 and 2, an event is posted on EventBus when ActivityTracker reports a resumed
 * activity; otherwise a notification is built that opens LoginActivity. Templates 3 and 4 show a
 * notification that opens a URL from the payload with ACTION_VIEW, and 5 shows a fixed
 * notification. Every non-null template id, matched or not, is then sent to analytics.
 */
package tr.gov.eldetec.edevlet.kapisi;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import br.com.goncalves.pugnotification.notification.Load;
import br.com.goncalves.pugnotification.notification.PugNotification;

import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import tr.gov.eldetec.edevlet.kapisi.activity.LoginActivity;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.ActivityTracker;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectPushOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;

public class MyGcmListenerService extends FirebaseMessagingService {

    private boolean inForeground;
    private int requestCode;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Set true on every message, so templates 1 and 2 attach their LoginActivity click intent
        // whenever they build a notification.
        inForeground = true;
        Random random = new Random();
        // The request code falls in 0..99, and FLAG_UPDATE_CURRENT is used below. If two messages
        // both draw 42 and target the same kind of intent, they share one PendingIntent, and the
        // later message's extras replace the earlier ones.
        requestCode = random.nextInt(100);
        dispatchNotification(remoteMessage.getData());
    }

    private void dispatchNotification(Map<String, String> bundle) {
        // The template id selects how the push is presented
        String pushTemplateId = bundle.get("edk_pns_template_id");
        // A message without a template id shows nothing and is not tracked. Only "1".."5" reach a
        // handler; any other value, such as "6", shows nothing but is still tracked below.
        if (pushTemplateId != null) {
            if (pushTemplateId.equalsIgnoreCase("1"))
                showMessageNotification(bundle);
            else if (pushTemplateId.equalsIgnoreCase("2"))
                showTitleNotification(bundle);
            else if (pushTemplateId.equalsIgnoreCase("3"))
                showUrlNotification(bundle);
            else if (pushTemplateId.equalsIgnoreCase("4"))
                showMarketNotification(bundle);
            else if (pushTemplateId.equalsIgnoreCase("5"))
                showTestNotification();
            // The cast requires the app's Application class to be LevelSpecificApplication; any
            // other class throws ClassCastException here.
            LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
            // The template id is the event label, so each template is counted separately.
            AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker(), "Push Activated", pushTemplateId, "receive");
        }

    }

    private void showMessageNotification(Map<String, String> bundle) {
        // With an activity resumed the message goes over the event bus instead of the notification panel
        if (ActivityTracker.isActivityResumed()) {

            EventBus.getDefault().post(new RedirectToMessageBoxOperation(bundle));
        } else {
            // The service code is used twice: as an intent extra on the click and in
            // RedirectPushOperation after the notification is built.
            String hizmetKodu = bundle.get("edk_pns_hizmet_kodu");
            String alert = bundle.get("alert");

            Load builder = PugNotification.with(this).load()
                    .autoCancel(true)
                    .flags(Notification.DEFAULT_ALL)
                    .smallIcon(R.drawable.edk_logo)
                    .title("e-Devlet")
                    .message(alert);

            // The extras tell LoginActivity to go to the message box and say which template
            // triggered it.
            if (inForeground) {
                Intent targetIntent = new Intent(this, LoginActivity.class);
                targetIntent.putExtra("newServiceNotification", hizmetKodu);
                targetIntent.putExtra("redirectToMessageBox", true);
                targetIntent.putExtra("pushTemplateId", "1");

                PendingIntent pIntent = PendingIntent.getActivity(this, requestCode, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.click(pIntent);
            }
            // Before Lollipop the launcher icon is used as both small and large icon. From
            // Lollipop on, the small icon set above is replaced with the notification logo and a
            // color is applied.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                builder.smallIcon(R.mipmap.ic_launcher);
                builder.largeIcon(R.mipmap.ic_launcher);
            } else {
                builder.smallIcon(R.drawable.edk_notification_logo);
                builder.color(R.color.primary);
            }

            // simple().build() is what posts the notification; the chained calls above only
            // configure it.
            builder.simple().build();

            // This is posted only on the path with no resumed activity, after the notification is
            // built.
            EventBus.getDefault().post(new RedirectPushOperation(hizmetKodu));

        }
    }

    /**
     * Same flow as template 1, but with no service code and no RedirectPushOperation. A small icon
     * is set only in the version check below.
     */
    private void showTitleNotification(Map<String, String> bundle) {
        if (ActivityTracker.isActivityResumed()) {

            EventBus.getDefault().post(new RedirectToMessageBoxOperation(bundle));
        } else {

            String alert = bundle.get("alert");

            Load builder = PugNotification.with(this).load()
                    .autoCancel(true)
                    .flags(Notification.DEFAULT_ALL)
                    .title("e-Devlet")
                    .message(alert);

            if (inForeground) {
                Intent targetIntent = new Intent(this, LoginActivity.class);
                targetIntent.putExtra("redirectToMessageBox", true);
                targetIntent.putExtra("pushTemplateId", "2");
                PendingIntent pIntent = PendingIntent.getActivity(this, requestCode, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.click(pIntent);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                builder.smallIcon(R.mipmap.ic_launcher);
                builder.largeIcon(R.mipmap.ic_launcher);
            } else {
                builder.smallIcon(R.drawable.edk_notification_logo);
                builder.color(R.color.primary);
            }

            builder.simple().build();
        }
    }

    private void showUrlNotification(Map<String, String> bundle) {
        // This template never checks for a resumed activity and always shows a notification. The
        // payload must contain "edk_pns_redirect_url", because Uri.parse throws on null.
        String gotoWeb = bundle.get("alert");
        String url = bundle.get("edk_pns_redirect_url");
        Intent targetIntent = new Intent(android.content.Intent.ACTION_VIEW);
        targetIntent.setData(Uri.parse(url));
        PendingIntent pIntent = PendingIntent.getActivity(this, requestCode, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Load builder = PugNotification.with(this).load()
                .autoCancel(true)
                .flags(Notification.DEFAULT_ALL)
                .title("e-Devlet")
                .message(gotoWeb)
                .click(pIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            builder.smallIcon(R.mipmap.ic_launcher);
            builder.largeIcon(R.mipmap.ic_launcher);
        } else {
            builder.smallIcon(R.drawable.edk_notification_logo);
            builder.color(R.color.primary);
        }

        builder.simple().build();


    }

    /**
     * Same as showUrlNotification, but the link comes from "edk_pns_market_redirect_url" and must
     * likewise be present.
     */
    private void showMarketNotification(Map<String, String> bundle) {
        String gotoMarket = bundle.get("alert");
        String market = bundle.get("edk_pns_market_redirect_url");
        Intent targetIntent = new Intent(android.content.Intent.ACTION_VIEW);
        targetIntent.setData(Uri.parse(market));
        PendingIntent pIntent = PendingIntent.getActivity(this, requestCode, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Load builder = PugNotification.with(this).load()
                .autoCancel(true)
                .flags(Notification.DEFAULT_ALL)
                .title("e-Devlet")
                .message(gotoMarket)
                .click(pIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            builder.smallIcon(R.mipmap.ic_launcher);
            builder.largeIcon(R.mipmap.ic_launcher);
        } else {
            builder.smallIcon(R.drawable.edk_notification_logo);
            builder.color(R.color.primary);
        }

        builder.simple().build();


    }

    private void showTestNotification() {
        // Request code 0 is fixed, so repeated test notifications reuse and update the same
        // PendingIntent.
        Intent targetIntent = new Intent(this, LoginActivity.class);
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PugNotification.with(this).load()
                .autoCancel(true)
                .flags(Notification.DEFAULT_ALL)
                .smallIcon(R.drawable.edk_logo)
                .color(R.color.primary)
                .title("e-Devlet")
                .message("test mesaj")
                .click(pIntent)
                .simple().build();
    }

}
