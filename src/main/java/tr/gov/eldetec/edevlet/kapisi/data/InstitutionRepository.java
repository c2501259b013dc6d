/*
 * Keeps the app's local greenDAO database in step with data fetched from the server, and reads it
 * back for the screens. Save paths store institutions with their services and contacts, service
 * groups with their sub services, recommendations, favourites, user identity records and image
 * URLs, and some of them announce completion on EventBus. Read paths filter institutions by string
 * type codes such as "1", "2", "5" and "7", and attach each institution's services through
 * findServicesByInstitution. Every method gets a fresh DaoSession from DatabaseHolder and
 * overwrites the matching DAO field before using it, so no call depends on a field set by an
 * earlier one.
 */
package tr.gov.eldetec.edevlet.kapisi.data;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.QueryBuilder;

import tr.gov.eldetec.db.AddressInfo;
import tr.gov.eldetec.db.AddressInfoDao;
import tr.gov.eldetec.db.AppImages;
import tr.gov.eldetec.db.AppImagesDao;
import tr.gov.eldetec.db.DaoSession;
import tr.gov.eldetec.db.FavoriteService;
import tr.gov.eldetec.db.FavoriteServiceDao;
import tr.gov.eldetec.db.IdentityInfo;
import tr.gov.eldetec.db.IdentityInfoDao;
import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.InstitutionContact;
import tr.gov.eldetec.db.InstitutionContactDao;
import tr.gov.eldetec.db.InstitutionDao;
import tr.gov.eldetec.db.PersonalInfo;
import tr.gov.eldetec.db.PersonalInfoDao;
import tr.gov.eldetec.db.RecommendationService;
import tr.gov.eldetec.db.RecommendationServiceDao;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.db.ServiceDao;
import tr.gov.eldetec.db.ServiceGroups;
import tr.gov.eldetec.db.ServiceGroupsDao;
import tr.gov.eldetec.db.SubService;
import tr.gov.eldetec.db.SubServiceDao;
import tr.gov.eldetec.db.TCKNInfo;
import tr.gov.eldetec.db.TCKNInfoDao;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionAddOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RecommendationOperation;
import tr.gov.eldetec.edevlet.kapisi.model.favoriteServiceModel.FavoriteServiceContent;
import tr.gov.eldetec.edevlet.kapisi.model.institutionServiceModel.MunicipalityServiceGroups;
import tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel.RecommendationFinalScores;
import tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel.RecommendationServiceResult;

/**
 * A single shared instance, reached through getInstance, that wraps all reads and writes for the
 * institution catalogue and the user's data.
 */
public class InstitutionRepository {

    /**
     * Created lazily on the first getInstance call. The synchronized accessor ensures that
     * concurrent first calls build only one instance.
     */
    private static InstitutionRepository instance = null;

    /**
     * Each DAO field is reassigned from the session at the start of every method that uses it. The
     * fields therefore work as scratch slots rather than cached state, and one call can overwrite
     * a value another call set.
     */
    private ServiceDao serviceDao;
    private InstitutionContactDao institutionContactDao;
    private InstitutionDao institutionDao;
    private AddressInfoDao addressInfoDao;
    private IdentityInfoDao identityInfoDao;
    private PersonalInfoDao personalInfoDao;
    private TCKNInfoDao tcknInfoDao;
    private AppImagesDao appImagesDao;
    private FavoriteServiceDao favoriteServiceDao;
    private ServiceGroupsDao serviceGroupsDao;
    private SubServiceDao subServiceDao;
    private RecommendationServiceDao recommendationServiceDao;

    public static synchronized InstitutionRepository getInstance() {
        if (instance == null) {
            instance = new InstitutionRepository();
        }

        return instance;
    }

    /**
     * Writes the institution rows first in one transaction, then each institution's services and
     * contact, then each municipality group with its sub services. The event is posted only when
     * every step succeeds. An institution with a null service list or null contact, or a null list
     * argument, throws a NullPointerException before the event goes out, and rows written up to
     * that point remain.
     */
    public void saveInstitutions(Context context, List<Institution> institutions, List<MunicipalityServiceGroups> municipalityServiceGroups) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionDao = session.getInstitutionDao();
        institutionDao.insertOrReplaceInTx(institutions);

