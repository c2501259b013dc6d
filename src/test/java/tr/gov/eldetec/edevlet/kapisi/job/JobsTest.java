package tr.gov.eldetec.edevlet.kapisi.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tr.gov.eldetec.edevlet.kapisi.job.StandInRule.await;

import android.webkit.CookieManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.gov.eldetec.db.AppImages;
import tr.gov.eldetec.db.RecommendationService;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.FavoriteOperation;
import tr.gov.eldetec.edevlet.kapisi.event.GeneralInfoOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionListFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.event.ParsePersonalDataOperation;
import tr.gov.eldetec.edevlet.kapisi.event.PushOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RecommendationOperation;
import tr.gov.eldetec.edevlet.kapisi.favorite.rest.FavoriteServiceClient;
import tr.gov.eldetec.edevlet.kapisi.security.IdentityCipher;
import tr.gov.eldetec.edevlet.kapisi.util.PushUtil;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;

/** Each job queued on the application's job queue against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Rule
    public final StandInRule standIn = new StandInRule();

    private final InstitutionRepository db = InstitutionRepository.getInstance();

    @Test
    public void institutionsJobStoresTheCatalogueAndPostsTheFetch() throws Exception {
        standIn.queue(new FetchInstitutionsJob());

        await(() -> db.loadSubServices(standIn.app, "1").size() == 2);
        assertTrue(EventBus.getDefault().getStickyEvent(InstitutionListFetchOperation.class).isFetchOperationCompleted());
        assertEquals(9, db.getAllInstitutions(standIn.app).size());
        assertEquals(2, db.getCompanyInstitutions(standIn.app).size());
        assertEquals(2, db.getInstitution(standIn.app, "10", true).getServices().size());
        assertEquals("Ankara", db.findInstitutionContact(standIn.app, "20").getInstitutionCity());
        assertEquals(3, db.getServiceGroups(standIn.app, "888").size());
    }

    @Test
    public void imagesJobStoresTheCoverImageUrls() throws Exception {
        standIn.queue(new FetchImagesJob(standIn.app));

        await(() -> db.loadImages(standIn.app).size() == 3);
        List<AppImages> images = db.loadImages(standIn.app);
        assertTrue(images.get(0).getAppImageUrl(), images.get(0).getAppImageUrl().matches("http://.*/resim/\\w+/kapak-1\\.jpg"));
    }

    @Test
    public void recommendationsJobStoresTheDashboardAndPostsTheFavourites() throws Exception {
        standIn.signIn();
        standIn.queue(new FetchRecommendationsJob(standIn.app));

        await(() -> EventBus.getDefault().getStickyEvent(RecommendationOperation.class) != null);
        assertEquals(2, EventBus.getDefault().getStickyEvent(RecommendationOperation.class).getDashBoardServices().size());
        List<RecommendationService> stored = db.getRecommendations(standIn.app);
        assertEquals(8, stored.size());
        for (RecommendationService service : stored) {
            assertEquals(service.getServiceId() == 1002 || service.getServiceId() == 2001, "F".equals(service.getServiceStatus()));
        }
    }

    @Test
    public void generalInfoJobStoresTheUserInThePreferences() throws Exception {
        standIn.signIn();
        standIn.queue(new FetchGeneralInfoJob(standIn.app));

        await(() -> EventBus.getDefault().getStickyEvent(GeneralInfoOperation.class) != null);
        assertTrue(EventBus.getDefault().getStickyEvent(GeneralInfoOperation.class).isFetchSuccessfully());
        SessionPrefs prefs = new SessionPrefs();
        assertEquals("u100", prefs.getUniqueCode(standIn.app));
        assertEquals("Ayşe Yılmaz", prefs.getUserName(standIn.app));
        assertTrue(prefs.hasNewMessage(standIn.app));
    }

    @Test
    public void aSessionCookieEndingInPaddingIsSavedWhole() {
        String url = ServerUrls.getLoginUrl();
        CookieManager.getInstance().setCookie(url, ServerUrls.getSecondaryEndpoint() + "=c2Vzc2lvbg==");
        new SessionPrefs().saveCookie(standIn.app, url, ServerUrls.getSecondaryEndpoint());
        assertEquals("c2Vzc2lvbg==", new SessionPrefs().getCookieFromApp());
    }

    @Test
    public void favouritesJobMarksTheServerListAndTheToggleChangesIt() throws Exception {
        standIn.signIn();
        standIn.queue(new FetchInstitutionsJob());
        await(() -> db.getAllInstitutions(standIn.app).size() == 9);
        standIn.queue(new FetchFavoritesJob(standIn.app));
        await(() -> favourites().equals("1002 2001"));

        new FavoriteServiceClient(standIn.app).updateFavorite("1001", "10");
        await(() -> EventBus.getDefault().getStickyEvent(FavoriteOperation.class) != null);
        assertEquals(FavoriteOperation.FavoriteOperationType.ADD, EventBus.getDefault().getStickyEvent(FavoriteOperation.class).getFavoriteOperationType());
        EventBus.getDefault().removeAllStickyEvents();
        new FavoriteServiceClient(standIn.app).updateFavorite("2001", "20");
        await(() -> EventBus.getDefault().getStickyEvent(FavoriteOperation.class) != null);
        assertEquals(FavoriteOperation.FavoriteOperationType.DELETE, EventBus.getDefault().getStickyEvent(FavoriteOperation.class).getFavoriteOperationType());

        db.resetData(standIn.app);
        standIn.queue(new FetchFavoritesJob(standIn.app));
        await(() -> favourites().equals("1001 1002"));
    }

    @Test
    public void profileJobStoresTheEncryptedProfile() throws Exception {
        standIn.signIn();
        standIn.queue(new FetchProfileDataJob(standIn.app));

        awaitStoredProfile();
    }

    @Test
    public void updatedProfileJobStoresTheEncryptedProfile() throws Exception {
        standIn.signIn();
        standIn.queue(new FetchUpdatedProfileJob(standIn.app));

        awaitStoredProfile();
    }

    @Test
    public void pushJobsRegisterThenMuteAndUnmuteTheDevice() throws Exception {
        PushEvents subscriber = new PushEvents();
        List<PushOperation> events = subscriber.events;
        EventBus.getDefault().register(subscriber);
        try {
            standIn.signIn();
            PushUtil push = new PushUtil();
            standIn.queue(new PushOperationsJob(standIn.app, OperationType.REGISTER, "token-1"));
            await(() -> push.getToken(standIn.app) != null);
            String device = push.getDeviceId(standIn.app);
            assertEquals("token-1", push.getToken(standIn.app));
            assertTrue(push.isRegistered(standIn.app));
            assertFalse(standIn.server.isMuted(device));

            standIn.queue(new PushOperationsJob(standIn.app, OperationType.MUTE));
            await(() -> standIn.server.isMuted(device));
            standIn.queue(new PushOperationsJob(standIn.app, OperationType.UNMUTE));
            await(() -> !standIn.server.isMuted(device));
            await(() -> events.size() >= 3);
            assertTrue(events.get(0).isPushOK() && !events.get(0).isMuteOperation());
            assertTrue(events.get(events.size() - 1).isPushOK() && events.get(events.size() - 1).isMuteOperation());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static class PushEvents {
        final List<PushOperation> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(PushOperation event) {
            events.add(event);
        }
    }

    private String favourites() {
        StringBuilder codes = new StringBuilder();
        for (Service service : db.getFavoriteServices(standIn.app)) codes.append(codes.length() > 0 ? " " : "").append(service.getServiceId());
        return codes.toString();
    }

    private void awaitStoredProfile() throws Exception {
        await(() -> EventBus.getDefault().getStickyEvent(ParsePersonalDataOperation.class) != null);
        assertTrue(EventBus.getDefault().getStickyEvent(ParsePersonalDataOperation.class).isParseOperationSuccess());
        IdentityCipher cipher = IdentityCipher.getInstance();
        assertEquals("Ayşe Yılmaz", cipher.decrypt(db.getIdentityInfo(standIn.app).getIdentityNameSurname()));
        assertEquals(12, cipher.decryptNumber(db.getTcknInfo(standIn.app).getTcKNIdentityNo()));
        assertEquals("Kızılay Mah. Atatürk Bulvarı No:1 Çankaya/Ankara", cipher.decrypt(db.getAddressInfo(standIn.app).getAddressLong()));
        assertEquals("3120000001", cipher.decrypt(db.getPersonalInfo(standIn.app).getPersonalHomePhone()));
    }
}
