/*
 * Maps ServiceGroups objects to the ServiceGroups table through greenDAO, keyed by the text
 * serviceGroupId. Unlike ServiceDao, it treats every property as nullable: each bind is guarded by
 * a null check and each read by cursor.isNull, so a null field round-trips as SQL NULL. The
 * Properties ordinals, the CREATE TABLE column order, bind indexes 1 to 4 and cursor offsets 0 to
 * 3 describe the same columns in the same order.
 */
package tr.gov.eldetec.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class ServiceGroupsDao extends AbstractDao<ServiceGroups, String> {

    public static final String TABLENAME = "ServiceGroups";

    /**
     * Properties of entity ServiceGroups.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary-key property, marked by the true flag. readKey and hasKey both work on this
         * column.
         */
        public final static Property ServiceGroupId = new Property(0, String.class, "serviceGroupId", true, "SERVICE_GROUP_ID");
        public final static Property ServiceGroupName = new Property(1, String.class, "serviceGroupName", false, "SERVICE_GROUP_NAME");
        public final static Property ServiceTypeId = new Property(2, String.class, "serviceTypeId", false, "SERVICE_TYPE_ID");
        public final static Property ServiceTypeName = new Property(3, String.class, "serviceTypeName", false, "SERVICE_TYPE_NAME");
    }


    public ServiceGroupsDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public ServiceGroupsDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, which makes repeated creation a
        // no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only the key column is NOT NULL; the name and type columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ServiceGroups\" (" +
                "\"SERVICE_GROUP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: serviceGroupId
                "\"SERVICE_GROUP_NAME\" TEXT," + // 1: serviceGroupName
                "\"SERVICE_TYPE_ID\" TEXT," + // 2: serviceTypeId
                "\"SERVICE_TYPE_NAME\" TEXT);"); // 3: serviceTypeName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ServiceGroups\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceGroups entity) {
        // Clearing first matters because every bind below may be skipped. A skipped parameter must
        // be NULL, not the value left from the previous entity.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects, so the id
        // must be set before inserting.
        String serviceGroupId = entity.getServiceGroupId();
        if (serviceGroupId != null) {
            stmt.bindString(1, serviceGroupId);
        }

        String serviceGroupName = entity.getServiceGroupName();
        if (serviceGroupName != null) {
            stmt.bindString(2, serviceGroupName);
        }

        String serviceTypeId = entity.getServiceTypeId();
        if (serviceTypeId != null) {
            stmt.bindString(3, serviceTypeId);
        }

        String serviceTypeName = entity.getServiceTypeName();
        if (serviceTypeName != null) {
            stmt.bindString(4, serviceTypeName);
        }
    }

    /**
     * Mirror of the overload above for Android's SQLiteStatement. Keep the two identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceGroups entity) {
        stmt.clearBindings();

        String serviceGroupId = entity.getServiceGroupId();
        if (serviceGroupId != null) {
            stmt.bindString(1, serviceGroupId);
        }

        String serviceGroupName = entity.getServiceGroupName();
        if (serviceGroupName != null) {
            stmt.bindString(2, serviceGroupName);
        }

        String serviceTypeId = entity.getServiceTypeId();
        if (serviceTypeId != null) {
            stmt.bindString(3, serviceTypeId);
        }

        String serviceTypeName = entity.getServiceTypeName();
        if (serviceTypeName != null) {
            stmt.bindString(4, serviceTypeName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column instead of reading it as text.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ServiceGroups readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, from offset + 0 to offset + 3.
        ServiceGroups entity = new ServiceGroups(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // serviceGroupId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serviceGroupName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // serviceTypeId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // serviceTypeName
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ServiceGroups entity, int offset) {
        // Overwrites all four fields of an existing instance, setting a field to null where its
        // column is NULL.
        entity.setServiceGroupId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setServiceGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServiceTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setServiceTypeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(ServiceGroups entity, long rowId) {
        // The key is the entity's own text id, so the rowId from the insert is ignored.
        return entity.getServiceGroupId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(ServiceGroups entity) {
        if (entity != null) {
            return entity.getServiceGroupId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(ServiceGroups entity) {
        // Reports a key only when the id is non-null, whereas ServiceDao.hasKey throws.
        return entity.getServiceGroupId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
