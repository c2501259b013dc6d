package tr.gov.eldetec.edevlet.kapisi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ApiServer;
import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.adapter.SearchResultListAdapter;
import tr.gov.eldetec.edevlet.kapisi.activity.js.WebJsInterface;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.config.ServiceUrlConfig;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.fragment.DashBoardFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.InstitutionListTabletFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.WebViewChromiumFragment;
import tr.gov.eldetec.edevlet.kapisi.job.FetchInstitutionsJob;
import tr.gov.eldetec.edevlet.kapisi.util.SearchTracker;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;
import tr.gov.eldetec.edevlet.kapisi.view.searchview.SuggestionMaterialSearchView;

/**
 * MainTabletActivity started directly (nothing in this version routes to it), signed in at the API stand-in and with
 * the institution list fetched, as LoginActivity leaves things.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabletActivityTest {

    private ApiServer server;
    private String previousServer;
    private EDevletApplication app;
    private ActivityController<MainTabletActivity> controller;
    private MainTabletActivity activity;

    @Before
    public void signInAndStart() throws Exception {
        server = new ApiServer();
        previousServer = System.getProperty("edevlet.server");
        System.setProperty("edevlet.server", server.start());
        app = EDevletApplication.getInstance();
        EventBus.getDefault().removeAllStickyEvents();
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(ServerUrls.getLoginUrl()).build()).execute()) {
            for (String cookie : page.headers("Set-Cookie")) android.webkit.CookieManager.getInstance().setCookie(ServerUrls.getLoginUrl(), cookie);
        }
        new SessionPrefs().saveCookie(app, ServerUrls.getLoginUrl(), ServerUrls.getSecondaryEndpoint());
        app.getRequestQueue().addJobInBackground(new FetchInstitutionsJob());
        await(() -> !InstitutionRepository.getInstance().getAllInstitutions(app).isEmpty());

        controller = Robolectric.buildActivity(MainTabletActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        server.shutdown();
        if (previousServer == null) System.clearProperty("edevlet.server");
        else System.setProperty("edevlet.server", previousServer);
    }

    @Test
    public void showsTheDrawerPanelAndTheHomeSection() throws Exception {
        Drawer drawer = (Drawer) field("drawer");
        FrameLayout panel = activity.findViewById(R.id.frame_container);
        assertEquals(drawer.getSlider(), panel.getChildAt(0));
        List<String> names = new ArrayList<>();
        for (IDrawerItem item : drawer.getDrawerItems()) {
            names.add(((PrimaryDrawerItem) item).getName().getText(activity));
        }
        assertEquals(activity.getString(R.string.category_home), names.get(0));
        assertEquals(activity.getString(R.string.category_logout), names.get(names.size() - 1));
        assertEquals(1000L, drawer.getCurrentSelection());

        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(home instanceof DashBoardFragment);
        assertEquals("Anasayfa", ((Toolbar) activity.findViewById(R.id.main_toolbar)).getTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.container_nested_views).getVisibility());
        // The startup jobs reach the stand-in: the signed-in user's name replaces "Profil" in the header.
        IProfile profile = (IProfile) field("profileItem");
        await(() -> "Ayşe Yılmaz".equals(profile.getName().getText()));
    }

    @Test
    public void theInstitutionsEntryListsTheStoredInstitutionsWithTheServicesOfTheFirst() throws Exception {
        Drawer drawer = (Drawer) field("drawer");
        RecyclerView items = drawer.getRecyclerView();
        layout(items);
        items.findViewHolderForAdapterPosition(drawer.getPosition(1002L)).itemView.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof InstitutionListTabletFragment);

        View list = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        RecyclerView institutions = list.findViewById(R.id.institution_list);
        RecyclerView services = list.findViewById(R.id.institution_service_list);
        assertEquals(InstitutionRepository.getInstance().getInstitutions(app).size(), institutions.getAdapter().getItemCount());
        assertEquals(InstitutionRepository.getInstance().getInstitutions(app).get(0).getServices().size(), services.getAdapter().getItemCount());
        assertFalse(services.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aSearchResultOpensItsServicePageInTheNestedFrame() throws Exception {
        SuggestionMaterialSearchView search = activity.findViewById(R.id.main_search_view);
        assertEquals(View.GONE, search.getVisibility());
        assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.menu_search, 0));
        assertEquals(View.VISIBLE, search.getVisibility());

        ((EditText) search.findViewById(R.id.ed_search_text)).setText("Adli Sicil");
        RecyclerView results = search.findViewById(R.id.recycler_search_list);
        await(() -> results.getAdapter() instanceof SearchResultListAdapter);
        assertEquals(1, results.getAdapter().getItemCount());
        layout(results);
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_institution_container).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_nested_frame) instanceof WebViewChromiumFragment);

        assertEquals(View.GONE, search.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_nested_views).getVisibility());
        assertEquals("Adli Sicil Kaydı", ((TextView) activity.findViewById(R.id.nested_toolbar_service_name)).getText().toString());
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.content_nested_frame);
        assertEquals("1201", page.getArguments().getString("serviceId"));
        WebView web = page.getView().findViewById(R.id.webview_service_page);
        assertTrue(shadowOf(web).getJavascriptInterface("JSInterface") instanceof WebJsInterface);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(ServiceUrlConfig.getBaseUrl()));
        assertEquals("[Adli Sicil]", java.util.Arrays.toString(new SearchTracker().getHistory(app)));
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private Object field(String name) throws Exception {
        Field field = MainTabletActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!Boolean.TRUE.equals(condition.call())) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            // advances the looper clock too, for the search view's typing delay
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
