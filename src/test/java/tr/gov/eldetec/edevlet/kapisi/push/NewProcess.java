package tr.gov.eldetec.edevlet.kapisi.push;

import br.com.goncalves.pugnotification.notification.PugNotification;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import tr.gov.eldetec.edevlet.kapisi.application.ActivityTracker;

/** Static state a new app process starts without; Robolectric runs the tests of one JVM in one class loader. */
final class NewProcess {

    static void reset() throws Exception {
        // The bus's main-thread poster may still wait for a message that an earlier test's looper dropped.
        set(EventBus.class, "defaultInstance", null);
        // Screens of earlier tests were never paused.
        set(ActivityTracker.class, "resumedActivityCount", 0);
        // Keeps the first context it was given.
        PugNotification.mSingleton = null;
    }

    private static void set(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
