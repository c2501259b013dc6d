package tr.gov.eldetec.edevlet.kapisi.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.gov.eldetec.db.IdentityInfo;
import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.PersonalInfo;
import tr.gov.eldetec.db.RecommendationService;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.db.ServiceGroups;
import tr.gov.eldetec.db.SubService;
import tr.gov.eldetec.db.TCKNInfo;
import tr.gov.eldetec.edevlet.kapisi.model.favoriteServiceModel.FavoriteServiceModel;
import tr.gov.eldetec.edevlet.kapisi.model.institutionServiceModel.InstitutionList;
import tr.gov.eldetec.edevlet.kapisi.model.personalDataModel.Data;
import tr.gov.eldetec.edevlet.kapisi.model.personalDataModel.ProfileInfo;
import tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel.RecommendationModel;
import tr.gov.eldetec.edevlet.kapisi.security.IdentityCipher;
import tr.gov.eldetec.edevlet.kapisi.util.ImageRepository;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;

/**
 * The data layer as the program drives it: server replies parsed with the app's Gson models and
 * stored the way the fetchers' save tasks store them, then read back through the screens' queries.
 */
@RunWith(RobolectricTestRunner.class)
public class InstitutionRepositoryTest {

    private static final String INSTITUTIONS = """
        {"return": true, "kuyrukMu": 0, "login": 1, "messageArr": [], "data": {"kod": 1, "aciklama": "",
         "kurumlar": [
          {"kurumKodu": "101", "kurumAdi": "Nufus Mudurlugu", "kurumKisaAdi": "NVI", "kurumTipi": "1", "aktifHizmetSayisi": 2,
           "renkKodu": "1,2,3", "renkKoduHex": "#010203",
           "hizmetler": [{"hizmetKodu": "1002", "hizmetAdi": "Nufus Kaydi", "hizmetKlasoru": "nvi", "hizmetURL": "nvi/kayit"},
                         {"hizmetKodu": "1001", "hizmetAdi": "Adres Bilgisi", "hizmetKlasoru": "nvi", "hizmetURL": "nvi/adres"}],
           "adres": {"tel": "312", "adres": "Merkez", "ePosta": "a@b", "ilceAdi": "Cankaya", "ilAdi": "ANKARA", "enlem": "39.9", "boylam": "32.8"}},
          {"kurumKodu": "201", "kurumAdi": "Cankaya Belediyesi", "kurumTipi": "2",
           "hizmetler": [{"hizmetKodu": "2001", "hizmetAdi": "Su Borcu", "hizmetKlasoru": "bel", "hizmetURL": "bel/su", "belediyeVersion": "2"}],
           "adres": {"tel": "312", "adres": "Ziya Gokalp", "ilceAdi": "Cankaya", "ilAdi": "ANKARA"}},
          {"kurumKodu": "202", "kurumAdi": "Konak Belediyesi", "kurumTipi": "2",
           "hizmetler": [{"hizmetKodu": "2002", "hizmetAdi": "Su Borcu", "hizmetKlasoru": "bel", "hizmetURL": "bel/su"},
                         {"hizmetKodu": "2003", "hizmetAdi": "Emlak Vergisi", "hizmetKlasoru": "bel", "hizmetURL": "bel/emlak"}],
           "adres": {"ilceAdi": "Konak", "ilAdi": "IZMIR"}},
          {"kurumKodu": "501", "kurumAdi": "ASKI", "kurumTipi": "5",
           "hizmetler": [{"hizmetKodu": "5001", "hizmetAdi": "Su Aboneligi", "hizmetKlasoru": "aski", "hizmetURL": "aski/abone"}],
           "adres": {"ilceAdi": "Yenimahalle", "ilAdi": "ANKARA"}},
          {"kurumKodu": "701", "kurumAdi": "Elektrik Dagitim", "kurumTipi": "7",
           "hizmetler": [{"hizmetKodu": "7001", "hizmetAdi": "Fatura", "hizmetKlasoru": "edas", "hizmetURL": "edas/fatura"}],
           "adres": {"ilAdi": "ANKARA"}}],
         "belediyeHizmetlerGruplari": [
          {"grupDetay": {"serviceGroupId": "G1", "serviceGroupName": "Su", "serviceTypeId": "2", "serviceTypeName": "Belediye"},
           "hizmetler": [{"hizmetKodu": "2001", "il": "ANKARA", "kurumKodu": "201"},
                         {"hizmetKodu": "5001", "il": "ANKARA", "kurumKodu": "501"},
                         {"hizmetKodu": "2002", "il": "IZMIR", "kurumKodu": "202"}]},
          {"grupDetay": {"serviceGroupId": "G3", "serviceGroupName": "Emlak", "serviceTypeId": "2", "serviceTypeName": "Belediye"},
           "hizmetler": [{"hizmetKodu": "2003", "il": "IZMIR", "kurumKodu": "202"}]},
          {"grupDetay": {"serviceGroupId": "G2", "serviceGroupName": "Abone", "serviceTypeId": "5", "serviceTypeName": "Diger"},
           "hizmetler": [{"hizmetKodu": "5002", "il": "ANKARA", "kurumKodu": "501"}]}]}}
        """;

