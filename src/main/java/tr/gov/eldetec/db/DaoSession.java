package tr.gov.eldetec.db;

import java.util.Map;

import org.greenrobot.a.c.d_2;
import org.greenrobot.a.c_2;
import org.greenrobot.a.d.a_2;

/**
 * Builds one DAO per entity from configs taken from the master's map, and registers each DAO under
 * its entity class.
 */
public class DaoSession extends c_2 {

    private final a_2 institutionDaoConfig;
    private final a_2 institutionContactDaoConfig;
    private final a_2 serviceDaoConfig;
    private final a_2 favoriteServiceDaoConfig;
    private final a_2 personalInfoDaoConfig;
    private final a_2 identityInfoDaoConfig;
    private final a_2 addressInfoDaoConfig;
    private final a_2 tCKNInfoDaoConfig;
    private final a_2 appImagesDaoConfig;
    private final a_2 serviceGroupsDaoConfig;
    private final a_2 subServiceDaoConfig;
    private final a_2 recommendationServiceDaoConfig;

    private final InstitutionDao institutionDao;
    private final InstitutionContactDao institutionContactDao;
    private final ServiceDao serviceDao;
    private final FavoriteServiceDao favoriteServiceDao;
    private final PersonalInfoDao personalInfoDao;
    private final IdentityInfoDao identityInfoDao;
    private final AddressInfoDao addressInfoDao;
    private final TCKNInfoDao tCKNInfoDao;
    private final AppImagesDao appImagesDao;
    private final ServiceGroupsDao serviceGroupsDao;
    private final SubServiceDao subServiceDao;
    private final RecommendationServiceDao recommendationServiceDao;

    /**
     * db goes to the superclass, and type is applied to every config below.
     */
    public DaoSession(org.greenrobot.a.b.a_2 db, d_2 type, Map<Class<? extends org.greenrobot.a.a_2<?, ?>>, a_2> daoConfigMap) {
        super(db);

        // The map entry is dereferenced, so a DAO class absent from the map throws
        // NullPointerException here. The result of a(), not the map entry itself, receives the
        // type and is kept.
        institutionDaoConfig = daoConfigMap.get(InstitutionDao.class).a();
        institutionDaoConfig.a(type);

        institutionContactDaoConfig = daoConfigMap.get(InstitutionContactDao.class).a();
        institutionContactDaoConfig.a(type);

        serviceDaoConfig = daoConfigMap.get(ServiceDao.class).a();
        serviceDaoConfig.a(type);

        favoriteServiceDaoConfig = daoConfigMap.get(FavoriteServiceDao.class).a();
        favoriteServiceDaoConfig.a(type);

        personalInfoDaoConfig = daoConfigMap.get(PersonalInfoDao.class).a();
        personalInfoDaoConfig.a(type);

        identityInfoDaoConfig = daoConfigMap.get(IdentityInfoDao.class).a();
        identityInfoDaoConfig.a(type);

        addressInfoDaoConfig = daoConfigMap.get(AddressInfoDao.class).a();
        addressInfoDaoConfig.a(type);

        tCKNInfoDaoConfig = daoConfigMap.get(TCKNInfoDao.class).a();
        tCKNInfoDaoConfig.a(type);

        appImagesDaoConfig = daoConfigMap.get(AppImagesDao.class).a();
        appImagesDaoConfig.a(type);

        serviceGroupsDaoConfig = daoConfigMap.get(ServiceGroupsDao.class).a();
        serviceGroupsDaoConfig.a(type);

        subServiceDaoConfig = daoConfigMap.get(SubServiceDao.class).a();
        subServiceDaoConfig.a(type);

        recommendationServiceDaoConfig = daoConfigMap.get(RecommendationServiceDao.class).a();
        recommendationServiceDaoConfig.a(type);

        // All configs are prepared before any DAO is built. Each DAO also receives this session.
        institutionDao = new InstitutionDao(institutionDaoConfig, this);
        institutionContactDao = new InstitutionContactDao(institutionContactDaoConfig, this);
        serviceDao = new ServiceDao(serviceDaoConfig, this);
        favoriteServiceDao = new FavoriteServiceDao(favoriteServiceDaoConfig, this);
        personalInfoDao = new PersonalInfoDao(personalInfoDaoConfig, this);
        identityInfoDao = new IdentityInfoDao(identityInfoDaoConfig, this);
        addressInfoDao = new AddressInfoDao(addressInfoDaoConfig, this);
        tCKNInfoDao = new TCKNInfoDao(tCKNInfoDaoConfig, this);
        appImagesDao = new AppImagesDao(appImagesDaoConfig, this);
        serviceGroupsDao = new ServiceGroupsDao(serviceGroupsDaoConfig, this);
        subServiceDao = new SubServiceDao(subServiceDaoConfig, this);
        recommendationServiceDao = new RecommendationServiceDao(recommendationServiceDaoConfig, this);

        // Maps each entity class to its DAO. An entity missing here has no DAO registered with
        // this session, even if its config exists above.
        registerDao(Institution.class, institutionDao);
        registerDao(InstitutionContact.class, institutionContactDao);
        registerDao(Service.class, serviceDao);
        registerDao(FavoriteService.class, favoriteServiceDao);
        registerDao(PersonalInfo.class, personalInfoDao);
        registerDao(IdentityInfo.class, identityInfoDao);
        registerDao(AddressInfo.class, addressInfoDao);
        registerDao(TCKNInfo.class, tCKNInfoDao);
        registerDao(AppImages.class, appImagesDao);
        registerDao(ServiceGroups.class, serviceGroupsDao);
        registerDao(SubService.class, subServiceDao);
        registerDao(RecommendationService.class, recommendationServiceDao);
    }
    
    /**
     * Calls c() on every kept config. A DAO added to this session must also be added here, or its
     * config is skipped.
     */
    public void clear() {
        institutionDaoConfig.c();
        institutionContactDaoConfig.c();
        serviceDaoConfig.c();
        favoriteServiceDaoConfig.c();
        personalInfoDaoConfig.c();
        identityInfoDaoConfig.c();
        addressInfoDaoConfig.c();
        tCKNInfoDaoConfig.c();
        appImagesDaoConfig.c();
        serviceGroupsDaoConfig.c();
        subServiceDaoConfig.c();
        recommendationServiceDaoConfig.c();
    }

    public InstitutionDao getInstitutionDao() {
        return institutionDao;
    }

    public InstitutionContactDao getInstitutionContactDao() {
        return institutionContactDao;
    }

    public ServiceDao getServiceDao() {
        return serviceDao;
    }

    public FavoriteServiceDao getFavoriteServiceDao() {
        return favoriteServiceDao;
    }

    public PersonalInfoDao getPersonalInfoDao() {
        return personalInfoDao;
    }

    public IdentityInfoDao getIdentityInfoDao() {
        return identityInfoDao;
    }

    public AddressInfoDao getAddressInfoDao() {
        return addressInfoDao;
    }

    public TCKNInfoDao getTCKNInfoDao() {
        return tCKNInfoDao;
    }

    public AppImagesDao getAppImagesDao() {
        return appImagesDao;
    }

    public ServiceGroupsDao getServiceGroupsDao() {
        return serviceGroupsDao;
    }

    public SubServiceDao getSubServiceDao() {
        return subServiceDao;
    }

    public RecommendationServiceDao getRecommendationServiceDao() {
        return recommendationServiceDao;
    }

}
