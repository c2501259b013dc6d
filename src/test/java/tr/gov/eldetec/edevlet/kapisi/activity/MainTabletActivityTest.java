package tr.gov.eldetec.edevlet.kapisi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.adapter.SearchRecommendationAdapter;
import tr.gov.eldetec.edevlet.kapisi.adapter.SearchResultListAdapter;
import tr.gov.eldetec.edevlet.kapisi.activity.js.WebJsInterface;
import tr.gov.eldetec.edevlet.kapisi.config.ServiceUrlConfig;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.fragment.CompanyListTabletFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.DashBoardFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.InstitutionListTabletFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.MunicipalityDetailFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.MunicipalityTabletFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.MyFavoritesTabletFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.SettingsTabletFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.UserProfileFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.WebViewChromiumFragment;
import tr.gov.eldetec.edevlet.kapisi.job.FetchInstitutionsJob;
import tr.gov.eldetec.edevlet.kapisi.job.StandInRule;
import tr.gov.eldetec.edevlet.kapisi.util.PushUtil;
import tr.gov.eldetec.edevlet.kapisi.util.SearchTracker;
import tr.gov.eldetec.edevlet.kapisi.util.UserPreferences;
import tr.gov.eldetec.edevlet.kapisi.view.searchview.SuggestionMaterialSearchView;