        for (Institution institution : institutions) {
            saveServices(context, institution.getServices(), institution.getId());
            saveContact(context, institution.getContacts(), institution.getId());
        }

        for (MunicipalityServiceGroups municipalityGroup: municipalityServiceGroups) {
            // The group row is saved before its sub services, and each sub service is stamped with
            // the group's id so that later group queries can find it.
            saveServiceGroup(context, municipalityGroup.getHizmetGrubu());
            saveSubServices(context, municipalityGroup.getHizmetler(), municipalityGroup.getHizmetGrubu().getServiceGroupId());
        }

        EventBus.getDefault().post(new InstitutionAddOperation());
    }

    /**
     * Overwrites each sub service's group id with groupID before an insertOrReplace, so an
     * incoming value for that field is discarded. Rows are written one at a time, not in a single
     * transaction.
     */
    private void saveSubServices(Context context, List<SubService> hizmetler, String groupID) {
        DaoSession session = DatabaseHolder.getSession(context);
        subServiceDao = session.getSubServiceDao();

        for (SubService subService : hizmetler) {
            subService.setSubServiceGroupID(groupID);
            subServiceDao.insertOrReplace(subService);
        }
    }

    /**
     * Stores the services from all three result lists: favourites, newly added and general
     * results. A service that appears in more than one list is replaced by its last occurrence,
     * because insertOrReplace keys on the entity id.
     */
    public void saveRecommendations(Context context, RecommendationFinalScores dashboardServices) {
        DaoSession session = DatabaseHolder.getSession(context);
        recommendationServiceDao = session.getRecommendationServiceDao();

        try {
            for (RecommendationServiceResult serviceResult : dashboardServices.getFavorites()) {
                RecommendationService service = serviceResult.getService();
                recommendationServiceDao.insertOrReplace(service);
            }

            for (RecommendationServiceResult serviceResult : dashboardServices.getNewlyAddeds()) {
                RecommendationService service = serviceResult.getService();
                recommendationServiceDao.insertOrReplace(service);
            }

            for (RecommendationServiceResult serviceResult : dashboardServices.getServiceResults()) {
                RecommendationService service = serviceResult.getService();
                recommendationServiceDao.insertOrReplace(service);
            }

            // A sticky post is kept by EventBus and delivered to subscribers that register later.
            // A screen that opens after the save still receives the favourites.
            EventBus.getDefault().postSticky(new RecommendationOperation(dashboardServices.getFavorites()));
        } catch (Exception e) {
            // Any failure, including a null list from the payload, posts a null payload instead.
            // Services inserted before the failure are not rolled back.
            EventBus.getDefault().postSticky(new RecommendationOperation(null));
        }
    }

    private void saveServiceGroup(Context context, ServiceGroups hizmetGrubu) {
        DaoSession session = DatabaseHolder.getSession(context);
        serviceGroupsDao = session.getServiceGroupsDao();
        serviceGroupsDao.insertOrReplace(hizmetGrubu);
    }

    /**
     * Builds a new contact keyed by the institution id passed in, copying only the listed fields.
     * Each institution therefore has one contact row, and a later save for the same id replaces
     * it.
     */
    private void saveContact(Context context, InstitutionContact contacts, String id) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionContactDao = session.getInstitutionContactDao();

        InstitutionContact addedContact = new InstitutionContact(id,
                contacts.getInstitutionPhone(), contacts.getInstitutionAddress(),
                contacts.getInstitutionEPosta(), contacts.getInstitutionDistinct(),
                contacts.getInstitutionCity(), contacts.getInstitutionLatitude(),
                contacts.getInstitutionLongitude());

        institutionContactDao.insertOrReplace(addedContact);
    }

    /**
     * Sets the owning institution id on each service before saving. This is the link that
     * findServicesByInstitution and getProvidedService query on.
     */
    private void saveServices(Context context, List<Service> services, String institutionId) {
        DaoSession session = DatabaseHolder.getSession(context);
        serviceDao = session.getServiceDao();

        for (Service service : services) {
            service.setInstitutionId(institutionId);
            serviceDao.insertOrReplace(service);
        }
    }

    /**
     * Flattens the server's favourites: each institution entry can list several service codes, and
     * each code becomes its own FavoriteService row, marked as synced. For example, an entry with
     * codes "12" and "40" produces two rows and flags services 12 and 40 as favourites.
     */
    public void saveFavoriteServices(Context applicationContext, List<FavoriteServiceContent> servicesList) {
        DaoSession session = DatabaseHolder.getSession(applicationContext);
        favoriteServiceDao = session.getFavoriteServiceDao();

        for (FavoriteServiceContent service : servicesList) {
            for (String serviceId : service.getHizmetKodlar()) {
                FavoriteService favoriteService = new FavoriteService();
                favoriteService.setIsServiceSync(true);
                favoriteService.setServiceId(serviceId);
                favoriteService.setServiceInstitutionId(service.getKurumKodu());
                favoriteServiceDao.insertOrReplace(favoriteService);

                // Also sets the favourite flag on the cached Service row, so getFavoriteServices
                // can see it. A code with no matching service only gets the FavoriteService row.
                saveFavorite(applicationContext, serviceId, true);
            }
        }
    }

    public void saveFavorite(Context context, String id, boolean value) {
        DaoSession session = DatabaseHolder.getSession(context);
        serviceDao = session.getServiceDao();

        // The id string is parsed as a double before getServiceById truncates it to an int, so "17"
        // and "17.0" both look up service 17. A non-numeric id throws NumberFormatException, and a
        // null id throws NullPointerException.
        Service service = getServiceById(context, Double.parseDouble(id));

        if (service != null) {
            service.setIsFavoriteService(value);
            serviceDao.update(service);
        }
    }

    /**
     * Marks the dashboard copy of a service with status "F" when it is favourited and "R" when it
     * is removed. uniqueOrThrow throws when no row or more than one row matches the id. The empty
     * catch turns that case, and any other failure, into a silent no-op.
     */
    public void saveFavoriteRemote(Context context, String serviceId, boolean value) {
        DaoSession session = DatabaseHolder.getSession(context);
        recommendationServiceDao = session.getRecommendationServiceDao();

        try {
            RecommendationService dashBoardService = recommendationServiceDao
                    .queryBuilder().where(RecommendationServiceDao.Properties.ServiceId.eq(serviceId)).build().uniqueOrThrow();

            if (dashBoardService != null) {
                if (value) {
                    dashBoardService.setServiceStatus("F");
                } else {
                    dashBoardService.setServiceStatus("R");
                }

                recommendationServiceDao.update(dashBoardService);
            }
        } catch (Exception e){

        }
    }

    /**
     * This and the next three inserts keep one row per primary key through insertOrReplace. The
     * matching getters read the table back with unique().
     */
    public void insertPersonalInfo(Context context, PersonalInfo personalInfo) {
        DaoSession session = DatabaseHolder.getSession(context);
        personalInfoDao = session.getPersonalInfoDao();
        personalInfoDao.insertOrReplace(personalInfo);
    }

    public void insertAddressInfo(Context context, AddressInfo addressInfo) {
        DaoSession session = DatabaseHolder.getSession(context);
        addressInfoDao = session.getAddressInfoDao();
        addressInfoDao.insertOrReplace(addressInfo);
    }

    public void insertIdentityInfo(Context context, IdentityInfo identityInfo) {
        DaoSession session = DatabaseHolder.getSession(context);
        identityInfoDao = session.getIdentityInfoDao();
        identityInfoDao.insertOrReplace(identityInfo);
    }

    public void insertTcknInfo(Context context, TCKNInfo tcknInfo) {
        DaoSession session = DatabaseHolder.getSession(context);
        tcknInfoDao = session.getTCKNInfoDao();
        tcknInfoDao.insertOrReplace(tcknInfo);
    }

    /**
     * Uses a plain insert rather than insertOrReplace, so the insert fails instead of replacing if
     * an entity's key clashes with a stored row. prepareImageData empties the table.
     */
    public void saveImageUrls(Context context, List<String> images) {
        DaoSession session = DatabaseHolder.getSession(context);
        appImagesDao = session.getAppImagesDao();

        for (String imageURL : images) {
            appImagesDao.insert(new AppImages(imageURL));
        }
    }

    /**
     * unique() returns null when the table is empty and throws a DaoException when it holds more
     * than one row. The same applies to the next three getters.
     */
    public PersonalInfo getPersonalInfo(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        personalInfoDao = session.getPersonalInfoDao();
        return personalInfoDao.queryBuilder().unique();
    }

    public AddressInfo getAddressInfo(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        addressInfoDao = session.getAddressInfoDao();
        return addressInfoDao.queryBuilder().unique();
    }

    public IdentityInfo getIdentityInfo(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        identityInfoDao = session.getIdentityInfoDao();
        return identityInfoDao.queryBuilder().unique();
    }

    public TCKNInfo getTcknInfo(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        tcknInfoDao = session.getTCKNInfoDao();
        return tcknInfoDao.queryBuilder().unique();
    }

    /**
     * Reads the flag that saveFavorite and saveFavoriteServices set, sorted by service name.
     * Boolean.valueOf("true") is simply true.
     */
    public List<Service> getFavoriteServices(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        serviceDao = session.getServiceDao();

        return serviceDao.queryBuilder().where(ServiceDao.Properties.IsFavoriteService.eq(Boolean.valueOf("true"))).orderAsc(ServiceDao.Properties.ServiceName).list();
    }

    public List<RecommendationService> getRecommendations(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        recommendationServiceDao = session.getRecommendationServiceDao();

        return recommendationServiceDao.queryBuilder().build().list();
    }

    /**
     * Loads type "1" institutions and attaches each one's services with a separate query per
     * institution. The iterator removes each element from the queried list as it goes, so only the
     * returned list holds the results.
     */
    public List<Institution> getInstitutions(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionDao = session.getInstitutionDao();

        List<Institution> query = institutionDao.queryBuilder()
                .where(InstitutionDao.Properties.InstitutionType.eq("1")).build().list();

        Iterator<Institution> each = query.iterator();
        List<Institution> serviceInstitutionList = new ArrayList<>();

        while (each.hasNext()) {
            Institution institution = each.next();
            List<Service> services = findServicesByInstitution(context, institution.getId());
            institution.setServices(services);
            serviceInstitutionList.add(institution);
            each.remove();
        }

        return serviceInstitutionList;
    }

    /**
     * Returns the type "2" institution with this id. The DaoException from uniqueOrThrow, thrown
     * on zero or several matches, is swallowed, so the caller gets null.
     */
    private Institution findMunicipality(Context context, String id) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionDao = session.getInstitutionDao();

        Institution query = null;
        try {
            query = institutionDao.queryBuilder()
                    .where(InstitutionDao.Properties.InstitutionType.eq("2"),
                            InstitutionDao.Properties.Id.eq(id))
                    .build().uniqueOrThrow();
        } catch (DaoException ignored) {
        }

        return query;
    }

    // Id must match and the type must be either "2" or "5"
    private Institution findInstitutionByTypes(Context context, String id) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionDao = session.getInstitutionDao();

        Institution query = null;
        try {
            QueryBuilder<Institution> builder = institutionDao.queryBuilder();
            // The explicit and/or grouping builds the SQL condition id = ? AND (type = "2" OR type
            // = "5"). A missing or ambiguous match ends up as null through the ignored exception.
            query = builder.where(builder.and(InstitutionDao.Properties.Id.eq(id),
                    builder.or(InstitutionDao.Properties.InstitutionType.eq("2"),
                            InstitutionDao.Properties.InstitutionType.eq("5"))))
                    .build().uniqueOrThrow();
        } catch (DaoException ignored) {
        }

        return query;
    }

    private List<Institution> getMunicipalities(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionDao = session.getInstitutionDao();

        return institutionDao.queryBuilder()
                .where(InstitutionDao.Properties.InstitutionType.eq("2")).build().list();
    }

    /**
     * Collects the distinct city names from the contacts of type "2" institutions, in the order
     * they are first met. For example, municipalities with cities X, Y and X yield [X, Y].
     * Institutions without a contact or city are skipped.
     */
    public List<String> loadCities(Context context) {
        List<String> cityNames = new ArrayList<>();
        List<Institution> query = getMunicipalities(context);

        Iterator<Institution> each = query.iterator();
        while (each.hasNext()) {
            Institution institution = each.next();
            InstitutionContact contactAdd = findInstitutionContact(context, institution.getId());

            if (contactAdd != null) {
                if (contactAdd.getInstitutionCity() != null) {
                    if (!cityNames.contains(contactAdd.getInstitutionCity())) {
                        cityNames.add(contactAdd.getInstitutionCity());
                    }
                }
            }

            each.remove();
        }

        return cityNames;
    }

    /**
     * Works like loadCities but keeps only contacts whose city contains queryString. The same city
     * from several municipalities is still listed once.
     */
    public List<String> searchCities(Context context, String queryString) {
        List<String> cityNames = new ArrayList<>();
        List<Institution> query = getMunicipalities(context);

        Iterator<Institution> each = query.iterator();
        while (each.hasNext()) {
            Institution institution = each.next();
            InstitutionContact contactAdd = findContactByCity(context, institution.getId(), queryString);

            if (contactAdd != null) {
                if (contactAdd.getInstitutionCity() != null) {
                    if (!cityNames.contains(contactAdd.getInstitutionCity())) {
                        cityNames.add(contactAdd.getInstitutionCity());
                    }
                }
            }

            each.remove();
        }

        return cityNames;
    }

    /**
     * Starts from the one-per-city sub services of the group and keeps those whose institution's
     * contact city matches the query through findContactByCity.
     */
    public List<SubService> searchSubServices(Context context, String queryString, String groupID) {
        List<SubService> cityNames = new ArrayList<>();
        List<SubService> query = loadSubServices(context, groupID);

        Iterator<SubService> each = query.iterator();
        while (each.hasNext()) {
            SubService institution = each.next();
            InstitutionContact contactAdd = findContactByCity(context, institution.getSubServiceInstituionID(), queryString);

            if (contactAdd != null) {
                if (contactAdd.getInstitutionCity() != null) {
                    if (!cityNames.contains(contactAdd.getInstitutionCity())) {
                        cityNames.add(institution);
                    }
                }
            }

            each.remove();
        }

        return cityNames;
    }

    /**
     * Looks up each id as a type "2" institution and keeps the array's order. Ids with no match,
     * or with several matches, are skipped silently through the caught DaoException.
     */
    public List<Institution> getInstitutionsByIds(Context context, String[] institutions) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionDao = session.getInstitutionDao();

        List<Institution> recentlyUsed = new ArrayList<>();

        for (String id : institutions) {
            try {
                Institution inst = institutionDao.queryBuilder()
                        .where(InstitutionDao.Properties.InstitutionType.eq("2"),
                                InstitutionDao.Properties.Id.eq(id))
                        .build().uniqueOrThrow();

                recentlyUsed.add(inst);
            } catch (DaoException exception) {

            }
        }

        return recentlyUsed;
    }

    /**
     * Matches the city name exactly, unlike searchCities, and maps each contact to its type "2"
     * institution. Contacts that belong to other institution types yield null and are dropped.
     */
    public List<Institution> getInstitutionsByCity(Context context, String cityName) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionContactDao = session.getInstitutionContactDao();

        List<InstitutionContact> query = institutionContactDao.queryBuilder()
                .where(InstitutionContactDao.Properties.InstitutionCity.eq(cityName)).build().list();

        Iterator<InstitutionContact> each = query.iterator();
        List<Institution> serviceInstitutionList = new ArrayList<>();

        while (each.hasNext()) {
            InstitutionContact institutionContact = each.next();
            Institution municipality = findMunicipality(context, institutionContact.getInstitutionId());
            if (municipality != null) {
                serviceInstitutionList.add(municipality);
            }

            each.remove();
        }

        return serviceInstitutionList;
    }

    /**
     * Finds the sub services offered in the city within the group and returns their type "2" or
     * "5" institutions. The result is not deduplicated, so an institution appears once for each
     * matching sub service row.
     */
    public List<Institution> getInstitutionsByCityAndGroup(Context context, String cityName, String groupId) {
        DaoSession session = DatabaseHolder.getSession(context);
        subServiceDao = session.getSubServiceDao();

        List<SubService> query = subServiceDao.queryBuilder()
                .where(SubServiceDao.Properties.SubServiceCityName.eq(cityName),
                        SubServiceDao.Properties.SubServiceGroupID.eq(groupId)).build().list();

        List<Institution> serviceInstitutionList = new ArrayList<>();

        for (SubService institutionService : query) {
            Institution municipality = findInstitutionByTypes(context, institutionService.getSubServiceInstituionID());
            if (municipality != null) {
                serviceInstitutionList.add(municipality);
            }
        }

        return serviceInstitutionList;
    }

    /**
     * Returns null when the institution has no contact, and throws if it has more than one.
     */
    public InstitutionContact findInstitutionContact(Context context, String institutionId) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionContactDao = session.getInstitutionContactDao();

        return institutionContactDao.queryBuilder()
                .where(InstitutionContactDao.Properties.InstitutionId.eq(institutionId)).build().unique();
    }

    private InstitutionContact findContactByCity(Context context, String institutionId, String queryString) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionContactDao = session.getInstitutionContactDao();

        // pattern match on the city name
        String querySearch = "%" + queryString + "%";

        return institutionContactDao.queryBuilder()
                .where(InstitutionContactDao.Properties.InstitutionId.eq(institutionId),
                        InstitutionContactDao.Properties.InstitutionCity.like(querySearch))
                .build().unique();
    }

    /**
     * Same pattern as getInstitutions(Context), for type "7": services are attached per
     * institution and the queried list is emptied as it is walked.
     */
    public List<Institution> getCompanyInstitutions(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionDao = session.getInstitutionDao();

        List<Institution> query = institutionDao.queryBuilder()
                .where(InstitutionDao.Properties.InstitutionType.eq("7")).build().list();

        Iterator<Institution> each = query.iterator();
        List<Institution> serviceInstitutionList = new ArrayList<>();

        while (each.hasNext()) {
            Institution institution = each.next();
            List<Service> services = findServicesByInstitution(context, institution.getId());
            institution.setServices(services);
            serviceInstitutionList.add(institution);
            each.remove();
        }

        return serviceInstitutionList;
    }

    public List<AppImages> loadImages(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        appImagesDao = session.getAppImagesDao();
        return appImagesDao.queryBuilder().list();
    }

    /**
     * Returns type "2" institutions. With shouldAddServices false, the raw query list comes back
     * without services. With it true, services are attached, and the emptied query list is
     * replaced by the newly built one.
     */
    public List<Institution> getInstitutions(Context context, boolean shouldAddServices) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionDao = session.getInstitutionDao();

        List<Institution> query = institutionDao.queryBuilder()
                .where(InstitutionDao.Properties.InstitutionType.eq("2")).build().list();

        Iterator<Institution> each;
        if (shouldAddServices) {
            each = query.iterator();
            List<Institution> serviceInstitutionList = new ArrayList<>();

            while (each.hasNext()) {
                Institution institution = each.next();
                List<Service> services = findServicesByInstitution(context, institution.getId());
                institution.setServices(services);
                serviceInstitutionList.add(institution);
                each.remove();
            }

            query.clear();
            query = serviceInstitutionList;
        }

        return query;
    }

    // Every stored institution, of any type
    public List<Institution> getAllInstitutions(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionDao = session.getInstitutionDao();
        return institutionDao.loadAll();
    }

    /**
     * A null typeID throws a NullPointerException at equalsIgnoreCase.
     */
    public List<ServiceGroups> getServiceGroups(Context context, String typeID) {
        DaoSession session = DatabaseHolder.getSession(context);
        serviceGroupsDao = session.getServiceGroupsDao();

        // "888" selects all service groups
        return typeID.equalsIgnoreCase("888") ? serviceGroupsDao.queryBuilder().build().list() : serviceGroupsDao.queryBuilder()
                .where(ServiceGroupsDao.Properties.ServiceTypeId.eq(typeID)).build().list();
    }

    // One sub service per city within the given group
    public List<SubService> loadSubServices(Context context, String groupID) {
        DaoSession session = DatabaseHolder.getSession(context);
        subServiceDao = session.getSubServiceDao();

        List<SubService> groups = new ArrayList<>();
        // Groups the sub service rows of one group by city name, which yields each city once. The
        // table name "subService" is written into the SQL string, so it must match the table
        // greenDAO creates.
        String SQL_GROUP_BY_ENAME = "SELECT " + SubServiceDao.Properties.SubServiceCityName.columnName + " FROM subService WHERE " + SubServiceDao.Properties.SubServiceGroupID.columnName + "= ? GROUP BY " + SubServiceDao.Properties.SubServiceCityName.columnName;
        List<String> result = new ArrayList<>();

        // try-with-resources closes the cursor even on error. Any failure is swallowed and leaves
        // the city list empty, so the method then returns an empty list.
        try (Cursor cursor = session.getDatabase().rawQuery(SQL_GROUP_BY_ENAME, new String[]{groupID})) {
            if (cursor.moveToFirst()) {
                do {
                    result.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } catch (Exception ignored) {
        }

        // For each city, takes the first sub service stored for that city in the group. For
        // example, rows (A, s1), (A, s2) and (B, s3) give [s1, s3].
        for (String cityName : result) {
            groups.add(subServiceDao.queryBuilder()
                    .where(SubServiceDao.Properties.SubServiceCityName.eq(cityName))
                    .where(SubServiceDao.Properties.SubServiceGroupID.eq(groupID))
                    .build().list().get(0));
        }

        return groups;
    }

    /**
     * Loads the institution with this id, of any type. When isSet is true and it exists, its
     * services are attached. A failure while loading services is printed and swallowed, and the
     * institution is returned without them.
     */
    public Institution getInstitution(Context context, String id, boolean isSet) {
        DaoSession session = DatabaseHolder.getSession(context);
        institutionDao = session.getInstitutionDao();

        Institution query_institution = institutionDao.queryBuilder()
                .where(InstitutionDao.Properties.Id.eq(id)).build().unique();

        if (isSet && query_institution != null) {
            try {
                query_institution.setServices(findServicesByInstitution(context, id));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        return query_institution;
    }

    private List<Service> findServicesByInstitution(Context context, String id) {
        DaoSession session = DatabaseHolder.getSession(context);
        serviceDao = session.getServiceDao();

        return serviceDao.queryBuilder()
                .where(ServiceDao.Properties.InstitutionId.eq(id)).build().list();
    }

    /**
     * The double is narrowed with an int cast, which truncates toward zero: 17.9 looks up service
     * 17. unique() gives null when there is no match.
     */
    public Service getServiceById(Context context, double id) {
        DaoSession session = DatabaseHolder.getSession(context);
        serviceDao = session.getServiceDao();

        return serviceDao.queryBuilder()
                .where(ServiceDao.Properties.ServiceId.eq(Integer.valueOf((int) id))).build().unique();
    }

    /**
     * Narrows the id the same way as getServiceById, but also requires the owning institution, so
     * the same service id can be told apart between institutions.
     */
    public Service getProvidedService(Context context, double id, String institutionID) {
        DaoSession session = DatabaseHolder.getSession(context);
        serviceDao = session.getServiceDao();

        return serviceDao.queryBuilder()
                .where(ServiceDao.Properties.ServiceId.eq(Integer.valueOf((int) id)),
                        ServiceDao.Properties.InstitutionId.eq(institutionID)).build().unique();
    }

    /**
     * Finds the sub service that a given institution offers within a group. The result is null
     * when there is none, and an exception is thrown when there are several.
     */
    public SubService getSubService(Context context, String institutionID, String groupID) {
        DaoSession session = DatabaseHolder.getSession(context);
        subServiceDao = session.getSubServiceDao();

        return subServiceDao.queryBuilder()
                .where(SubServiceDao.Properties.SubServiceInstituionID.eq(institutionID),
                        SubServiceDao.Properties.SubServiceGroupID.eq(groupID))
                .build().unique();
    }

    // One service group per service type name
    public List<ServiceGroups> getServiceGroups(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        serviceGroupsDao = session.getServiceGroupsDao();

        List<ServiceGroups> groups = new ArrayList<>();
        String sql = "SELECT DISTINCT " + ServiceGroupsDao.Properties.ServiceTypeName.columnName + " FROM ServiceGroups";
        String SQL_GROUP_BY_ENAME = "SELECT " + ServiceGroupsDao.Properties.ServiceTypeName.columnName + " FROM ServiceGroups GROUP BY " + ServiceGroupsDao.Properties.ServiceTypeName.columnName;
        List<String> result = new ArrayList<>();

        try (Cursor cursor = session.getDatabase().rawQuery(SQL_GROUP_BY_ENAME, null)) {
            if (cursor.moveToFirst()) {
                do {
                    result.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } catch (Exception ignored) {
        }

        // Keeps the first stored group for each distinct type name. For example, groups g1 and g2
        // of type T and g3 of type U give [g1, g3]. A failed raw query leaves the list empty.
        for (String typeName : result) {
            groups.add(serviceGroupsDao.queryBuilder()
                    .where(ServiceGroupsDao.Properties.ServiceTypeName.eq(typeName)).build().list().get(0));
        }

        return groups;
    }

    /**
     * Empties the image table before new URLs are saved with saveImageUrls.
     */
    public void prepareImageData(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        appImagesDao = session.getAppImagesDao();
        appImagesDao.deleteAll();
    }

    /**
     * Deletes every FavoriteService row before the flags are cleared.
     */
    public void clearFavoriteCache(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        favoriteServiceDao = session.getFavoriteServiceDao();
        favoriteServiceDao.deleteAll();

        // The favourite flags on the services are cleared too, so only the list saved next is
        // marked as favourite.
        List<Service> favorites = getFavoriteServices(context);
        for (Service service : favorites) {
            service.setIsFavoriteService(false);
        }
        session.getServiceDao().updateInTx(favorites);
    }

    /**
     * Wipes the whole catalogue across five tables. The favourite flag is stored on Service rows,
     * so favourites are lost with it, while the FavoriteService table is left unchanged.
     */
    public void clearInstitutions(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        serviceDao = session.getServiceDao();
        institutionDao = session.getInstitutionDao();
        institutionContactDao = session.getInstitutionContactDao();
        subServiceDao = session.getSubServiceDao();
        serviceGroupsDao = session.getServiceGroupsDao();

        serviceDao.deleteAll();
        institutionContactDao.deleteAll();
        subServiceDao.deleteAll();
        serviceGroupsDao.deleteAll();
        institutionDao.deleteAll();
    }

    public void clearRecommendations(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        recommendationServiceDao = session.getRecommendationServiceDao();
        recommendationServiceDao.deleteAll();
    }

    /**
     * Removes the four user-record tables that the insert and get methods above read and write.
     */
    public void clearUserInfo(Context context) {
        DaoSession session = DatabaseHolder.getSession(context);
        personalInfoDao = session.getPersonalInfoDao();
        addressInfoDao = session.getAddressInfoDao();
        identityInfoDao = session.getIdentityInfoDao();
        tcknInfoDao = session.getTCKNInfoDao();

        personalInfoDao.deleteAll();
        addressInfoDao.deleteAll();
        identityInfoDao.deleteAll();
        tcknInfoDao.deleteAll();
    }

    /**
     * Clears what belongs to the signed-in user: identity, TCKN, address and personal info,
     * favourites and recommendations. The shared institution catalogue and the app images stay,
     * since routing after login looks up services and institutions right after this.
     */
    public void resetData(Context context) {
        clearUserInfo(context);
        clearFavoriteCache(context);
        clearRecommendations(context);
    }
}
