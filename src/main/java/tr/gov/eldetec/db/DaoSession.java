/*
 * Holds one DAO per entity class for a single session, each built on a private clone of the
 * master's config with the chosen identity scope. The constructor works in three stages. First it
 * clones and initializes all twelve configs. Then it builds each DAO with its config and this
 * session. Finally it registers each DAO under its entity class with the base class. clear empties
 * the identity scope of every config, and the getters return the same DAO instances for the whole
 * life of the session.
 */
package tr.gov.eldetec.db;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are this session's own config clones. They are kept as fields because clear() reaches
     * each identity scope through them.
     */
    private final DaoConfig institutionDaoConfig;
    private final DaoConfig institutionContactDaoConfig;
    private final DaoConfig serviceDaoConfig;
    private final DaoConfig favoriteServiceDaoConfig;
    private final DaoConfig personalInfoDaoConfig;
    private final DaoConfig identityInfoDaoConfig;
    private final DaoConfig addressInfoDaoConfig;
    private final DaoConfig tCKNInfoDaoConfig;
    private final DaoConfig appImagesDaoConfig;
    private final DaoConfig serviceGroupsDaoConfig;
    private final DaoConfig subServiceDaoConfig;
    private final DaoConfig recommendationServiceDaoConfig;

    /**
     * Assigned once in the constructor and returned by the getters; being final, they stay the
     * same for the whole session.
     */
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
     * db goes to the base class before anything else. type applies to all twelve DAOs alike, so
     * one session cannot mix identity scope types.
     */
    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The map entry is dereferenced, so a DAO class absent from the map throws
        // NullPointerException here. The result of clone(), not the map entry itself, receives the
        // type and is kept.
        institutionDaoConfig = daoConfigMap.get(InstitutionDao.class).clone();
        // Every config gets its identity scope in this first stage, before any DAO is built from
        // it below.
        institutionDaoConfig.initIdentityScope(type);

        institutionContactDaoConfig = daoConfigMap.get(InstitutionContactDao.class).clone();
        institutionContactDaoConfig.initIdentityScope(type);

        serviceDaoConfig = daoConfigMap.get(ServiceDao.class).clone();
        serviceDaoConfig.initIdentityScope(type);

        favoriteServiceDaoConfig = daoConfigMap.get(FavoriteServiceDao.class).clone();
        favoriteServiceDaoConfig.initIdentityScope(type);

        personalInfoDaoConfig = daoConfigMap.get(PersonalInfoDao.class).clone();
        personalInfoDaoConfig.initIdentityScope(type);

        identityInfoDaoConfig = daoConfigMap.get(IdentityInfoDao.class).clone();
        identityInfoDaoConfig.initIdentityScope(type);

        addressInfoDaoConfig = daoConfigMap.get(AddressInfoDao.class).clone();
        addressInfoDaoConfig.initIdentityScope(type);

        tCKNInfoDaoConfig = daoConfigMap.get(TCKNInfoDao.class).clone();
        tCKNInfoDaoConfig.initIdentityScope(type);

        appImagesDaoConfig = daoConfigMap.get(AppImagesDao.class).clone();
        appImagesDaoConfig.initIdentityScope(type);

        serviceGroupsDaoConfig = daoConfigMap.get(ServiceGroupsDao.class).clone();
        serviceGroupsDaoConfig.initIdentityScope(type);

        subServiceDaoConfig = daoConfigMap.get(SubServiceDao.class).clone();
        subServiceDaoConfig.initIdentityScope(type);

        recommendationServiceDaoConfig = daoConfigMap.get(RecommendationServiceDao.class).clone();
        recommendationServiceDaoConfig.initIdentityScope(type);

        // Each DAO receives this session while the constructor is still running. Fields assigned
        // later are still null at that moment; for example, recommendationServiceDao is null when
        // institutionDao is built.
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

        // Pairs each entity class with its DAO in the base session; this pairing is what
        // greenDAO's session-level entity methods use to pick a DAO for a given object.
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
     * Calls clearIdentityScope() on every kept config. A DAO added to this session must also be added here, or its
     * config is skipped.
     */
    public void clear() {
        institutionDaoConfig.clearIdentityScope();
        institutionContactDaoConfig.clearIdentityScope();
        serviceDaoConfig.clearIdentityScope();
        favoriteServiceDaoConfig.clearIdentityScope();
        personalInfoDaoConfig.clearIdentityScope();
        identityInfoDaoConfig.clearIdentityScope();
        addressInfoDaoConfig.clearIdentityScope();
        tCKNInfoDaoConfig.clearIdentityScope();
        appImagesDaoConfig.clearIdentityScope();
        serviceGroupsDaoConfig.clearIdentityScope();
        subServiceDaoConfig.clearIdentityScope();
        recommendationServiceDaoConfig.clearIdentityScope();
    }

    /**
     * This and the getters below return the instance built in the constructor, the same object on
     * every call, and never null once construction has finished.
     */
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