    private final Gson gson = new Gson();
    private final InstitutionRepository repository = InstitutionRepository.getInstance();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // as InstitutionListManager.onResponse and its SaveInstitutionsTask
        InstitutionList reply = gson.fromJson(INSTITUTIONS, InstitutionList.class);
        repository.clearInstitutions(context);
        repository.saveInstitutions(context, reply.getData().getKurumlar(), reply.getData().getBelediyeHizmetlerGruplari());
    }

    @After
    public void tearDown() {
        // the session outlives the test (DatabaseHolder keeps it), so later tests start from an empty store
        repository.clearInstitutions(context);
        repository.resetData(context);
        repository.prepareImageData(context);
    }

    @Test
    public void savedInstitutionListIsReadBackThroughTheScreensQueries() {
        List<Institution> type1 = repository.getInstitutions(context);
        assertEquals(Arrays.asList("101"), ids(type1));
        assertEquals(Arrays.asList("1001", "1002"), serviceIds(type1.get(0).getServices()));
        assertEquals(Arrays.asList("201", "202"), ids(repository.getInstitutions(context, true)));
        List<Institution> companies = repository.getCompanyInstitutions(context);
        assertEquals(Arrays.asList("701"), ids(companies));
        assertEquals(Arrays.asList("7001"), serviceIds(companies.get(0).getServices()));
        assertEquals(5, repository.getAllInstitutions(context).size());

        assertEquals(Arrays.asList("2002", "2003"), serviceIds(repository.getInstitution(context, "202", true).getServices()));
        assertEquals("201", repository.getServiceById(context, 2001.0).getInstitutionId());
        assertEquals("2", repository.getProvidedService(context, 2001, "201").getServiceMunicipalityVersion());
        assertNull(repository.getProvidedService(context, 2001, "202"));
        assertEquals("Ziya Gokalp", repository.findInstitutionContact(context, "201").getInstitutionAddress());

        assertEquals(Arrays.asList("ANKARA", "IZMIR"), sorted(repository.loadCities(context)));
        assertEquals(Arrays.asList("IZMIR"), repository.searchCities(context, "zm"));
        assertEquals(Arrays.asList("201"), ids(repository.getInstitutionsByCity(context, "ANKARA")));
        // a city's municipalities in a service group, and the service a tap opens (MunicipalityListActivity)
        List<Institution> inGroup = repository.getInstitutionsByCityAndGroup(context, "ANKARA", "G1");
        assertEquals(Arrays.asList("201", "501"), sorted(ids(inGroup)));
        List<String> opened = new ArrayList<>();
        for (Institution municipality : inGroup) {
            SubService subService = repository.getSubService(context, municipality.getId(), "G1");
            opened.add(repository.getProvidedService(context, Double.parseDouble(subService.getSubServiceId()), municipality.getId()).getServiceName());
        }
        assertEquals(Arrays.asList("Su Aboneligi", "Su Borcu"), sorted(opened));

        assertEquals(Arrays.asList("Belediye", "Diger"), sorted(typeNames(repository.getServiceGroups(context))));
        assertEquals(Arrays.asList("G1", "G3"), sorted(groupIds(repository.getServiceGroups(context, "2"))));
        assertEquals(3, repository.getServiceGroups(context, "888").size());
        List<SubService> perCity = repository.loadSubServices(context, "G1");
        assertEquals(Arrays.asList("ANKARA", "IZMIR"), sorted(cities(perCity)));
        assertEquals(Arrays.asList("IZMIR"), cities(repository.searchSubServices(context, "IZM", "G1")));

        // recently used municipalities, in the order kept; unknown ids are skipped
        assertEquals(Arrays.asList("202", "201"), ids(repository.getInstitutionsByIds(context, new String[]{"202", "999", "201"})));
    }

    @Test
    public void favouriteFlagIsSetAndCleared() {
        // as FavoriteServiceClient's FavoriteCacheTask with the server's favourite list
        FavoriteServiceModel reply = gson.fromJson(
                "{\"return\": true, \"login\": 1, \"data\": [{\"kurumKodu\": 101, \"hizmetKodları\": [\"1002\", \"1001\"]},"
                        + " {\"kurumKodu\": 201, \"hizmetKodları\": [\"2001\"]}]}", FavoriteServiceModel.class);
        repository.clearFavoriteCache(context);
        repository.saveFavoriteServices(context, reply.getData());
        assertEquals(Arrays.asList("Adres Bilgisi", "Nufus Kaydi", "Su Borcu"), serviceNames(repository.getFavoriteServices(context)));

        repository.saveFavorite(context, "1002", false);
        repository.saveFavorite(context, "7001", true);
        assertEquals(Arrays.asList("Adres Bilgisi", "Fatura", "Su Borcu"), serviceNames(repository.getFavoriteServices(context)));

        repository.clearFavoriteCache(context);
        assertTrue(repository.getFavoriteServices(context).isEmpty());
    }

    @Test
    public void recommendationsAreReplacedAndTheirFavouriteStatusFollowsTheUser() {
        // as RecommendationFetcher's RecommendationSaveTask, on two replies one after the other
        saveRecommendations("[{\"service\": " + recommendation(11, "F") + "}]",
                "[{\"service\": " + recommendation(12, "N") + "}]", "[{\"service\": " + recommendation(13, "R") + "}]");
        saveRecommendations("[]", "[{\"service\": " + recommendation(14, "N") + "}]", "[{\"service\": " + recommendation(13, "R") + "}]");
        assertEquals(Arrays.asList(13L, 14L), recommendationIds(repository.getRecommendations(context)));

        repository.saveFavoriteRemote(context, "13", true);
        DatabaseHolder.getSession(context).clear();
        RecommendationService stored = repository.getRecommendations(context).get(0);
        assertEquals("F", stored.getServiceStatus());
        assertEquals("Kurum 13", stored.getInstitutionName());
        assertEquals("#0D0D0D", stored.getInstitutionColorHex());
    }

    @Test
    public void identityPersonalAndAddressInfoRoundTripEncrypted() {
        ProfileInfo profile = gson.fromJson("""
            {"return": true, "login": 1, "data": {"kullaniciBilgisi": {"kimlikNo": "10000000146", "kimlikTip": "TC",
              "kimlikBilgisi": {"ad": "Ayse", "soyad": "Yilmaz", "cinsiyet": "K", "dogumTarih": "1980-01-02", "babaAd": "Ali",
                "anaAd": "Fatma", "dogumYer": "Konya", "medeniHal": "Evli",
                "tcKimlikBilgisi": {"durum": "Sag", "ozurOran": 0, "kayitliIl": "KONYA", "kayitliIlKodu": 42, "kayitliIlce": "Selcuklu",
                  "kayitliIlceKodu": 1, "ciltMahalleAd": "Bosna", "ciltNo": 12, "aileSiraNo": 34, "bireySiraNo": 56}},
              "adresBilgisi": {"acikAdres": "Bosna Mah. 1 Konya"},
              "kisiselBilgiler": {"evtel": "3320000000", "istel": "3321111111", "ceptel": "5320000000", "eposta": "ayse@ornek.tr"}}}}
            """, ProfileInfo.class);
        // as PersonalDataService's SaveTask: key from the identity, encrypt, store under id "1"
        IdentityCipher cipher = IdentityCipher.getInstance();
        cipher.loadIdentity(context, profile.getData().getKullaniciBilgisi().getKimlikBilgisi());
        Data data = cipher.encryptProfile(profile).getData();
        data.getKullaniciBilgisi().getAdresBilgisi().setAddressInfoId("1");
        repository.insertAddressInfo(context, data.getKullaniciBilgisi().getAdresBilgisi());
        data.getKullaniciBilgisi().getKimlikBilgisi().setIdentityId("1");
        repository.insertIdentityInfo(context, data.getKullaniciBilgisi().getKimlikBilgisi());
        data.getKullaniciBilgisi().getKisiselBilgiler().setPersonalInfoId("1");
        repository.insertPersonalInfo(context, data.getKullaniciBilgisi().getKisiselBilgiler());
        data.getKullaniciBilgisi().getKimlikBilgisi().getTcKimlikBilgisi().setTcKNId("1");
        repository.insertTcknInfo(context, data.getKullaniciBilgisi().getKimlikBilgisi().getTcKimlikBilgisi());
        DatabaseHolder.getSession(context).clear();

        // read back as PersonalInfoFragment and ContactInfoFragment do
        IdentityInfo identity = repository.getIdentityInfo(context);
        TCKNInfo tckn = repository.getTcknInfo(context);
        assertEquals(Arrays.asList("Ayse Yilmaz", "Ali", "Fatma", "Konya", "1980-01-02", "Evli", "KONYA", "Selcuklu", "Bosna"),
                decrypt(cipher, identity.getIdentityNameSurname(), identity.getIdentityFatherName(), identity.getIdentityMotherName(),
                        identity.getIdentityBirthPlace(), identity.getIdentityBirthDate(), identity.getIdentityMarriage(),
                        tckn.getTcKNRegisteredCityName(), tckn.getTcKNRegisteredDistinctName(), tckn.getTcKNRegisteredStreetName()));
        assertEquals(Arrays.asList(12, 34, 56), Arrays.asList(cipher.decryptNumber(tckn.getTcKNIdentityNo()),
                cipher.decryptNumber(tckn.getTcKNFamilyOrderNo()), cipher.decryptNumber(tckn.getTcKNPersonOrderNo())));
        PersonalInfo personal = repository.getPersonalInfo(context);
        assertEquals("5320000000", cipher.decrypt(personal.getPersonalMobilePhone()));
        assertEquals("ayse@ornek.tr", cipher.decrypt(personal.getPersonalEPosta()));
        assertEquals("Bosna Mah. 1 Konya", cipher.decrypt(repository.getAddressInfo(context).getAddressLong()));
    }

    @Test
    public void withoutAnIdentityFieldTheKeyIsNotTheSameOnEveryDevice() throws Exception {
        // the key source stored as -1 (no identity field held a value); each cipher stands for one device
        new SessionPrefs().saveMapIndex(context, -1);
        Constructor<IdentityCipher> device = IdentityCipher.class.getDeclaredConstructor();
        device.setAccessible(true);
        IdentityCipher one = device.newInstance(), other = device.newInstance();
        one.loadIdentity(context, new IdentityInfo());
        other.loadIdentity(context, new IdentityInfo());
        assertNotEquals(one.encryptValue("5320000000"), other.encryptValue("5320000000"));
        assertEquals("5320000000", one.decrypt(one.encryptValue("5320000000")));
    }

    @Test
    public void resetDataClearsTheUsersDataAndKeepsTheCatalogueAndImages() {
        repository.prepareImageData(context);
        repository.saveImageUrls(context, Arrays.asList("img/1.png", "img/2.png"));
        repository.saveFavorite(context, "2001", true);
        saveRecommendations("[{\"service\": " + recommendation(11, "F") + "}]", "[]", "[]");
        IdentityInfo identity = new IdentityInfo();
        identity.setIdentityId("1");
        repository.insertIdentityInfo(context, identity);

        repository.resetData(context);

        assertNull(repository.getIdentityInfo(context));
        assertTrue(repository.getFavoriteServices(context).isEmpty());
        assertTrue(repository.getRecommendations(context).isEmpty());
        assertEquals(5, repository.getAllInstitutions(context).size());
        assertEquals(3, repository.getServiceGroups(context, "888").size());
        assertEquals(2, new ImageRepository().withContext(context).getImages().size());
    }

    private void saveRecommendations(String favorites, String newlyAddeds, String serviceResults) {
        RecommendationModel reply = gson.fromJson("{\"return\": true, \"login\": 1, \"data\": {\"content\": {\"nameSurname\": \"A\","
                + " \"finalScores\": {\"favorites\": " + favorites + ", \"newlyAddeds\": " + newlyAddeds
                + ", \"serviceResults\": " + serviceResults + "}}}}", RecommendationModel.class);
        repository.clearRecommendations(context);
        repository.saveRecommendations(context, reply.getRecommendationContent().getRecommendationMainContent().getRecommendationServices());
    }

    private static String recommendation(int id, String status) {
        return String.format("{\"id\": %d, \"instutionId\": %d, \"instutionName\": \"Kurum %d\", \"instutionType\": \"1\", \"name\": \"Hizmet %d\","
                + " \"serviceFolder\": \"f\", \"url\": \"u\", \"fnr\": \"%s\", \"mobil_renk_kodu_hex\": \"#%02X%02X%02X\"}",
                id, id, id, id, status, id, id, id);
    }

    private static List<String> decrypt(IdentityCipher cipher, String... stored) {
        List<String> out = new ArrayList<>();
        for (String value : stored) out.add(cipher.decrypt(value));
        return out;
    }

    private static List<String> ids(List<Institution> list) {
        List<String> out = new ArrayList<>();
        for (Institution i : list) out.add(i.getId());
        return out;
    }

    private static List<String> serviceIds(List<Service> list) {
        List<String> out = new ArrayList<>();
        for (Service s : list) out.add(s.getServiceId());
        return sorted(out);
    }

    private static List<String> serviceNames(List<Service> list) {
        List<String> out = new ArrayList<>();
        for (Service s : list) out.add(s.getServiceName());
        return out;
    }

    private static List<String> typeNames(List<ServiceGroups> list) {
        List<String> out = new ArrayList<>();
        for (ServiceGroups g : list) out.add(g.getServiceTypeName());
        return out;
    }

    private static List<String> groupIds(List<ServiceGroups> list) {
        List<String> out = new ArrayList<>();
        for (ServiceGroups g : list) out.add(g.getServiceGroupId());
        return out;
    }

    private static List<String> cities(List<SubService> list) {
        List<String> out = new ArrayList<>();
        for (SubService s : list) out.add(s.getSubServiceCityName());
        return out;
    }

    private static List<Long> recommendationIds(List<RecommendationService> list) {
        List<Long> out = new ArrayList<>();
        for (RecommendationService r : list) out.add(r.getServiceId());
        return out;
    }

    private static List<String> sorted(List<String> list) {
        List<String> out = new ArrayList<>(list);
        out.sort(null);
        return out;
    }
}
