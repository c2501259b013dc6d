/*
 * Builds the schema-version-7 database and creates DaoSession objects for the twelve DAO classes
 * listed here. createAllTables and dropAllTables call each DAO's static createTable or dropTable
 * in a fixed order. OpenHelper creates all tables on a fresh database. DevOpenHelper upgrades by
 * dropping and recreating every table, which discards all stored rows. The constructor registers
 * each DAO class with the base class, and every session gets the inherited db and daoConfigMap.
 */
package tr.gov.eldetec.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 7): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value is passed to the open helper and to the base class. Raising it on a device that
     * holds an older database makes DevOpenHelper drop every table.
     */
    public static final int SCHEMA_VERSION = 7;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each table is created with the same ifNotExists flag. A DAO class added to the schema
        // must also be added to dropAllTables, to the constructor below and to DaoSession.
        InstitutionDao.createTable(db, ifNotExists);
        InstitutionContactDao.createTable(db, ifNotExists);
        ServiceDao.createTable(db, ifNotExists);
        FavoriteServiceDao.createTable(db, ifNotExists);
        PersonalInfoDao.createTable(db, ifNotExists);
        IdentityInfoDao.createTable(db, ifNotExists);
        AddressInfoDao.createTable(db, ifNotExists);
        TCKNInfoDao.createTable(db, ifNotExists);
        AppImagesDao.createTable(db, ifNotExists);
        ServiceGroupsDao.createTable(db, ifNotExists);
        SubServiceDao.createTable(db, ifNotExists);
        RecommendationServiceDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // ifExists true lets this run on a database where some tables are missing, as onUpgrade
        // does.
        InstitutionDao.dropTable(db, ifExists);
        InstitutionContactDao.dropTable(db, ifExists);
        ServiceDao.dropTable(db, ifExists);
        FavoriteServiceDao.dropTable(db, ifExists);
        PersonalInfoDao.dropTable(db, ifExists);
        IdentityInfoDao.dropTable(db, ifExists);
        AddressInfoDao.dropTable(db, ifExists);
        TCKNInfoDao.dropTable(db, ifExists);
        AppImagesDao.dropTable(db, ifExists);
        ServiceGroupsDao.dropTable(db, ifExists);
        SubServiceDao.dropTable(db, ifExists);
        RecommendationServiceDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false, so creation fails if any of the tables already exists; the platform
            // calls onCreate for a newly created database.
            createAllTables(db, false);
        }

    }

    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every row in every table is lost here, and onCreate then rebuilds the tables at the
            // new version. oldVersion and newVersion are only logged, so every upgrade takes this
            // same path.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opens a writable database through DevOpenHelper, so an older schema on disk is wiped
        // during this call. The helper is not stored anywhere after this.
        Database db = new DaoMaster.DevOpenHelper(context,name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in StandardDatabase so that the Database constructor below can be used.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Registration follows the same order as createAllTables. Each DAO class must be
        // registered here, or DaoSession's constructor fails when it looks up that class in
        // daoConfigMap.
        super(db, SCHEMA_VERSION);
        registerDaoClass(InstitutionDao.class);
        registerDaoClass(InstitutionContactDao.class);
        registerDaoClass(ServiceDao.class);
        registerDaoClass(FavoriteServiceDao.class);
        registerDaoClass(PersonalInfoDao.class);
        registerDaoClass(IdentityInfoDao.class);
        registerDaoClass(AddressInfoDao.class);
        registerDaoClass(TCKNInfoDao.class);
        registerDaoClass(AppImagesDao.class);
        registerDaoClass(ServiceGroupsDao.class);
        registerDaoClass(SubServiceDao.class);
        registerDaoClass(RecommendationServiceDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Always uses the IdentityScopeType.Session type. newSession(type) lets the caller choose another.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // type is applied to every DAO config in the new session. Every session from this master
        // gets the same daoConfigMap and clones the entries it uses.
        return new DaoSession(db, type, daoConfigMap);
    }

}
