/*
 * Maps MunicipalityType objects to the SQLite table MunicipalityType through greenDAO, with the
 * string key as primary key and the value as a nullable text column. createTable and dropTable
 * issue the table statements. AbstractDao calls bindValues to fill insert and update statements
 * and readKey or readEntity to turn cursor rows back into entities. All of these use the column
 * order fixed in Properties. The key comes from the entity itself rather than from SQLite, so an
 * entity must carry a key before it is stored.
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
 * DAO for table "MunicipalityType".
*/
public class MunicipalityTypeDao extends AbstractDao<MunicipalityType, String> {

    public static final String TABLENAME = "MunicipalityType";

    /**
     * Properties of entity MunicipalityType.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark the primary key; ordinals must match the column order
         * in createTable, the 1-based bind indices and the cursor offsets below.
         */
        public final static Property MunicipalityTypeKey = new Property(0, String.class, "municipalityTypeKey", true, "MUNICIPALITY_TYPE_KEY");
        public final static Property MunicipalityTypeValue = new Property(1, String.class, "municipalityTypeValue", false, "MUNICIPALITY_TYPE_VALUE");
    }


    public MunicipalityTypeDao(DaoConfig config) {
        super(config);
    }
    
    public MunicipalityTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MunicipalityType\" (" +
                "\"MUNICIPALITY_TYPE_KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: municipalityTypeKey
                "\"MUNICIPALITY_TYPE_VALUE\" TEXT);"); // 1: municipalityTypeValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MunicipalityType\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MunicipalityType entity) {
        // Null fields are skipped below, so clearing first makes them bind as NULL; without it a
        // value left from the previous entity on a reused statement would be written.
        stmt.clearBindings();
 
        String municipalityTypeKey = entity.getMunicipalityTypeKey();
        if (municipalityTypeKey != null) {
            // Bind indices start at 1: index 1 is the key column, index 2 the value column.
            stmt.bindString(1, municipalityTypeKey);
        }
 
        String municipalityTypeValue = entity.getMunicipalityTypeValue();
        if (municipalityTypeValue != null) {
            stmt.bindString(2, municipalityTypeValue);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement path; both overloads must change together when
     * columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MunicipalityType entity) {
        stmt.clearBindings();
 
        String municipalityTypeKey = entity.getMunicipalityTypeKey();
        if (municipalityTypeKey != null) {
            stmt.bindString(1, municipalityTypeKey);
        }
 
        String municipalityTypeValue = entity.getMunicipalityTypeValue();
        if (municipalityTypeValue != null) {
            stmt.bindString(2, municipalityTypeValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, nonzero when the query also
        // returns other columns; the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MunicipalityType readEntity(Cursor cursor, int offset) {
        // Reads columns offset and offset + 1, turning SQL NULL into Java null.
        MunicipalityType entity = new MunicipalityType(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // municipalityTypeKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // municipalityTypeValue
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MunicipalityType entity, int offset) {
        // Fills an existing instance in place instead of creating a new one.
        entity.setMunicipalityTypeKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMunicipalityTypeValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(MunicipalityType entity, long rowId) {
        // The SQLite rowId is ignored because the key is the entity's own string, so it is
        // unchanged after insert.
        return entity.getMunicipalityTypeKey();
    }
    
    @Override
    public String getKey(MunicipalityType entity) {
        if(entity != null) {
            return entity.getMunicipalityTypeKey();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(MunicipalityType entity) {
        return entity.getMunicipalityTypeKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO update calls, which find the row by the entity's key.
        return true;
    }
    

}
