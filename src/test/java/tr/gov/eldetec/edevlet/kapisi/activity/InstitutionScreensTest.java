package tr.gov.eldetec.edevlet.kapisi.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.idleFor;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.next;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.rows;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.tapRow;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.text;
import static tr.gov.eldetec.edevlet.kapisi.job.StandInRule.await;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nispok.snackbar.SnackbarManager;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.WebViewChromiumActivity;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.job.FetchInstitutionsJob;
import tr.gov.eldetec.edevlet.kapisi.job.StandInRule;
import tr.gov.eldetec.edevlet.kapisi.util.RecentMunicipalities;
import tr.gov.eldetec.edevlet.kapisi.view.generic.InstitutionDetailGeneric;

/** The institution and municipality screens, started from the intents their callers build, on the stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class InstitutionScreensTest {

    @Rule
    public final StandInRule standIn = new StandInRule();

    private final Screens screens = new Screens();
    private final InstitutionRepository db = InstitutionRepository.getInstance();

    @Before
    public void fetchCatalogue() throws Exception {
        standIn.signIn();
        standIn.queue(new FetchInstitutionsJob());
        await(() -> db.getAllInstitutions(standIn.app).size() == 9 && db.loadSubServices(standIn.app, "1").size() == 2);
    }

    @After
    public void stopScreens() {
        screens.stop();
    }

    @Test
    public void institutionDetailShowsTheInstitutionStarsAServiceAndOpensIt() throws Exception {
        // as InstitutionListFragment builds it
        InstitutionDetailActivity screen = screens.start(InstitutionDetailActivity.class,
                new Intent(standIn.app, InstitutionDetailActivity.class).putExtra("institutionId", "11"));
        assertEquals("Gelir İdaresi Başkanlığı", text(screen, R.id.institution_textview_name));
        RecyclerView services = screen.findViewById(R.id.institution_recycler_services);
        assertEquals(Arrays.asList("Vergi Borcu Sorgulama", "Motorlu Taşıtlar Vergisi Ödeme"), rows(services));

        ((InstitutionDetailGeneric.ViewHolder) services.findViewHolderForAdapterPosition(0)).imageLovedContainer.performClick();
        await(() -> Boolean.TRUE.equals(db.getServiceById(standIn.app, 1101).getIsFavoriteService()));

        tapRow(services, 0);
        Intent page = next(screen);
        assertEquals(WebViewChromiumActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("vergi-borcu-sorgulama", page.getStringExtra("serviceNiceUrl"));
        assertEquals("1101", page.getStringExtra("serviceId"));
        assertEquals("#006633", page.getStringExtra("serviceColorCode"));
        assertTrue(page.getBooleanExtra("favoriteService", false));

        screen.findViewById(R.id.institution_action_call).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("tel:03120000011", next(screen).getDataString());
        Screens.idle();
        screen.findViewById(R.id.institution_action_map).performClick();
        assertEquals("geo:39.9010,32.8590", next(screen).getDataString());
        Screens.idle();
        screen.findViewById(R.id.institution_action_web).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("https://gib.example/", next(screen).getDataString());
    }

    @Test
    public void institutionDetailForAnUnknownInstitutionSaysItHasNoServices() {
        InstitutionDetailActivity screen = screens.start(InstitutionDetailActivity.class,
                new Intent(standIn.app, InstitutionDetailActivity.class).putExtra("institutionId", "999"));
        assertEquals(screen.getString(R.string.no_service_for_institution), SnackbarManager.getCurrentSnackbar().getText().toString());
    }

    @Test
    public void citySearchFiltersTheCitiesAndOpensTheMunicipalitiesOfOne() throws Exception {
        // as MunicipalityFragment's search box starts it
        MunicipalityCitySearchActivity search = screens.start(MunicipalityCitySearchActivity.class,
                new Intent(standIn.app, MunicipalityCitySearchActivity.class));
        final RecyclerView cities = search.findViewById(R.id.municipality_list_recyclerview);
        assertEquals(Arrays.asList("Ankara", "İzmir"), rows(cities));
        SearchView box = (SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search).getActionView();
        box.setQuery("xyz", false);
        box.setQuery("ank", false);
        await(() -> rows(cities).equals(Arrays.asList("Ankara")));

        tapRow(cities, 0);
        Intent list = next(search);
        assertEquals("Ankara", list.getStringExtra("cityName"));
        // detail mode: the city's municipalities, a tap opens one
        MunicipalityListActivity municipalities = screens.start(MunicipalityListActivity.class, list);
        RecyclerView rows = municipalities.findViewById(R.id.municipality_list_recyclerview);
        assertEquals(Arrays.asList("Ankara Büyükşehir Belediyesi"), rows(rows));
        tapRow(rows, 0);
        idleFor(200);
        Intent detail = next(municipalities);
        assertEquals(MunicipalityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("20", detail.getStringExtra("municipalityId"));

        box.setQuery("xyz", false);
        await(() -> rows(cities).isEmpty());
    }

    @Test
    public void municipalityDetailShowsTheMunicipalityRecordsItAndOpensAService() {
        assertNull(new RecentMunicipalities().getRecentIds(standIn.app));
        MunicipalityDetailActivity screen = screens.start(MunicipalityDetailActivity.class,
                new Intent(standIn.app, MunicipalityDetailActivity.class).putExtra("municipalityId", "20")
                        .putExtra("municipalityName", "Ankara Büyükşehir Belediyesi"));
        assertEquals("Ankara Büyükşehir Belediyesi", text(screen, R.id.municipality_textview_name));
        assertEquals("Hipodrom Cad. No:5", text(screen, R.id.municipality_textview_address));
        assertArrayEquals(new String[]{"20"}, new RecentMunicipalities().getRecentIds(standIn.app));
        screens.start(MunicipalityDetailActivity.class, screen.getIntent());
        assertArrayEquals("a second visit is not a second entry", new String[]{"20"}, new RecentMunicipalities().getRecentIds(standIn.app));

        RecyclerView services = screen.findViewById(R.id.municipality_recycler_services);
        assertEquals(Arrays.asList("Emlak Vergisi Borç Sorgulama", "İmar Durumu Sorgulama"), rows(services));
        tapRow(services, 1);
        idleFor(300);
        Intent page = next(screen);
        assertEquals("imar-durumu", page.getStringExtra("serviceNiceUrl"));
        assertEquals("2", page.getStringExtra("serviceMunicipalityVersion"));
        assertEquals("#D11B22", page.getStringExtra("serviceColorCode"));
    }

    @Test
    public void municipalityDetailWithAnEmptyIdFallsBackAndRecordsNothing() {
        MunicipalityDetailActivity screen = screens.start(MunicipalityDetailActivity.class,
                new Intent(standIn.app, MunicipalityDetailActivity.class).putExtra("municipalityId", "").putExtra("municipalityName", "?"));
        assertEquals(screen.getString(R.string.no_service_for_municipality), SnackbarManager.getCurrentSnackbar().getText().toString());
        assertNull(new RecentMunicipalities().getRecentIds(standIn.app));
    }

    @Test
    public void cityListOfAServiceGroupOpensTheServiceOfAMunicipality() {
        // as MunicipalityServicesFragment builds it
        MunicipalityCityListActivity cityList = screens.start(MunicipalityCityListActivity.class,
                new Intent(standIn.app, MunicipalityCityListActivity.class).putExtra("groupID", "1")
                        .putExtra("groupName", "Emlak Vergisi Borç Sorgulama"));
        RecyclerView cities = cityList.findViewById(R.id.municipality_list_recyclerview);
        assertEquals(Arrays.asList("Ankara", "İzmir"), rows(cities));
        tapRow(cities, 1);
        idleFor(200);
        Intent list = next(cityList);
        assertTrue(list.getBooleanExtra("shouldGoService", false));
        assertEquals("İzmir", list.getStringExtra("cityName"));
        assertEquals("1", list.getStringExtra("groupID"));

        // service mode: a tap opens that municipality's service of the group
        MunicipalityListActivity municipalities = screens.start(MunicipalityListActivity.class, list);
        RecyclerView rows = municipalities.findViewById(R.id.municipality_list_recyclerview);
        assertEquals(Arrays.asList("İzmir Büyükşehir Belediyesi"), rows(rows));
        tapRow(rows, 0);
        idleFor(200);
        Intent page = next(municipalities);
        assertEquals("2101", page.getStringExtra("serviceId"));
        assertEquals("21", page.getStringExtra("institutionId"));
        assertEquals("2", page.getStringExtra("serviceMunicipalityVersion"));
    }

    @Test
    public void cityListWithoutAGroupShowsNothing() {
        MunicipalityCityListActivity cityList = screens.start(MunicipalityCityListActivity.class,
                new Intent(standIn.app, MunicipalityCityListActivity.class));
        RecyclerView cities = cityList.findViewById(R.id.municipality_list_recyclerview);
        assertFalse(cityList.isFinishing());
        assertNull(cities.getAdapter());
    }
}
