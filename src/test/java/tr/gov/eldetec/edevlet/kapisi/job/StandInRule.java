package tr.gov.eldetec.edevlet.kapisi.job;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.webkit.CookieManager;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import br.com.goncalves.pugnotification.notification.PugNotification;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;

import standin.ApiServer;
import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.application.ActivityTracker;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;

/** Starts the API stand-in and points the app at it, with an empty database and no sticky events. */
public class StandInRule extends ExternalResource {

    public ApiServer server;
    public EDevletApplication app;

    @Override
    protected void before() throws Throwable {
        newProcess();
        server = new ApiServer();
        System.setProperty("edevlet.server", server.start());
        app = EDevletApplication.getInstance();
        keepGlideOffOtherHosts(app);
        clear();
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
        clear();
    }

    /**
     * Static state a new app process starts without (Robolectric runs the tests of one JVM in one class loader): a new
     * default event bus (its main-thread poster may still wait for a message an earlier test's looper dropped, and
     * screens earlier tests left registered would take its events), no resumed screens, PugNotification's first
     * context, and ButterKnife's taps on (turned back on by a runnable a test that ended early never ran).
     */
    public static void newProcess() throws Exception {
        set(EventBus.class, "defaultInstance", null);
        set(ActivityTracker.class, "resumedActivityCount", 0);
        PugNotification.mSingleton = null;
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void set(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Logos and covers come from outside hosts the code names; images load from this machine only. */
    private static void keepGlideOffOtherHosts(Context context) {
        Glide.get(context).register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                return (StreamModelLoader<GlideUrl>) (url, width, height) -> new HttpUrlFetcher(
                        "localhost".equals(Uri.parse(url.toStringUrl()).getHost()) ? url : new GlideUrl("http://localhost:1/"));
            }

            @Override
            public void teardown() {
            }
        });
    }

    /** The database session and the event bus outlive a test; start and leave both empty. */
    private void clear() {
        EventBus.getDefault().removeAllStickyEvents();
        InstitutionRepository repository = InstitutionRepository.getInstance();
        repository.clearInstitutions(app);
        repository.resetData(app);
        repository.prepareImageData(app);
    }

    /** Loads the sign-in page as the login web view does and saves its session cookie as LoginActivity does. */
    public void signIn() throws Exception {
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(ServerUrls.getLoginUrl()).build()).execute()) {
            for (String cookie : page.headers("Set-Cookie")) CookieManager.getInstance().setCookie(ServerUrls.getLoginUrl(), cookie);
        }
        new SessionPrefs().saveCookie(app, ServerUrls.getLoginUrl(), ServerUrls.getSecondaryEndpoint());
    }

    public void queue(com.birbit.android.jobqueue.Job job) {
        app.getRequestQueue().addJobInBackground(job);
    }

    /** Runs the main looper until the condition holds (30 s at most). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!Boolean.TRUE.equals(condition.call())) {
            if (System.currentTimeMillis() > end) fail("condition not met in 30 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
