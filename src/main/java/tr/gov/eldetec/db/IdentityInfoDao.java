/*
 * Maps IdentityInfo objects to the SQLite table IdentityInfo through greenDAO's AbstractDao, with
 * identityId as a text primary key. On the write path, bindValues copies the ten string fields
 * into statement parameters 1 to 10. On the read path, readEntity pulls columns offset+0 to
 * offset+9 back in the same order. The Properties ordinals, the CREATE TABLE column order, the
 * bind indices and the cursor offsets all describe one layout and must change together. The
 * entity's tcKimlikBilgisi is not part of that layout.
 */
package tr.gov.eldetec.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class IdentityInfoDao extends AbstractDao<IdentityInfo, String> {

    public static final String TABLENAME = "IdentityInfo";

    /**
     * Properties of entity IdentityInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the column's position, so IdentityId at 0 is read from cursor
         * offset+0 and bound as parameter 1.
         */
        public final static Property IdentityId = new Property(0, String.class, "identityId", true, "IDENTITY_ID");
        public final static Property IdentityName = new Property(1, String.class, "identityName", false, "IDENTITY_NAME");
        public final static Property IdentitySurname = new Property(2, String.class, "identitySurname", false, "IDENTITY_SURNAME");
        public final static Property IdentityNameSurname = new Property(3, String.class, "identityNameSurname", false, "IDENTITY_NAME_SURNAME");
        public final static Property IdentitySex = new Property(4, String.class, "identitySex", false, "IDENTITY_SEX");
        public final static Property IdentityBirthDate = new Property(5, String.class, "identityBirthDate", false, "IDENTITY_BIRTH_DATE");
        public final static Property IdentityFatherName = new Property(6, String.class, "identityFatherName", false, "IDENTITY_FATHER_NAME");
        public final static Property IdentityMotherName = new Property(7, String.class, "identityMotherName", false, "IDENTITY_MOTHER_NAME");
        public final static Property IdentityBirthPlace = new Property(8, String.class, "identityBirthPlace", false, "IDENTITY_BIRTH_PLACE");
        public final static Property IdentityMarriage = new Property(9, String.class, "identityMarriage", false, "IDENTITY_MARRIAGE");
    }


    public IdentityInfoDao(DaoConfig config) {
        super(config);
    }

    public IdentityInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is TEXT and only IDENTITY_ID is NOT NULL, so a row may hold nothing but its
        // key.
        db.execSQL("CREATE TABLE " + constraint + "\"IdentityInfo\" (" + //
                "\"IDENTITY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: identityId
                "\"IDENTITY_NAME\" TEXT," + // 1: identityName
                "\"IDENTITY_SURNAME\" TEXT," + // 2: identitySurname
                "\"IDENTITY_NAME_SURNAME\" TEXT," + // 3: identityNameSurname
                "\"IDENTITY_SEX\" TEXT," + // 4: identitySex
                "\"IDENTITY_BIRTH_DATE\" TEXT," + // 5: identityBirthDate
                "\"IDENTITY_FATHER_NAME\" TEXT," + // 6: identityFatherName
                "\"IDENTITY_MOTHER_NAME\" TEXT," + // 7: identityMotherName
                "\"IDENTITY_BIRTH_PLACE\" TEXT," + // 8: identityBirthPlace
                "\"IDENTITY_MARRIAGE\" TEXT);"); // 9: identityMarriage
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, IF EXISTS is added, so dropping a table that was never created
        // does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IdentityInfo\"";
        db.execSQL(sql);
    }

    /**
     * There are two bindValues overloads, one for greenDAO's Database statement wrapper and one
     * for Android's SQLiteStatement. Their bodies must stay identical, or the two write paths
     * would store different rows.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, IdentityInfo entity) {
        // The statement may be reused across entities, and null fields are skipped below. Clearing
        // first makes each null field bind as SQL NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();

        // A null identityId leaves parameter 1 unbound, so the NOT NULL primary key rejects the
        // insert.
        String identityId = entity.getIdentityId();
        if (identityId != null) {
            // SQLite parameters are 1-based, so each index is the Property ordinal plus one:
            // identityId (ordinal 0) binds at 1 and identityMarriage (ordinal 9) binds at 10.
            stmt.bindString(1, identityId);
        }

        String identityName = entity.getIdentityName();
        if (identityName != null) {
            stmt.bindString(2, identityName);
        }

        String identitySurname = entity.getIdentitySurname();
        if (identitySurname != null) {
            stmt.bindString(3, identitySurname);
        }

        String identityNameSurname = entity.getIdentityNameSurname();
        if (identityNameSurname != null) {
            stmt.bindString(4, identityNameSurname);
        }

        String identitySex = entity.getIdentitySex();
        if (identitySex != null) {
            stmt.bindString(5, identitySex);
        }

        String identityBirthDate = entity.getIdentityBirthDate();
        if (identityBirthDate != null) {
            stmt.bindString(6, identityBirthDate);
        }

        String identityFatherName = entity.getIdentityFatherName();
        if (identityFatherName != null) {
            stmt.bindString(7, identityFatherName);
        }

        String identityMotherName = entity.getIdentityMotherName();
        if (identityMotherName != null) {
            stmt.bindString(8, identityMotherName);
        }

        String identityBirthPlace = entity.getIdentityBirthPlace();
        if (identityBirthPlace != null) {
            stmt.bindString(9, identityBirthPlace);
        }

        String identityMarriage = entity.getIdentityMarriage();
        if (identityMarriage != null) {
            stmt.bindString(10, identityMarriage);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IdentityInfo entity) {
        // This overload clears bindings for the same reason as the other one: otherwise stale
        // values would leak from one entity into the next.
        stmt.clearBindings();

        String identityId = entity.getIdentityId();
        if (identityId != null) {
            stmt.bindString(1, identityId);
        }

        String identityName = entity.getIdentityName();
        if (identityName != null) {
            stmt.bindString(2, identityName);
        }

        String identitySurname = entity.getIdentitySurname();
        if (identitySurname != null) {
            stmt.bindString(3, identitySurname);
        }

        String identityNameSurname = entity.getIdentityNameSurname();
        if (identityNameSurname != null) {
            stmt.bindString(4, identityNameSurname);
        }

        String identitySex = entity.getIdentitySex();
        if (identitySex != null) {
            stmt.bindString(5, identitySex);
        }

        String identityBirthDate = entity.getIdentityBirthDate();
        if (identityBirthDate != null) {
            stmt.bindString(6, identityBirthDate);
        }

        String identityFatherName = entity.getIdentityFatherName();
        if (identityFatherName != null) {
            stmt.bindString(7, identityFatherName);
        }

        String identityMotherName = entity.getIdentityMotherName();
        if (identityMotherName != null) {
            stmt.bindString(8, identityMotherName);
        }

        String identityBirthPlace = entity.getIdentityBirthPlace();
        if (identityBirthPlace != null) {
            stmt.bindString(9, identityBirthPlace);
        }

        String identityMarriage = entity.getIdentityMarriage();
        if (identityMarriage != null) {
            stmt.bindString(10, identityMarriage);
        }
    }

    /**
     * Reads only the key column, which sits at offset + 0 because identityId is ordinal 0. A NULL
     * cell yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity through the ten-argument constructor. offset is where this entity's
     * columns start in the cursor row. For example, with offset 3, identityId comes from column 3
     * and identityMarriage from column 12. The isNull check turns each NULL cell into a Java null.
     */
    @Override
    public IdentityInfo readEntity(Cursor cursor, int offset) {
        IdentityInfo entity = new IdentityInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // identityId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // identityName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // identitySurname
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // identityNameSurname
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // identitySex
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // identityBirthDate
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // identityFatherName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // identityMotherName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // identityBirthPlace
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // identityMarriage
        );
        return entity;
    }

    /**
     * Refills an existing entity in place from the same column layout, overwriting all ten fields,
     * including with null. tcKimlikBilgisi is left as it was.
     */
    @Override
    public void readEntity(Cursor cursor, IdentityInfo entity, int offset) {
        entity.setIdentityId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIdentityName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdentitySurname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdentityNameSurname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIdentitySex(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIdentityBirthDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIdentityFatherName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIdentityMotherName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIdentityBirthPlace(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIdentityMarriage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * The key is the entity's own text identityId rather than SQLite's rowid, so rowId is ignored
     * and the key is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(IdentityInfo entity, long rowId) {
        return entity.getIdentityId();
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(IdentityInfo entity) {
        if (entity != null) {
            return entity.getIdentityId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed only when its identityId is non-null.
     */
    @Override
    public boolean hasKey(IdentityInfo entity) {
        return entity.getIdentityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
