/*
 * Maps SubService objects to rows of the "subService" SQLite table through greenDAO's AbstractDao,
 * keyed by the String subServiceId. Four places must agree on column order: the Properties
 * ordinals, the createTable column list, the 1-based bind indexes in both bindValues overloads,
 * and the cursor offsets in readKey and readEntity. Adding or reordering a column means changing
 * all four. Null fields are left unbound, so they are stored as NULL and read back as null. The
 * one exception is the key, which the table declares NOT NULL.
 */
package tr.gov.eldetec.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "subService".
*/
public class SubServiceDao extends AbstractDao<SubService, String> {

    public static final String TABLENAME = "subService";

    /**
     * Properties of entity SubService.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Only
         * this property has the flag set, and its ordinal 0 must match offset+0 in readKey.
         */
        public final static Property SubServiceId = new Property(0, String.class, "subServiceId", true, "SUB_SERVICE_ID");
        public final static Property SubServiceCityName = new Property(1, String.class, "subServiceCityName", false, "SUB_SERVICE_CITY_NAME");
        public final static Property SubServiceInstituionID = new Property(2, String.class, "subServiceInstituionID", false, "SUB_SERVICE_INSTITUION_ID");
        public final static Property SubServiceGroupID = new Property(3, String.class, "subServiceGroupID", false, "SUB_SERVICE_GROUP_ID");
    }


    public SubServiceDao(DaoConfig config) {
        super(config);
    }
    
    public SubServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL reads CREATE TABLE IF NOT EXISTS "subService" (...), so
        // a second call is harmless. When it is false, SQLite rejects a second call because the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"subService\" (" +
                "\"SUB_SERVICE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: subServiceId
                "\"SUB_SERVICE_CITY_NAME\" TEXT," + // 1: subServiceCityName
                "\"SUB_SERVICE_INSTITUION_ID\" TEXT," + // 2: subServiceInstituionID
                "\"SUB_SERVICE_GROUP_ID\" TEXT);"); // 3: subServiceGroupID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists works the same way: with it false, dropping a table that is absent makes
        // execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"subService\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SubService entity) {
        // Statements are reused for many entities. Clearing first makes a null field bind as NULL
        // instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        String subServiceId = entity.getSubServiceId();
        if (subServiceId != null) {
            // Bind positions start at 1, so column 0 (SUB_SERVICE_ID) binds at 1 and column 3
            // binds at 4.
            stmt.bindString(1, subServiceId);
        }
 
        String subServiceCityName = entity.getSubServiceCityName();
        if (subServiceCityName != null) {
            stmt.bindString(2, subServiceCityName);
        }
 
        String subServiceInstituionID = entity.getSubServiceInstituionID();
        if (subServiceInstituionID != null) {
            stmt.bindString(3, subServiceInstituionID);
        }
 
        String subServiceGroupID = entity.getSubServiceGroupID();
        if (subServiceGroupID != null) {
            stmt.bindString(4, subServiceGroupID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SubService entity) {
        // This overload is the same as the DatabaseStatement version but for Android's
        // SQLiteStatement. Any change must be made to both.
        stmt.clearBindings();
 
        String subServiceId = entity.getSubServiceId();
        if (subServiceId != null) {
            stmt.bindString(1, subServiceId);
        }
 
        String subServiceCityName = entity.getSubServiceCityName();
        if (subServiceCityName != null) {
            stmt.bindString(2, subServiceCityName);
        }
 
        String subServiceInstituionID = entity.getSubServiceInstituionID();
        if (subServiceInstituionID != null) {
            stmt.bindString(3, subServiceInstituionID);
        }
 
        String subServiceGroupID = entity.getSubServiceGroupID();
        if (subServiceGroupID != null) {
            stmt.bindString(4, subServiceGroupID);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which lets rows be read from
        // queries that select other columns first. The key sits at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SubService readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order 0..3, so reordering the constructor's
        // parameters would silently swap values.
        SubService entity = new SubService(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // subServiceId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subServiceCityName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subServiceInstituionID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // subServiceGroupID
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SubService entity, int offset) {
        // Overwrites every field of an existing instance in place, including the key, rather than
        // creating a new object.
        entity.setSubServiceId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSubServiceCityName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubServiceInstituionID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubServiceGroupID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SubService entity, long rowId) {
        // The key comes from the entity itself, so the SQLite rowId is ignored and the existing
        // subServiceId is returned unchanged.
        return entity.getSubServiceId();
    }
    
    @Override
    public String getKey(SubService entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getSubServiceId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SubService entity) {
        // Unlike getKey, this reads the entity directly, so passing null throws
        // NullPointerException.
        return entity.getSubServiceId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update and refresh on this entity.
        return true;
    }
    
}
