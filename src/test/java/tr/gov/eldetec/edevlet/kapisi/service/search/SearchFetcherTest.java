package tr.gov.eldetec.edevlet.kapisi.service.search;

import static org.junit.Assert.assertEquals;
import static tr.gov.eldetec.edevlet.kapisi.job.StandInRule.await;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.gov.eldetec.edevlet.kapisi.event.SearchOperation;
import tr.gov.eldetec.edevlet.kapisi.job.StandInRule;
import tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel.SearchContent;

@RunWith(RobolectricTestRunner.class)
public class SearchFetcherTest {

    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void searchPostsResultsThenSuggestionsThenNoResult() throws Exception {
        SearchOperation results = search("vergi");
        assertEquals(SearchOperation.CONTENT, results.getType());
        List<SearchContent.Service> services = results.getSearchContents();
        assertEquals(4, services.size());
        assertEquals(1101, services.get(0).getHizmetKodu());
        assertEquals("Gelir İdaresi Başkanlığı", services.get(0).getKurumAdi());

        SearchOperation suggestions = search("vergiler");
        assertEquals(SearchOperation.SUGGEST, suggestions.getType());
        assertEquals(Arrays.asList("vergi", "vergisi"), suggestions.getSearchSuggest().getStringContent());

        assertEquals(SearchOperation.NO_RESULT, search("pasaport").getType());
    }

    private SearchOperation search(String query) throws Exception {
        EventBus.getDefault().removeStickyEvent(SearchOperation.class);
        new SearchFetcher().search(query);
        await(() -> EventBus.getDefault().getStickyEvent(SearchOperation.class) != null);
        return EventBus.getDefault().getStickyEvent(SearchOperation.class);
    }
}