/**
 * MainTabletActivity started directly (nothing in this version routes to it), signed in at the API stand-in and with
 * the institution list fetched, as LoginActivity leaves things. Each section is opened by tapping its drawer row.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabletActivityTest {

    @Rule
    public final StandInRule standIn = new StandInRule();

    private final InstitutionRepository db = InstitutionRepository.getInstance();
    private EDevletApplication app;
    private ActivityController<MainTabletActivity> controller;
    private MainTabletActivity activity;

    @Before
    public void signInAndStart() throws Exception {
        app = standIn.app;
        standIn.signIn();
        standIn.queue(new FetchInstitutionsJob());
        await(() -> !db.getAllInstitutions(app).isEmpty());

        controller = Robolectric.buildActivity(MainTabletActivity.class).setup();
        activity = controller.get();
        // the startup jobs: the user's favourites, and the general info whose arrival registers the device for push
        await(() -> new PushUtil().isRegistered(app) && db.getFavoriteServices(app).size() == 2);
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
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
        assertEquals(activity.getString(R.string.category_tablet_company), names.get(2));
        assertEquals(activity.getString(R.string.category_logout), names.get(names.size() - 1));
        assertEquals(BaseActivity.Screen.HOME.id, drawer.getCurrentSelection());

        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(home instanceof DashBoardFragment);
        assertEquals("Anasayfa", ((Toolbar) activity.findViewById(R.id.main_toolbar)).getTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.container_nested_views).getVisibility());
        // The startup jobs reach the stand-in: the signed-in user's name replaces "Profil" in the header.
        IProfile profile = (IProfile) field("profileItem");
        await(() -> "Ayşe Yılmaz".equals(profile.getName().getText()));
    }

    @Test
    public void institutionsAndCompaniesListTheirKindWithTheServicesOfTheChosenOne() throws Exception {
        View institutions = open(BaseActivity.Screen.INSTITUTIONLIST.id, InstitutionListTabletFragment.class).getView();
        assertEquals(Arrays.asList("Sosyal Güvenlik Kurumu", "Gelir İdaresi Başkanlığı", "Adalet Bakanlığı"), rows(institutions.findViewById(R.id.institution_list), R.id.institution_list_item_title));
        assertEquals(Arrays.asList("4A Hizmet Dökümü", "Emekli Maaş Bilgisi"), rows(institutions.findViewById(R.id.institution_service_list), R.id.txt_service_name));
        // each web button, then another section before its delayed dialog: the list has left and shows nothing
        institutions.findViewById(R.id.institution_action_web).performClick();

        View companies = open(BaseActivity.Screen.COMPANYSERVICES.id, CompanyListTabletFragment.class).getView();
        RecyclerView list = companies.findViewById(R.id.institution_list);
        assertEquals(Arrays.asList("Örnek Telekom A.Ş.", "Örnek Doğalgaz Dağıtım A.Ş."), rows(list, R.id.institution_list_item_title));
        assertEquals(Arrays.asList("Abonelik Sorgulama"), rows(companies.findViewById(R.id.institution_service_list), R.id.txt_service_name));
        row(list, 1).findViewById(R.id.institution_list_item_container).performClick();
        assertEquals("Örnek Doğalgaz Dağıtım A.Ş.", ((TextView) companies.findViewById(R.id.institution_name)).getText().toString());
        assertEquals(Arrays.asList("Doğalgaz Abonelik Sorgulama"), rows(companies.findViewById(R.id.institution_service_list), R.id.txt_service_name));
        companies.findViewById(R.id.institution_action_web).performClick();
        open(BaseActivity.Screen.MUNICIPALITY.id, MunicipalityTabletFragment.class);
    }

    @Test
    public void municipalityDialogsLeadToAServiceAndToAMunicipalitysDetail() throws Exception {
        View spinners = open(BaseActivity.Screen.MUNICIPALITY.id, MunicipalityTabletFragment.class).getView();
        assertEquals("Tüm Hizmetler", ((Button) spinners.findViewById(R.id.spinner_nav_1)).getText().toString());
        // untouched, each later pick and button waits for the one before it
        for (int later : new int[]{R.id.spinner_nav_3, R.id.spinner_nav_4, R.id.btn_open_service, R.id.spinner_nav_6, R.id.btn_open_detail}) {
            assertFalse(spinners.findViewById(later).isEnabled());
        }
        pick(spinners.findViewById(R.id.spinner_nav_2), "Su Faturası Borç Sorgulama");
        pick(spinners.findViewById(R.id.spinner_nav_3), "İzmir");
        pick(spinners.findViewById(R.id.spinner_nav_4), "İzmir Su ve Kanalizasyon İdaresi");
        spinners.findViewById(R.id.btn_open_service).performClick();
        Fragment service = nested(WebViewChromiumFragment.class);
        assertEquals("5101", service.getArguments().getString("serviceId"));
        WebView page = service.getView().findViewById(R.id.webview_service_page);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith(ServiceUrlConfig.getBaseUrl() + "su-faturasi-borc/index.html?belediye_v=1&"));

        spinners = open(BaseActivity.Screen.MUNICIPALITY.id, MunicipalityTabletFragment.class).getView();
        pick(spinners.findViewById(R.id.spinner_nav_5), "İzmir");
        pick(spinners.findViewById(R.id.spinner_nav_6), "İzmir Büyükşehir Belediyesi");
        spinners.findViewById(R.id.btn_open_detail).performClick();
        idle();
        assertEquals("İzmir Büyükşehir Belediyesi", text(R.id.nested_toolbar_service_name));
        RecyclerView services = nested(MunicipalityDetailFragment.class).getView().findViewById(R.id.municipality_detail_services_list);
        assertEquals(Arrays.asList("Emlak Vergisi Borç Sorgulama", "İmar Durumu Sorgulama"), rows(services, R.id.txt_service_name));

        // a service tapped, then the message box before its delayed opening: the detail has left and opens nothing
        row(services, 0).performClick();
        nested(WebViewChromiumFragment.class, 1098);
        idle();
        assertEquals(activity.getString(R.string.category_message_box), text(R.id.nested_toolbar_service_name));
    }

    @Test
    public void aRemovedFavouriteComesBackWithUndoAtTheStandIn() throws Exception {
        RecyclerView favourites = open(BaseActivity.Screen.FAVORITESERVICES.id, MyFavoritesTabletFragment.class).getView().findViewById(R.id.favorite_services_list);
        // the card shows the service's name in txt_institution_name
        List<String> shown = rows(favourites, R.id.txt_institution_name);
        assertEquals(Arrays.asList("Emekli Maaş Bilgisi", "Emlak Vergisi Borç Sorgulama"), shown);

        // the stored favourites follow the stand-in's answers: removed, then added again
        row(favourites, 0).findViewById(R.id.item_delete_favorite_container).performClick();
        // the row goes once the undo bar is up
        await(() -> db.getFavoriteServices(app).size() == 1 && favourites.getAdapter().getItemCount() == 1);
        findText(activity.getWindow().getDecorView(), activity.getString(R.string.undo_operation_button_text)).performClick();
        await(() -> db.getFavoriteServices(app).size() == 2);
        assertEquals(shown, rows(favourites, R.id.txt_institution_name));
    }

    @Test
    public void theSettingsSwitchMutesAndUnmutesAtTheStandIn() throws Exception {
        SettingsTabletFragment settings = nested(SettingsTabletFragment.class, BaseActivity.Screen.SETTINGS.id);
        String device = new PushUtil().getDeviceId(app);
        assertEquals(Boolean.FALSE, standIn.server.isMuted(device));
        assertTrue(settings.mPushOff.isChecked());
        for (boolean mute : new boolean[]{true, false}) {
            settings.mPushOff.performClick();
            assertEquals(View.VISIBLE, settings.mSettingsContainerProgress.getVisibility());
            await(() -> settings.mSettingsContainerProgress.getVisibility() == View.GONE);
            assertEquals(mute, standIn.server.isMuted(device));
            assertEquals(mute, new PushUtil().isPushNotificationOff(app));
        }
    }

    @Test
    public void theProfileTheMessageBoxAndContactOpenInTheNestedFrame() throws Exception {
        AccountHeader header = (AccountHeader) field("accountHeader");
        header.getView().findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_account_header_current).performClick();
        View profile = nested(UserProfileFragment.class).getView();
        assertEquals("Ayşe Yılmaz", text(R.id.nested_toolbar_service_name));
        await(() -> texts(profile).containsAll(Arrays.asList("Ayşe Yılmaz", "23-04-1985", "ayse.yilmaz@example.com")));

        assertTrue(new UserPreferences().hasNewMessages(app));
        String[][] pages = {{"1098", "edk-mesaj-kutusu", activity.getString(R.string.category_message_box)},
                {"1003", "edk-iletisim", activity.getString(R.string.category_contact)}};
        for (String[] page : pages) {
            WebView web = nested(WebViewChromiumFragment.class, Long.parseLong(page[0])).getView().findViewById(R.id.webview_service_page);
            assertEquals(page[2], text(R.id.nested_toolbar_service_name));
            assertTrue(shadowOf(web).getJavascriptInterface("JSInterface") instanceof WebJsInterface);
            assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(ServiceUrlConfig.getBaseUrl() + page[1] + "/index.html?native=iframe&"));
        }
        assertFalse(new UserPreferences().hasNewMessages(app));
    }

    @Test
    public void aSearchResultOpensItsServicePageInTheNestedFrame() throws Exception {
        SuggestionMaterialSearchView search = search("Adli Sicil");
        RecyclerView results = search.findViewById(R.id.recycler_search_list);
        await(() -> results.getAdapter() instanceof SearchResultListAdapter);
        assertEquals(1, results.getAdapter().getItemCount());
        row(results, 0).findViewById(R.id.item_institution_container).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_nested_frame) instanceof WebViewChromiumFragment);

        assertEquals(View.GONE, search.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_nested_views).getVisibility());
        assertEquals("Adli Sicil Kaydı", ((TextView) activity.findViewById(R.id.nested_toolbar_service_name)).getText().toString());
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.content_nested_frame);
        assertEquals("1201", page.getArguments().getString("serviceId"));
        WebView web = page.getView().findViewById(R.id.webview_service_page);
        assertTrue(shadowOf(web).getJavascriptInterface("JSInterface") instanceof WebJsInterface);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(ServiceUrlConfig.getBaseUrl()));
        assertEquals("[Adli Sicil]", Arrays.toString(new SearchTracker().getHistory(app)));
    }

    @Test
    public void aQueryWithoutResultsShowsSuggestionsAndATappedOneSearchesForIt() throws Exception {
        SuggestionMaterialSearchView search = search("Vergilendirme");
        RecyclerView list = search.findViewById(R.id.recycler_search_list);
        await(() -> list.getAdapter() instanceof SearchRecommendationAdapter);
        assertEquals(Arrays.asList("vergi", "vergisi"), rows(list, R.id.txt_recommendation_query));

        row(list, 1).findViewById(R.id.txt_recommendation_query).performClick();
        assertEquals("vergisi", ((EditText) search.findViewById(R.id.ed_search_text)).getText().toString());
        await(() -> list.getAdapter() instanceof SearchResultListAdapter);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** Opens the search view from the menu and types the query. */
    private SuggestionMaterialSearchView search(String query) {
        SuggestionMaterialSearchView search = activity.findViewById(R.id.main_search_view);
        assertEquals(View.GONE, search.getVisibility());
        assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.menu_search, 0));
        assertEquals(View.VISIBLE, search.getVisibility());
        ((EditText) search.findViewById(R.id.ed_search_text)).setText(query);
        return search;
    }

    /** Taps the drawer row with this identifier; the section's fragment shows in the content frame. */
    private <T extends Fragment> T open(long identifier, Class<T> type) throws Exception {
        tapDrawer(identifier);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(String.valueOf(shown), type.isInstance(shown));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_frame).getVisibility());
        return type.cast(shown);
    }

    /** Taps the drawer row with this identifier; its page shows in the nested frame. */
    private <T extends Fragment> T nested(Class<T> type, long identifier) throws Exception {
        tapDrawer(identifier);
        return nested(type);
    }

    private <T extends Fragment> T nested(Class<T> type) throws Exception {
        idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content_nested_frame);
        assertTrue(String.valueOf(shown), type.isInstance(shown));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_nested_views).getVisibility());
        return type.cast(shown);
    }

    private void tapDrawer(long identifier) throws Exception {
        Drawer drawer = (Drawer) field("drawer");
        row(drawer.getRecyclerView(), drawer.getPosition(identifier)).performClick();
        idle();
    }

    /** Opens the spinner's dialog and picks the entry with this title. */
    private static void pick(Button spinner, String title) {
        assertTrue(spinner.isEnabled());
        spinner.performClick();
        ListView items = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < items.getCount(); i++) {
            if (title.equals(String.valueOf(items.getItemAtPosition(i)))) {
                items.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        fail(title + " not offered");
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with this id in each row. */
    private static List<String> rows(RecyclerView list, int textId) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        return texts;
    }

    /** Every text under the view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof RecyclerView) layout((RecyclerView) view);
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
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
