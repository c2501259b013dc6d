package tr.gov.eldetec.edevlet.kapisi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xwalk.core.XWalkView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final MockWebServer server = new MockWebServer();

    static {
        System.setProperty("edevlet.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void startsOnTheLoginPageAndQueuesTheInstitutionAndImageJobs() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof LevelSpecificApplication);
        XWalkView page = activity.findViewById(R.id.login_webview);
        assertNotNull(activity.findViewById(R.id.login_progress));
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url("/Giris/Mobil/V3/e-Devlet-Sifresi?os=android&v=").toString()));
        assertEquals(View.VISIBLE, page.getVisibility());

        Set<String> asked = new HashSet<>();
        for (RecordedRequest request; (request = server.takeRequest(10, TimeUnit.SECONDS)) != null && asked.size() < 2; ) {
            String p = request.getRequestUrl().queryParameter("p");
            if ("kurumlar".equals(p) || p.contains("MobilResimJSON")) asked.add(p);
        }
        assertEquals(2, asked.size());
        System.out.println("Login screen: " + activity.getTitle() + ", web view at " + url);
    }
}
