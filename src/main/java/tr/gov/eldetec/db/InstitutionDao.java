/*
 * Maps Institution objects to the quoted "Institution" SQLite table for greenDAO, keyed by the
 * text column ID. createTable and dropTable manage the schema, bindValues fills statement
 * positions 1 to 8, and readKey and readEntity read cursor columns offset + 0 to offset + 7, with
 * Properties giving ordinals 0 to 7 for the same order. It differs from the sibling DAOs in two
 * ways: institutionName is required on both the write and the read path, and
 * institutionActiveServiceNumber is stored as an INTEGER and travels as a nullable Integer.
 */
package tr.gov.eldetec.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * String is the key type, so Institution keys are the entity's own text ids, never SQLite row ids.
 */
public class InstitutionDao extends AbstractDao<Institution, String> {

    public static final String TABLENAME = "Institution";

    /**
     * Hands the DaoConfig to AbstractDao; the constructor that follows also links a DaoSession.
     */
    public InstitutionDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public InstitutionDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists true adds IF NOT EXISTS, so the call works when the table already exists. Apart
     * from the key, INSTITUTION_NAME is the only NOT NULL column, and
     * INSTITUTION_ACTIVE_SERVICE_NUMBER is the only INTEGER column.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"Institution\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"INSTITUTION_NAME\" TEXT NOT NULL ," + // 1: institutionName
                "\"INSTITUTION_SHORT_NAME\" TEXT," + // 2: institutionShortName
                "\"INSTITUTION_WEB_PAGE\" TEXT," + // 3: institutionWebPage
                "\"INSTITUTION_TYPE\" TEXT," + // 4: institutionType
                "\"INSTITUTION_ACTIVE_SERVICE_NUMBER\" INTEGER," + // 5: institutionActiveServiceNumber
                "\"INSTITUTION_COLOR_CODE\" TEXT," + // 6: institutionColorCode
                "\"INSTITUTION_COLOR_CODE_HEX\" TEXT);"); // 7: institutionColorCodeHex
    }

    /**
     * ifExists false turns dropping a missing table into an SQL error; either way the table's rows
     * are removed.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Institution\"";
        db.execSQL(sql);
    }

    /**
     * Parameter positions are 1-based, one above each Properties ordinal; for example,
     * institutionType has ordinal 4 and is bound at position 5.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Institution entity) {
        // Clearing first stops values from the previous entity bound on this reused statement from
        // leaking into fields that are null now; unbound positions are stored as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // institutionName is bound with no null check because its column is NOT NULL, so every
        // entity passed in must carry a non-null name.
        stmt.bindString(2, entity.getInstitutionName());
 
        String institutionShortName = entity.getInstitutionShortName();
        if (institutionShortName != null) {
            stmt.bindString(3, institutionShortName);
        }
 
        String institutionWebPage = entity.getInstitutionWebPage();
        if (institutionWebPage != null) {
            stmt.bindString(4, institutionWebPage);
        }
 
        String institutionType = entity.getInstitutionType();
        if (institutionType != null) {
            stmt.bindString(5, institutionType);
        }
 
        Integer institutionActiveServiceNumber = entity.getInstitutionActiveServiceNumber();
        if (institutionActiveServiceNumber != null) {
            // The Integer is unboxed to int and widened to long for bindLong; a null value leaves
            // position 6 as NULL rather than 0.
            stmt.bindLong(6, institutionActiveServiceNumber.intValue());
        }
 
        String institutionColorCode = entity.getInstitutionColorCode();
        if (institutionColorCode != null) {
            stmt.bindString(7, institutionColorCode);
        }
 
        String institutionColorCodeHex = entity.getInstitutionColorCodeHex();
        if (institutionColorCodeHex != null) {
            stmt.bindString(8, institutionColorCodeHex);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Institution entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for a null value,
        // so a null institutionName fails here before any SQL runs.
        stmt.bindString(2, entity.getInstitutionName());
 
        String institutionShortName = entity.getInstitutionShortName();
        if (institutionShortName != null) {
            stmt.bindString(3, institutionShortName);
        }
 
        String institutionWebPage = entity.getInstitutionWebPage();
        if (institutionWebPage != null) {
            stmt.bindString(4, institutionWebPage);
        }
 
        String institutionType = entity.getInstitutionType();
        if (institutionType != null) {
            stmt.bindString(5, institutionType);
        }
 
        Integer institutionActiveServiceNumber = entity.getInstitutionActiveServiceNumber();
        if (institutionActiveServiceNumber != null) {
            // Here the Integer is unboxed and widened to long implicitly, giving the same value as
            // the intValue call in the other overload.
            stmt.bindLong(6, institutionActiveServiceNumber);
        }
 
        String institutionColorCode = entity.getInstitutionColorCode();
        if (institutionColorCode != null) {
            stmt.bindString(7, institutionColorCode);
        }
 
        String institutionColorCodeHex = entity.getInstitutionColorCodeHex();
        if (institutionColorCodeHex != null) {
            stmt.bindString(8, institutionColorCodeHex);
        }
    }

    /**
     * Returns the text key from the first column of this entity's slice, or null when it is NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * The service-number conditional has type Integer, so a NULL column yields null instead of 0;
     * with offset 0 that value comes from column 5 via getInt. institutionName is read with no
     * isNull check, which matches its NOT NULL column.
     */
    @Override
    public Institution readEntity(Cursor cursor, int offset) {
        Institution entity = new Institution(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getString(offset + 1), // institutionName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // institutionShortName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // institutionWebPage
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // institutionType
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // institutionActiveServiceNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // institutionColorCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // institutionColorCodeHex
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance from the row, column for column, with the same null handling
     * as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, Institution entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInstitutionName(cursor.getString(offset + 1));
        entity.setInstitutionShortName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInstitutionWebPage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstitutionType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInstitutionActiveServiceNumber(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setInstitutionColorCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInstitutionColorCodeHex(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * The text id is the key, so the rowId from the insert is ignored and the entity's id is
     * returned as is.
     */
    @Override
    protected final String updateKeyAfterInsert(Institution entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Gives null for a null entity or for one without an id.
     */
    @Override
    public String getKey(Institution entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only when the id has been set.
     */
    @Override
    public boolean hasKey(Institution entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks Institution objects as changeable in place by AbstractDao, as the
     * refreshing readEntity assumes.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity Institution with their column names. */
    public static class Properties {
        /**
         * Ordinals 0 to 7 must match createTable's column order and the readEntity offsets; only
         * Id carries the primary key flag.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property InstitutionName = new Property(1, String.class, "institutionName", false, "INSTITUTION_NAME");
        public final static Property InstitutionShortName = new Property(2, String.class, "institutionShortName", false, "INSTITUTION_SHORT_NAME");
        public final static Property InstitutionWebPage = new Property(3, String.class, "institutionWebPage", false, "INSTITUTION_WEB_PAGE");
        public final static Property InstitutionType = new Property(4, String.class, "institutionType", false, "INSTITUTION_TYPE");
        /**
         * The only non-String property; its Integer type matches the INTEGER column, the getInt
         * read and the bindLong write.
         */
        public final static Property InstitutionActiveServiceNumber = new Property(5, Integer.class, "institutionActiveServiceNumber", false, "INSTITUTION_ACTIVE_SERVICE_NUMBER");
        public final static Property InstitutionColorCode = new Property(6, String.class, "institutionColorCode", false, "INSTITUTION_COLOR_CODE");
        public final static Property InstitutionColorCodeHex = new Property(7, String.class, "institutionColorCodeHex", false, "INSTITUTION_COLOR_CODE_HEX");
    }

}
