/*
 * When Firebase issues a new registration token, wraps it in a GCMRegistrationOperation, posts it
 * on the default EventBus for subscribers to act on, and logs it.
 */
package tr.gov.eldetec.edevlet.kapisi;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.greenrobot.eventbus.EventBus;

import tr.gov.eldetec.edevlet.kapisi.event.GCMRegistrationOperation;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class MyInstanceIDListenerService extends FirebaseInstanceIdService {

    /**
     * Posts the refreshed InstanceID token on the event bus.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String token = FirebaseInstanceId.getInstance().getToken();
        // A plain post reaches only subscribers registered at that moment; none registered later
        // receive this token.
        EventBus.getDefault().post(new GCMRegistrationOperation(true, token));
        Logger.logDebug("Refresh token " + token);

    }

}
