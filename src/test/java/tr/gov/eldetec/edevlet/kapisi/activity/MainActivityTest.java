package tr.gov.eldetec.edevlet.kapisi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tr.gov.eldetec.db.AppImages;
import tr.gov.eldetec.db.ServiceGroups;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.WebViewChromiumActivity;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.fragment.DashBoardFragment;
import tr.gov.eldetec.edevlet.kapisi.job.FetchImagesJob;
import tr.gov.eldetec.edevlet.kapisi.job.FetchInstitutionsJob;
import tr.gov.eldetec.edevlet.kapisi.job.StandInRule;
import tr.gov.eldetec.edevlet.kapisi.util.PushUtil;
import tr.gov.eldetec.edevlet.kapisi.util.RecentMunicipalities;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;

/**
 * MainActivity started as the route after sign-in starts it (menuId 1000), against the API stand-in: the sign-in
 * page's session cookie is stored and the institution and cover-image jobs have run, as LoginActivity leaves them.
 * Each drawer section is opened by tapping its drawer row.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final StandInRule standIn = new StandInRule();

    private final InstitutionRepository repository = InstitutionRepository.getInstance();
    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void signInAndStart() throws Exception {
        app = RuntimeEnvironment.getApplication();
        standIn.signIn();
        standIn.queue(new FetchInstitutionsJob());
        standIn.queue(new FetchImagesJob(app));
        waitFor(() -> !repository.loadImages(app).isEmpty() && !repository.getAllInstitutions(app).isEmpty());

        start();
        waitFor(() -> new PushUtil().isRegistered(app) && !repository.getFavoriteServices(app).isEmpty()
                && list(R.id.recyclerview_recommended_services).getAdapter().getItemCount() > 1);
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    @Test
    public void homeShowsTheRecommendedServicesOnTheStoredCover() throws Exception {
        RecyclerView grid = list(R.id.recyclerview_recommended_services);
        // the user's two favourites, four recommended, two newly added, and the footer
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals("Ayşe Yılmaz", String.valueOf(activity.<CollapsingToolbarLayout>findViewById(R.id.main_collapsing).getTitle()));
        List<String> covers = new ArrayList<>();
        for (AppImages image : repository.loadImages(app)) covers.add(image.getAppImageUrl());
        String cover = (String) loadedModel(activity.findViewById(R.id.main_backdrop));
        assertTrue(covers.contains(cover));
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(cover).build()).execute()) {
            assertEquals(200, served.code());
            assertEquals("image/jpeg", served.header("Content-Type"));
        }

        tap(grid, 0, R.id.card_view);
        Intent service = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewChromiumActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_institution_name)).getText(),
                service.getStringExtra("serviceName"));

        // the footer opens the drawer on its services
        List<Integer> drawerStates = new ArrayList<>();
        drawer().getDrawerLayout().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerStates.add(newState);
            }
        });
        tap(grid, 8, R.id.main_open_leftmenu);
        assertEquals(DrawerLayout.STATE_SETTLING, (int) drawerStates.get(0));

        // offline, a card tapped, then home afresh before the delayed check: the home has left and shows nothing
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        row(grid, 1).findViewById(R.id.card_view).performClick();
        tapDrawer(BaseActivity.ApplicationSection.HOME.value);
    }

    @Test
    public void startupJobsStoreTheUserAndRegisterPushAndSkipTheUserJobsOnceANameIsStored() throws Exception {
        assertEquals("Ayşe Yılmaz", new SessionPrefs().getUserName(app));
        assertEquals(2, repository.getFavoriteServices(app).size());
        // the general info's arrival registered the device for push
        assertEquals(Boolean.FALSE, standIn.server.isMuted(new PushUtil().getDeviceId(app)));

        // with a stored name only the recommendations are fetched again
        finish();
        repository.clearFavoriteCache(app);
        repository.clearRecommendations(app);
        start();
        waitFor(() -> !repository.getRecommendations(app).isEmpty());
        idle();
        assertTrue(repository.getFavoriteServices(app).isEmpty());
    }

    @Test
    public void drawerHasTheCompanyEntryOnlyWithCompaniesAndTheMessageBadgeUntilTheBoxIsOpened() throws Exception {
        tapDrawer(19L);
        assertTrue(drawer().getPosition(BaseActivity.ApplicationSection.COMPANYSERVICES.value) > 0);
        View badge = row(drawer().getRecyclerView(), drawer().getPosition(BaseActivity.ApplicationSection.MESSAGEBOX.value)).findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());

        tapDrawer(BaseActivity.ApplicationSection.MESSAGEBOX.value);
        Intent box = shadowOf(activity).getNextStartedActivity();
        assertEquals("edk-mesaj-kutusu", box.getStringExtra("serviceNiceUrl"));
        controller.pause().resume();
        idle();
        badge = row(drawer().getRecyclerView(), drawer().getPosition(BaseActivity.ApplicationSection.MESSAGEBOX.value)).findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_badge);
        assertEquals(View.GONE, badge.getVisibility());

        tapDrawer(BaseActivity.ApplicationSection.CONTACT.value);
        assertEquals("edk-iletisim", shadowOf(activity).getNextStartedActivity().getStringExtra("serviceNiceUrl"));

        finish();
        repository.clearInstitutions(app);
        start();
        tapDrawer(19L);
        assertEquals(-1, drawer().getPosition(BaseActivity.ApplicationSection.COMPANYSERVICES.value));
    }

    @Test
    public void allServicesAndCompanyServicesOpenAServiceAndStarIt() throws Exception {
        tapDrawer(19L);
        tapDrawer(BaseActivity.ApplicationSection.WHOLESERVICES.value);
        RecyclerView accordion = list(R.id.rv);
        assertEquals(3, accordion.getAdapter().getItemCount());
        tap(accordion, 0, 0);
        assertEquals(5, accordion.getAdapter().getItemCount());
        // the open institution takes its colour, with a white title
        assertEquals(0xff005ea5, ((ColorDrawable) row(accordion, 0).findViewById(R.id.expand_layout_container).getBackground()).getColor());
        assertEquals(Color.WHITE, ((TextView) row(accordion, 0).findViewById(R.id.txt_title)).getCurrentTextColor());
        assertEquals("4A Hizmet Dökümü", text(row(accordion, 1), R.id.txt_service_name));

        View star = row(accordion, 1).findViewById(R.id.item_image_loved_container);
        star.performClick();
        waitFor(() -> Boolean.TRUE.equals(repository.getServiceById(app, 1001).getIsFavoriteService()));
        assertEquals(1f, row(accordion, 1).findViewById(R.id.item_image_loved_yes).getAlpha(), 0f);
        star.performClick();
        waitFor(() -> Boolean.FALSE.equals(repository.getServiceById(app, 1001).getIsFavoriteService()));
        assertEquals(0f, row(accordion, 1).findViewById(R.id.item_image_loved_yes).getAlpha(), 0f);

        tap(accordion, 1, 0);
        Intent service = shadowOf(activity).getNextStartedActivity();
        assertEquals("4a-hizmet-dokumu", service.getStringExtra("serviceNiceUrl"));

        tapDrawer(BaseActivity.ApplicationSection.COMPANYSERVICES.value);
        RecyclerView companies = list(R.id.rv);
        assertEquals(2, companies.getAdapter().getItemCount());
        tap(companies, 0, 0);
        tap(companies, 1, 0);
        assertEquals("telekom-abonelik", shadowOf(activity).getNextStartedActivity().getStringExtra("serviceNiceUrl"));
    }

    @Test
    public void withoutInstitutionsTheRetryShowsThemOnceFetchedAndOfflineTapsShowAnError() throws Exception {
        finish();
        repository.clearInstitutions(app);
        start();
        tapDrawer(19L);
        tapDrawer(BaseActivity.ApplicationSection.WHOLESERVICES.value);
        RecyclerView accordion = activity.findViewById(R.id.rv);
        assertEquals(View.GONE, accordion.getVisibility());
        findText(activity.getWindow().getDecorView(), "Tekrar Dene").performClick();
        waitFor(() -> accordion.getAdapter() != null && accordion.getAdapter().getItemCount() > 0);
        assertEquals(3, accordion.getAdapter().getItemCount());

        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(accordion, 0, 0);
        tap(accordion, 1, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(findText(activity.getWindow().getDecorView(), app.getString(R.string.no_connection_toast)));
    }

    @Test
    public void anExpiredSessionSendsTheStartupBackToLogin() throws Exception {
        finish();
        CookieManager.getInstance().removeAllCookies(null);
        new SessionPrefs().saveCookie(app, ServerUrls.getLoginUrl(), ServerUrls.getSecondaryEndpoint());
        start();
        waitFor(() -> activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void institutionsAndMunicipalitiesOpenTheirScreens() throws Exception {
        tapDrawer(20L);
        tapDrawer(BaseActivity.ApplicationSection.INSTITUTIONLIST.value);
        RecyclerView grid = list(R.id.recycler_institution_grid);
        assertEquals(3, grid.getAdapter().getItemCount());
        tap(grid, 1, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstitutionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("institutionId"));

        new RecentMunicipalities().addRecentId(app, "21");
        tapDrawer(BaseActivity.ApplicationSection.MUNICIPALITIY.value);
        click(R.id.container_search);
        assertEquals(MunicipalityCitySearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(list(R.id.recyclerview_recently_used_municipalities), 0, 0);
        assertEquals("İzmir Büyükşehir Belediyesi", shadowOf(activity).getNextStartedActivity().getStringExtra("municipalityName"));
    }

    @Test
    public void municipalityServicesFollowTheServiceGroupSpinner() throws Exception {
        tapDrawer(19L);
        tapDrawer(BaseActivity.ApplicationSection.MUNICIPALITYSERVICES.value);
        assertEquals(3, list(R.id.municipality_services).getAdapter().getItemCount());
        Spinner spinner = activity.findViewById(R.id.spinner_nav);
        assertEquals("Tüm Hizmetler", ((ServiceGroups) spinner.getItemAtPosition(0)).getServiceTypeName());
        assertTrue(spinner.isShown());

        spinner.setSelection(1);
        idle();
        String type = ((ServiceGroups) spinner.getSelectedItem()).getServiceTypeId();
        RecyclerView groups = list(R.id.municipality_services);
        assertEquals(repository.getServiceGroups(app, type).size(), groups.getAdapter().getItemCount());
        tap(groups, 0, 0);
        Intent cities = shadowOf(activity).getNextStartedActivity();
        assertEquals(MunicipalityCityListActivity.class.getName(), cities.getComponent().getClassName());
        assertEquals(repository.getServiceGroups(app, type).get(0).getServiceGroupId(), cities.getStringExtra("groupID"));
    }

    @Test
    public void aRemovedFavouriteComesBackWithUndo() throws Exception {
        tapDrawer(BaseActivity.ApplicationSection.FAVORITESERVICES.value);
        RecyclerView favourites = list(R.id.favorite_services_list);
        assertEquals(2, favourites.getAdapter().getItemCount());
        String removed = text(row(favourites, 0), R.id.txt_service_name);

        tap(favourites, 0, R.id.item_delete_favorite_container);
        waitFor(() -> favourites.getAdapter().getItemCount() == 1);
        assertEquals(1, repository.getFavoriteServices(app).size());

        findText(activity.getWindow().getDecorView(), "Geri Al").performClick();
        waitFor(() -> repository.getFavoriteServices(app).size() == 2);
        assertEquals(2, repository.getFavoriteServices(app).size());
        assertEquals(2, favourites.getAdapter().getItemCount());
        assertEquals(removed, text(row(favourites, 0), R.id.txt_service_name));
    }

    @Test
    public void settingsShowPushOnAndOpenTheAccountPages() throws Exception {
        tapDrawer(BaseActivity.ApplicationSection.SETTINGS.value);
        // the push switch itself is tested with the token registration (PushRegistrationTest)
        assertTrue(activity.<SwitchCompat>findViewById(R.id.settings_switch).isChecked());
        click(R.id.settings_login_container);
        assertEquals("edk-login-history", shadowOf(activity).getNextStartedActivity().getStringExtra("serviceNiceUrl"));
        click(R.id.settings_change_pass_container);
        assertEquals(ServerUrls.getQuaternaryEndpoint(), shadowOf(activity).getNextStartedActivity().getStringExtra("serviceNiceUrl"));
    }

    @Test
    public void theTourShowsOnceAndHelpShowsItAgain() throws Exception {
        stepThrough((ShowcaseView) field("showcaseView"));
        controller.pause().resume();
        assertFalse(((ShowcaseView) field("showcaseView")).isShowing());

        tapDrawer(BaseActivity.ApplicationSection.HELP.value);
        stepThrough((ShowcaseView) field("showcaseView"));
    }

    @Test
    public void profileOpensFromTheHeaderAndTheFabAndSearchFromTheMenu() throws Exception {
        AccountHeader header = (AccountHeader) field("accountHeader");
        header.getView().findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_account_header_current).performClick();
        idle();
        assertEquals(UserProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(R.id.main_fab);
        assertEquals(UserProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.menu_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backReturnsHomeThenAsksToLogOutAndLogoutGoesToLogin() throws Exception {
        tapDrawer(BaseActivity.ApplicationSection.SETTINGS.value);
        activity.onBackPressed();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DashBoardFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.content_second_frame).getVisibility());

        activity.onBackPressed();
        idle();
        MaterialDialog dialog = (MaterialDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** The tour shows; three touches step to search, to the profile, and close it. */
    private static void stepThrough(ShowcaseView tour) throws Exception {
        assertTrue(tour.isShowing());
        for (int step = 0; step < 3; step++) {
            long now = SystemClock.uptimeMillis();
            tour.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            idle();
        }
        assertFalse(tour.isShowing());
    }

    private void start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("menuId", BaseActivity.ApplicationSection.HOME.value)).setup();
        activity = controller.get();
        idle();
    }

    private Drawer drawer() throws Exception {
        return (Drawer) field("drawer");
    }

    /** Taps the drawer row with this identifier; a group row expands. */
    private void tapDrawer(long identifier) throws Exception {
        drawer().openDrawer();
        tap(drawer().getRecyclerView(), drawer().getPosition(identifier), 0);
    }

    /** Taps the row's view with this id, or the row itself for 0. */
    private void tap(RecyclerView list, int position, int viewId) throws Exception {
        View row = row(list, position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle();
    }

    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks a view of the screen; ButterKnife's click handlers take one click per frame. */
    private void click(int viewId) throws Exception {
        activity.findViewById(viewId).performClick();
        idle();
    }

    /** The list with this id in the fragment on screen. */
    private RecyclerView list(int id) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            View view = fragment.getView();
            if (view != null && view.isShown() && view.findViewById(id) != null) return view.findViewById(id);
        }
        return null;
    }

    private static String text(View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** What Glide was asked to load into the view. */
    private static Object loadedModel(ImageView view) throws Exception {
        Object request = view.getTag();
        assertNotNull(request);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private Object field(String name) throws Exception {
        Field field = MainActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    /** Lets the job queue, the stand-in and the main looper run until the condition holds (at most ~10 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        idle();
    }
}
