/*
 * Maps FavoriteService objects to the FavoriteService table through greenDAO's AbstractDao, keyed
 * by the TEXT column SERVICE_ID. All three columns are NOT NULL, so bindValues binds every
 * position unconditionally and the read methods never test for SQL NULL. The boolean is stored as
 * INTEGER 1 or 0, and any nonzero value reads back as true. The Properties ordinals, the
 * createTable column order, the bind positions and the cursor offsets all share one order: id,
 * institution id, sync flag.
 */
package tr.gov.eldetec.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class FavoriteServiceDao extends AbstractDao<FavoriteService, String> {

    public static final String TABLENAME = "FavoriteService";

    public static class Properties {
        public final static Property ServiceId = new Property(0, String.class, "serviceId", true, "SERVICE_ID");
        public final static Property ServiceInstitutionId = new Property(1, int.class, "serviceInstitutionId", false, "SERVICE_INSTITUTION_ID");
        public final static Property IsServiceSync = new Property(2, boolean.class, "isServiceSync", false, "IS_SERVICE_SYNC");
    }

    public FavoriteServiceDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public FavoriteServiceDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SERVICE_ID is the primary key, so a plain insert of a second entity with the same
        // serviceId violates the constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"FavoriteService\" (" + //
                "\"SERVICE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: serviceId
                "\"SERVICE_INSTITUTION_ID\" INTEGER NOT NULL ," + // 1: serviceInstitutionId
                "\"IS_SERVICE_SYNC\" INTEGER NOT NULL );"); // 2: isServiceSync
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FavoriteService\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FavoriteService entity) {
        stmt.clearBindings();
        // There are no null checks: every position is bound, which fits the NOT NULL columns but
        // means serviceId must be set before an entity is written.
        stmt.bindString(1, entity.getServiceId());
        stmt.bindLong(2, entity.getServiceInstitutionId());
        // Booleans are bound as 1L or 0L to fit the INTEGER column; for example, true is stored as
        // 1.
        stmt.bindLong(3, entity.getIsServiceSync() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FavoriteService entity) {
        stmt.clearBindings();
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for a null value,
        // so an entity with a null serviceId fails here before reaching SQLite.
        stmt.bindString(1, entity.getServiceId());
        stmt.bindLong(2, entity.getServiceInstitutionId());
        stmt.bindLong(3, entity.getIsServiceSync() ? 1L : 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // There is no null check here because the key column is NOT NULL.
        return cursor.getString(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public FavoriteService readEntity(Cursor cursor, int offset) {
        FavoriteService entity = new FavoriteService( //
            cursor.getString(offset + 0), // serviceId
            cursor.getInt(offset + 1), // serviceInstitutionId
            cursor.getShort(offset + 2) != 0 // isServiceSync
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FavoriteService entity, int offset) {
        entity.setServiceId(cursor.getString(offset + 0));
        entity.setServiceInstitutionId(cursor.getInt(offset + 1));
        entity.setIsServiceSync(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(FavoriteService entity, long rowId) {
        // rowId is ignored because the key is the entity's own serviceId.
        return entity.getServiceId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(FavoriteService entity) {
        if(entity != null) {
            return entity.getServiceId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FavoriteService entity) {
        // Always throws, whatever the entity, so a caller that asks whether a FavoriteService has
        // a key gets UnsupportedOperationException instead of an answer.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

    
}
