package tr.gov.eldetec.edevlet.kapisi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xwalk.core.XWalkView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.job.StandInRule;

/** The program's start: the launcher LoginActivity against the API stand-in (also the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void startsOnTheLoginPageAndQueuesTheInstitutionAndImageJobs() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof LevelSpecificApplication);
        XWalkView page = activity.findViewById(R.id.login_webview);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ServerUrls.getLoginUrl() + "?os=android&v="));
        assertTrue(url, url.startsWith(System.getProperty("edevlet.server")));
        assertEquals(View.VISIBLE, page.getVisibility());

        InstitutionRepository repository = InstitutionRepository.getInstance();
        StandInRule.await(() -> !repository.getAllInstitutions(activity).isEmpty() && !repository.loadImages(activity).isEmpty());

        System.out.println("Screen of " + activity.getLocalClassName() + ": login page "
                + (page.getVisibility() == View.VISIBLE ? "shown" : "hidden") + ", loading " + url
                + "; progress overlay " + (activity.findViewById(R.id.login_progress_container).getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + "; fetched " + repository.getAllInstitutions(activity).size() + " institutions and "
                + repository.loadImages(activity).size() + " cover images");
    }
}
