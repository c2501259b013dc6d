/*
 * Maps InstitutionContact objects to and from the quoted "InstitutionContact" SQLite table for
 * greenDAO, keyed by the text column INSTITUTION_ID. The static createTable and dropTable manage
 * the schema. AbstractDao calls bindValues to fill insert and update statements, and calls readKey
 * and the two readEntity methods to turn cursor rows back into objects. All of these share one
 * column order: createTable declares eight columns, bindValues uses positions 1 to 8, the cursor
 * is read at offset + 0 to offset + 7, and Properties numbers them 0 to 7. Adding or reordering a
 * field therefore means changing every one of them together.
 */
package tr.gov.eldetec.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * The second type argument, String, is the primary key type. Because the key is text and not a
 * SQLite row id, the key never comes from the insert itself; see updateKeyAfterInsert.
 */
public class InstitutionContactDao extends AbstractDao<InstitutionContact, String> {

    /**
     * createTable and dropTable repeat this name as a literal in their SQL instead of using the
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "InstitutionContact";

    /**
     * Passes the DaoConfig, which carries the table and column metadata, to AbstractDao without a
     * session; the second constructor does the same but also links a DaoSession.
     */
    public InstitutionContactDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public InstitutionContactDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists true adds IF NOT EXISTS, so the call succeeds on a database that already has the
     * table; false makes SQLite raise an error in that case. Only INSTITUTION_ID is NOT NULL, so
     * every other column accepts the NULLs that bindValues leaves for null fields.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"InstitutionContact\" (" +
                "\"INSTITUTION_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: institutionId
                "\"INSTITUTION_PHONE\" TEXT," + // 1: institutionPhone
                "\"INSTITUTION_ADDRESS\" TEXT," + // 2: institutionAddress
                "\"INSTITUTION_EPOSTA\" TEXT," + // 3: institutionEPosta
                "\"INSTITUTION_DISTINCT\" TEXT," + // 4: institutionDistinct
                "\"INSTITUTION_CITY\" TEXT," + // 5: institutionCity
                "\"INSTITUTION_LATITUDE\" TEXT," + // 6: institutionLatitude
                "\"INSTITUTION_LONGITUDE\" TEXT);"); // 7: institutionLongitude
    }

    /**
     * ifExists true makes dropping a missing table a no-op, while false makes it an SQL error; in
     * both cases all stored rows are lost.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"InstitutionContact\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into a prepared statement using SQLite's 1-based parameter positions,
     * which are one above each Properties ordinal; for example, institutionLatitude has ordinal 6
     * and is bound at position 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InstitutionContact entity) {
        // The statement is reused across entities, so old bindings are cleared first. A null field
        // then stays unbound, which SQLite treats as NULL, instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id leaves position 1 as NULL, which the NOT NULL primary key rejects when the
        // statement executes.
        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(1, institutionId);
        }
 
        String institutionPhone = entity.getInstitutionPhone();
        if (institutionPhone != null) {
            stmt.bindString(2, institutionPhone);
        }
 
        String institutionAddress = entity.getInstitutionAddress();
        if (institutionAddress != null) {
            stmt.bindString(3, institutionAddress);
        }
 
        String institutionEPosta = entity.getInstitutionEPosta();
        if (institutionEPosta != null) {
            stmt.bindString(4, institutionEPosta);
        }
 
        String institutionDistinct = entity.getInstitutionDistinct();
        if (institutionDistinct != null) {
            stmt.bindString(5, institutionDistinct);
        }
 
        String institutionCity = entity.getInstitutionCity();
        if (institutionCity != null) {
            stmt.bindString(6, institutionCity);
        }
 
        String institutionLatitude = entity.getInstitutionLatitude();
        if (institutionLatitude != null) {
            stmt.bindString(7, institutionLatitude);
        }
 
        String institutionLongitude = entity.getInstitutionLongitude();
        if (institutionLongitude != null) {
            stmt.bindString(8, institutionLongitude);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, written against Android's SQLiteStatement;
     * the two must stay identical, or rows would differ depending on which statement type
     * AbstractDao uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InstitutionContact entity) {
        stmt.clearBindings();
 
        String institutionId = entity.getInstitutionId();
        if (institutionId != null) {
            stmt.bindString(1, institutionId);
        }
 
        String institutionPhone = entity.getInstitutionPhone();
        if (institutionPhone != null) {
            stmt.bindString(2, institutionPhone);
        }
 
        String institutionAddress = entity.getInstitutionAddress();
        if (institutionAddress != null) {
            stmt.bindString(3, institutionAddress);
        }
 
        String institutionEPosta = entity.getInstitutionEPosta();
        if (institutionEPosta != null) {
            stmt.bindString(4, institutionEPosta);
        }
 
        String institutionDistinct = entity.getInstitutionDistinct();
        if (institutionDistinct != null) {
            stmt.bindString(5, institutionDistinct);
        }
 
        String institutionCity = entity.getInstitutionCity();
        if (institutionCity != null) {
            stmt.bindString(6, institutionCity);
        }
 
        String institutionLatitude = entity.getInstitutionLatitude();
        if (institutionLatitude != null) {
            stmt.bindString(7, institutionLatitude);
        }
 
        String institutionLongitude = entity.getInstitutionLongitude();
        if (institutionLongitude != null) {
            stmt.bindString(8, institutionLongitude);
        }
    }

    /**
     * Reads only the primary key, the first column of this entity's slice of the row starting at
     * offset, and gives null when that column is NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * offset is where this entity's columns start in the cursor: with offset 0 the city comes from
     * column 5, and with offset 3 it comes from column 8. The isNull check on each column keeps
     * NULL as a null field, and the argument order must match InstitutionContact's eight-argument
     * constructor.
     */
    @Override
    public InstitutionContact readEntity(Cursor cursor, int offset) {
        InstitutionContact entity = new InstitutionContact(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // institutionId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // institutionPhone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // institutionAddress
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // institutionEPosta
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // institutionDistinct
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // institutionCity
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // institutionLatitude
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // institutionLongitude
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row, including the id, instead of
     * creating a new object; any field whose column is NULL is set to null.
     */
    @Override
    public void readEntity(Cursor cursor, InstitutionContact entity, int offset) {
        entity.setInstitutionId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInstitutionPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInstitutionAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInstitutionEPosta(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstitutionDistinct(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInstitutionCity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInstitutionLatitude(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInstitutionLongitude(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * The key is the entity's own text id, so the SQLite rowId produced by the insert is ignored
     * and the id is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(InstitutionContact entity, long rowId) {
        return entity.getInstitutionId();
    }
    
    /**
     * Gives null both for a null entity and for an entity whose id is not set.
     */
    @Override
    public String getKey(InstitutionContact entity) {
        if(entity != null) {
            return entity.getInstitutionId();
        } else {
            return null;
        }
    }

    /**
     * True only when institutionId has been set on the entity.
     */
    @Override
    public boolean hasKey(InstitutionContact entity) {
        return entity.getInstitutionId() != null;
    }

    /**
     * Returning true tells AbstractDao that InstitutionContact objects may be changed in place,
     * which readEntity with an existing instance and updateKeyAfterInsert rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity InstitutionContact with their column names. */
    public static class Properties {
        /**
         * Each Property gives the 0-based ordinal, the Java type, the field name, the primary key
         * flag and the column name. Only InstitutionId is marked as the key, and every ordinal
         * must equal the offset that readEntity uses for that column.
         */
        public final static Property InstitutionId = new Property(0, String.class, "institutionId", true, "INSTITUTION_ID");
        public final static Property InstitutionPhone = new Property(1, String.class, "institutionPhone", false, "INSTITUTION_PHONE");
        public final static Property InstitutionAddress = new Property(2, String.class, "institutionAddress", false, "INSTITUTION_ADDRESS");
        public final static Property InstitutionEPosta = new Property(3, String.class, "institutionEPosta", false, "INSTITUTION_EPOSTA");
        public final static Property InstitutionDistinct = new Property(4, String.class, "institutionDistinct", false, "INSTITUTION_DISTINCT");
        public final static Property InstitutionCity = new Property(5, String.class, "institutionCity", false, "INSTITUTION_CITY");
        public final static Property InstitutionLatitude = new Property(6, String.class, "institutionLatitude", false, "INSTITUTION_LATITUDE");
        public final static Property InstitutionLongitude = new Property(7, String.class, "institutionLongitude", false, "INSTITUTION_LONGITUDE");
    }

}
