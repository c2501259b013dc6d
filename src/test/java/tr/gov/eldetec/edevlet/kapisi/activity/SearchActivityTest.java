package tr.gov.eldetec.edevlet.kapisi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.idleFor;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.next;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.rows;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.tapRow;
import static tr.gov.eldetec.edevlet.kapisi.job.StandInRule.await;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;

import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.SearchOperation;
import tr.gov.eldetec.edevlet.kapisi.job.FetchInstitutionsJob;
import tr.gov.eldetec.edevlet.kapisi.job.StandInRule;

/** SearchActivity as MainActivity's menu starts it, searching the stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public final StandInRule standIn = new StandInRule();

    private final Screens screens = new Screens();
    private final InstitutionRepository db = InstitutionRepository.getInstance();
    private SearchActivity screen;
    private SearchView box;
    private RecyclerView list;

    @Before
    public void startSearch() throws Exception {
        standIn.signIn();
        standIn.queue(new FetchInstitutionsJob());
        await(() -> db.getAllInstitutions(standIn.app).size() == 9);
        screen = screens.start(SearchActivity.class, new Intent(standIn.app, SearchActivity.class));
        box = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search).getActionView();
        list = screen.findViewById(R.id.recycler_search_list);
    }

    @After
    public void stopScreens() {
        screens.stop();
    }

    private void type(String query, final int rowsExpected) throws Exception {
        box.setQuery(query, false);
        idleFor(500);
        await(() -> list.getAdapter().getItemCount() == rowsExpected);
    }

    @Test
    public void resultsOpenTheirServicePage() throws Exception {
        type("vergi", 4);
        assertEquals(Arrays.asList("Gelir İdaresi Başkanlığı", "Gelir İdaresi Başkanlığı", "Ankara Büyükşehir Belediyesi",
                "İzmir Büyükşehir Belediyesi"), rows(list));

        tapRow(list, 2);
        Intent page = next(screen);
        assertEquals("emlak-vergisi-borc", page.getStringExtra("serviceNiceUrl"));
        assertEquals("20", page.getStringExtra("institutionId"));
        assertEquals("2", page.getStringExtra("serviceMunicipalityVersion"));
        assertEquals("#D11B22", page.getStringExtra("serviceColorCode"));
    }

    @Test
    public void suggestionsAreSearchedWhenTappedAndNoResultIsSaid() throws Exception {
        type("vergiler", 2);
        assertEquals(Arrays.asList("vergi", "vergisi"), rows(list));
        tapRow(list, 0);
        idleFor(500);
        await(() -> list.getAdapter().getItemCount() == 4);

        type("xyzxyz", 1);
        assertEquals(Collections.singletonList(screen.getString(R.string.search_no_result)), rows(list));
    }

    @Test
    public void aQueryShorterThanThreeCharactersIsNotSent() throws Exception {
        box.setQuery("ve", false);
        idleFor(600);
        Thread.sleep(300);
        Screens.idle();
        assertNull(EventBus.getDefault().getStickyEvent(SearchOperation.class));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aResultTheCatalogueLacksFetchesTheInstitutionsAgain() throws Exception {
        type("borcu", 1);
        db.clearInstitutions(standIn.app);

        tapRow(list, 0);
        assertNull(next(screen));
        await(() -> db.getServiceById(standIn.app, 1101) != null);
    }
}
