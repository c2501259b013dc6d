package tr.gov.eldetec.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps RecommendationService to the "RecommendationService" table, keyed by the numeric serviceId.
 */
public class RecommendationServiceDao extends AbstractDao<RecommendationService, Long> {

    public static final String TABLENAME = "RecommendationService";

    /**
     * Properties of entity RecommendationService.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ServiceId = new Property(0, long.class, "serviceId", true, "SERVICE_ID");
        public final static Property InstitutionId = new Property(1, int.class, "institutionId", false, "INSTITUTION_ID");
        public final static Property InstitutionName = new Property(2, String.class, "institutionName", false, "INSTITUTION_NAME");
        public final static Property InstitutionType = new Property(3, String.class, "institutionType", false, "INSTITUTION_TYPE");
        public final static Property ServiceName = new Property(4, String.class, "serviceName", false, "SERVICE_NAME");
        public final static Property ServiceFolderUrl = new Property(5, String.class, "serviceFolderUrl", false, "SERVICE_FOLDER_URL");
        public final static Property ServiceUrl = new Property(6, String.class, "serviceUrl", false, "SERVICE_URL");
        public final static Property ServiceStatus = new Property(7, String.class, "serviceStatus", false, "SERVICE_STATUS");
        public final static Property ServiceMunicipalityVersion = new Property(8, String.class, "serviceMunicipalityVersion", false, "SERVICE_MUNICIPALITY_VERSION");
        public final static Property MinAndroidVersion = new Property(9, String.class, "minAndroidVersion", false, "MIN_ANDROID_VERSION");
        public final static Property MinIOSVersion = new Property(10, String.class, "minIOSVersion", false, "MIN_IOSVERSION");
        public final static Property InstutionColorHex = new Property(11, String.class, "instutionColorHex", false, "INSTUTION_COLOR_HEX");
        public final static Property InstutionColorRGB = new Property(12, String.class, "instutionColorRGB", false, "INSTUTION_COLOR_RGB");
    }


    public RecommendationServiceDao(DaoConfig config) {
        super(config);
    }

    public RecommendationServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RecommendationService\" (" + //
                "\"SERVICE_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: serviceId
                "\"INSTITUTION_ID\" INTEGER NOT NULL ," + // 1: institutionId
                "\"INSTITUTION_NAME\" TEXT," + // 2: institutionName
                "\"INSTITUTION_TYPE\" TEXT," + // 3: institutionType
                "\"SERVICE_NAME\" TEXT," + // 4: serviceName
                "\"SERVICE_FOLDER_URL\" TEXT," + // 5: serviceFolderUrl
                "\"SERVICE_URL\" TEXT," + // 6: serviceUrl
                "\"SERVICE_STATUS\" TEXT," + // 7: serviceStatus
                "\"SERVICE_MUNICIPALITY_VERSION\" TEXT," + // 8: serviceMunicipalityVersion
                "\"MIN_ANDROID_VERSION\" TEXT," + // 9: minAndroidVersion
                "\"MIN_IOSVERSION\" TEXT," + // 10: minIOSVersion
                "\"INSTUTION_COLOR_HEX\" TEXT," + // 11: instutionColorHex
                "\"INSTUTION_COLOR_RGB\" TEXT);"); // 12: instutionColorRGB
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RecommendationService\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecommendationService entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getServiceId());
        stmt.bindLong(2, entity.getInstitutionId());

        String institutionName = entity.getInstitutionName();
        if (institutionName != null) {
            stmt.bindString(3, institutionName);
        }

        String institutionType = entity.getInstitutionType();
        if (institutionType != null) {
            stmt.bindString(4, institutionType);
        }

        String serviceName = entity.getServiceName();
        if (serviceName != null) {
            stmt.bindString(5, serviceName);
        }

        String serviceFolderUrl = entity.getServiceFolderUrl();
        if (serviceFolderUrl != null) {
            stmt.bindString(6, serviceFolderUrl);
        }

        String serviceUrl = entity.getServiceUrl();
        if (serviceUrl != null) {
            stmt.bindString(7, serviceUrl);
        }

        String serviceStatus = entity.getServiceStatus();
        if (serviceStatus != null) {
            stmt.bindString(8, serviceStatus);
        }

        String serviceMunicipalityVersion = entity.getServiceMunicipalityVersion();
        if (serviceMunicipalityVersion != null) {
            stmt.bindString(9, serviceMunicipalityVersion);
        }

        String minAndroidVersion = entity.getMinAndroidVersion();
        if (minAndroidVersion != null) {
            stmt.bindString(10, minAndroidVersion);
        }

        String minIOSVersion = entity.getMinIOSVersion();
        if (minIOSVersion != null) {
            stmt.bindString(11, minIOSVersion);
        }

        String instutionColorHex = entity.getInstitutionColorHex();
        if (instutionColorHex != null) {
            stmt.bindString(12, instutionColorHex);
        }

        String instutionColorRGB = entity.getInstitutionColorRGB();
        if (instutionColorRGB != null) {
            stmt.bindString(13, instutionColorRGB);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecommendationService entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getServiceId());
        stmt.bindLong(2, entity.getInstitutionId());

        String institutionName = entity.getInstitutionName();
        if (institutionName != null) {
            stmt.bindString(3, institutionName);
        }

        String institutionType = entity.getInstitutionType();
        if (institutionType != null) {
            stmt.bindString(4, institutionType);
        }

        String serviceName = entity.getServiceName();
        if (serviceName != null) {
            stmt.bindString(5, serviceName);
        }

        String serviceFolderUrl = entity.getServiceFolderUrl();
        if (serviceFolderUrl != null) {
            stmt.bindString(6, serviceFolderUrl);
        }

        String serviceUrl = entity.getServiceUrl();
        if (serviceUrl != null) {
            stmt.bindString(7, serviceUrl);
        }

        String serviceStatus = entity.getServiceStatus();
        if (serviceStatus != null) {
            stmt.bindString(8, serviceStatus);
        }

        String serviceMunicipalityVersion = entity.getServiceMunicipalityVersion();
        if (serviceMunicipalityVersion != null) {
            stmt.bindString(9, serviceMunicipalityVersion);
        }

        String minAndroidVersion = entity.getMinAndroidVersion();
        if (minAndroidVersion != null) {
            stmt.bindString(10, minAndroidVersion);
        }

        String minIOSVersion = entity.getMinIOSVersion();
        if (minIOSVersion != null) {
            stmt.bindString(11, minIOSVersion);
        }

        String instutionColorHex = entity.getInstitutionColorHex();
        if (instutionColorHex != null) {
            stmt.bindString(12, instutionColorHex);
        }

        String instutionColorRGB = entity.getInstitutionColorRGB();
        if (instutionColorRGB != null) {
            stmt.bindString(13, instutionColorRGB);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public RecommendationService readEntity(Cursor cursor, int offset) {
        RecommendationService entity = new RecommendationService( //
                cursor.getLong(offset + 0), // serviceId
                cursor.getInt(offset + 1), // institutionId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // institutionName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // institutionType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serviceName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // serviceFolderUrl
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // serviceUrl
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // serviceStatus
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // serviceMunicipalityVersion
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // minAndroidVersion
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // minIOSVersion
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // instutionColorHex
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // instutionColorRGB
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecommendationService entity, int offset) {
        entity.setServiceId(cursor.getLong(offset + 0));
        entity.setInstitutionId(cursor.getInt(offset + 1));
        entity.setInstitutionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInstitutionType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setServiceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setServiceFolderUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setServiceUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setServiceStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setServiceMunicipalityVersion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMinAndroidVersion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMinIOSVersion(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInstitutionColorHex(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setInstitutionColorRGB(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecommendationService entity, long rowId) {
        entity.setServiceId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecommendationService entity) {
        if (entity != null) {
            return entity.getServiceId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecommendationService entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
