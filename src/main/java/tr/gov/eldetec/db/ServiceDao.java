/*
 * Maps Service objects to the Service SQLite table through greenDAO, keyed by the text serviceId.
 * Writes go through bindValues, and reads go through readKey and the two readEntity methods; the
 * static createTable and dropTable act on the database directly. Column positions must agree in
 * four places: the Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes
 * and the 0-based cursor offsets. Adding or moving a column means changing all of them together.
 */
package tr.gov.eldetec.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class ServiceDao extends AbstractDao<Service, String> {

    public static final String TABLENAME = "Service";

    /**
     * Properties of entity Service.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks this as the primary-key property. Its ordinal 0 is the column
         * position that readKey reads.
         */
        public final static Property ServiceId = new Property(0, String.class, "serviceId", true, "SERVICE_ID");
        public final static Property ServiceName = new Property(1, String.class, "serviceName", false, "SERVICE_NAME");
        public final static Property ServiceFolderUrl = new Property(2, String.class, "serviceFolderUrl", false, "SERVICE_FOLDER_URL");
        public final static Property ServiceUrl = new Property(3, String.class, "serviceUrl", false, "SERVICE_URL");
        public final static Property ServiceMunicipalityVersion = new Property(4, String.class, "serviceMunicipalityVersion", false, "SERVICE_MUNICIPALITY_VERSION");
        public final static Property IsFavoriteService = new Property(5, Boolean.class, "isFavoriteService", false, "IS_FAVORITE_SERVICE");
        public final static Property InstitutionId = new Property(6, String.class, "institutionId", false, "INSTITUTION_ID");
    }


    public ServiceDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public ServiceDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except SERVICE_MUNICIPALITY_VERSION and IS_FAVORITE_SERVICE is NOT NULL,
        // which is why bindValues and readEntity skip null checks for the others.
        db.execSQL("CREATE TABLE " + constraint + "\"Service\" (" +
                "\"SERVICE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: serviceId
                "\"SERVICE_NAME\" TEXT NOT NULL ," + // 1: serviceName
                "\"SERVICE_FOLDER_URL\" TEXT NOT NULL ," + // 2: serviceFolderUrl
                "\"SERVICE_URL\" TEXT NOT NULL ," + // 3: serviceUrl
                "\"SERVICE_MUNICIPALITY_VERSION\" TEXT," + // 4: serviceMunicipalityVersion
                "\"IS_FAVORITE_SERVICE\" INTEGER," + // 5: isFavoriteService
                "\"INSTITUTION_ID\" TEXT NOT NULL );"); // 6: institutionId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Service\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Service entity) {
        // The statement is reused across entities, so old bindings are cleared first. A parameter
        // skipped below then stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // The five NOT NULL columns are bound without a null check, so their getters must return
        // non-null values before an insert or update.
        stmt.bindString(1, entity.getServiceId());
        stmt.bindString(2, entity.getServiceName());
        stmt.bindString(3, entity.getServiceFolderUrl());
        stmt.bindString(4, entity.getServiceUrl());

        String serviceMunicipalityVersion = entity.getServiceMunicipalityVersion();
        if (serviceMunicipalityVersion != null) {
            stmt.bindString(5, serviceMunicipalityVersion);
        }

        Boolean isFavoriteService = entity.getIsFavoriteService();
        if (isFavoriteService != null) {
            // Stored as an integer: true binds 1, false binds 0, and null binds nothing, which
            // leaves NULL.
            stmt.bindLong(6, isFavoriteService ? 1L : 0L);
        }
        stmt.bindString(7, entity.getInstitutionId());
    }

    /**
     * Same binding for Android's own statement type. Both overloads must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Service entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getServiceId());
        stmt.bindString(2, entity.getServiceName());
        stmt.bindString(3, entity.getServiceFolderUrl());
        stmt.bindString(4, entity.getServiceUrl());

        String serviceMunicipalityVersion = entity.getServiceMunicipalityVersion();
        if (serviceMunicipalityVersion != null) {
            stmt.bindString(5, serviceMunicipalityVersion);
        }

        Boolean isFavoriteService = entity.getIsFavoriteService();
        if (isFavoriteService != null) {
            stmt.bindLong(6, isFavoriteService ? 1L : 0L);
        }
        stmt.bindString(7, entity.getInstitutionId());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the text key from the first column of this entity, at offset.
        return cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Service readEntity(Cursor cursor, int offset) {
        // Column n of this entity is read at offset + n. For example, if the entity's columns
        // start at position 3 of a joined cursor, institutionId comes from position 9.
        // IS_FAVORITE_SERVICE maps NULL to null and any non-zero value to true.
        Service entity = new Service(
                cursor.getString(offset + 0), // serviceId
                cursor.getString(offset + 1), // serviceName
                cursor.getString(offset + 2), // serviceFolderUrl
                cursor.getString(offset + 3), // serviceUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serviceMunicipalityVersion
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isFavoriteService
                cursor.getString(offset + 6) // institutionId
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Service entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets and the same NULL
        // handling as the constructor-based read.
        entity.setServiceId(cursor.getString(offset + 0));
        entity.setServiceName(cursor.getString(offset + 1));
        entity.setServiceFolderUrl(cursor.getString(offset + 2));
        entity.setServiceUrl(cursor.getString(offset + 3));
        entity.setServiceMunicipalityVersion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsFavoriteService(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setInstitutionId(cursor.getString(offset + 6));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(Service entity, long rowId) {
        // The key is the caller-supplied text id, so the SQLite rowId produced by the insert is
        // ignored.
        return entity.getServiceId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(Service entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getServiceId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(Service entity) {
        // Always throws, so callers must not rely on hasKey for this type.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
