/*
 * Maps PersonalInfo objects to the quoted "PersonalInfo" SQLite table for greenDAO, keyed by the
 * text column PERSONAL_INFO_ID. createTable and dropTable manage the schema. bindValues writes the
 * five fields into statement positions 1 to 5, and readKey and the readEntity methods read them
 * back from cursor columns offset + 0 to offset + 4. The column order in createTable, bindValues
 * and readEntity, and the Properties ordinals 0 to 4, must stay aligned.
 */
package tr.gov.eldetec.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * String is the key type because the key is the entity's own text id and not a SQLite row id.
 */
public class PersonalInfoDao extends AbstractDao<PersonalInfo, String> {

    public static final String TABLENAME = "PersonalInfo";

    /**
     * Hands the DaoConfig to AbstractDao; the next constructor also links a DaoSession.
     */
    public PersonalInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public PersonalInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Only PERSONAL_INFO_ID is NOT NULL. ifNotExists true lets this run against a database that
     * already has the table, while false raises an error there.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PersonalInfo\" (" +
                "\"PERSONAL_INFO_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: personalInfoId
                "\"PERSONAL_HOME_PHONE\" TEXT," + // 1: personalHomePhone
                "\"PERSONAL_WORK_PHONE\" TEXT," + // 2: personalWorkPhone
                "\"PERSONAL_MOBILE_PHONE\" TEXT," + // 3: personalMobilePhone
                "\"PERSONAL_EPOSTA\" TEXT);"); // 4: personalEPosta
    }

    /**
     * With ifExists false, dropping a missing table is an SQL error; either way the stored rows
     * are gone.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PersonalInfo\"";
        db.execSQL(sql);
    }

    /**
     * Each binding position is the Properties ordinal plus one; for example, personalMobilePhone
     * has ordinal 3 and goes to position 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PersonalInfo entity) {
        // The reused statement is cleared first so that a null field is stored as NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves position 1 unbound, which the NOT NULL key column rejects on execution.
        String personalInfoId = entity.getPersonalInfoId();
        if (personalInfoId != null) {
            stmt.bindString(1, personalInfoId);
        }
 
        String personalHomePhone = entity.getPersonalHomePhone();
        if (personalHomePhone != null) {
            stmt.bindString(2, personalHomePhone);
        }
 
        String personalWorkPhone = entity.getPersonalWorkPhone();
        if (personalWorkPhone != null) {
            stmt.bindString(3, personalWorkPhone);
        }
 
        String personalMobilePhone = entity.getPersonalMobilePhone();
        if (personalMobilePhone != null) {
            stmt.bindString(4, personalMobilePhone);
        }
 
        String personalEPosta = entity.getPersonalEPosta();
        if (personalEPosta != null) {
            stmt.bindString(5, personalEPosta);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; changes to
     * one must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PersonalInfo entity) {
        stmt.clearBindings();
 
        String personalInfoId = entity.getPersonalInfoId();
        if (personalInfoId != null) {
            stmt.bindString(1, personalInfoId);
        }
 
        String personalHomePhone = entity.getPersonalHomePhone();
        if (personalHomePhone != null) {
            stmt.bindString(2, personalHomePhone);
        }
 
        String personalWorkPhone = entity.getPersonalWorkPhone();
        if (personalWorkPhone != null) {
            stmt.bindString(3, personalWorkPhone);
        }
 
        String personalMobilePhone = entity.getPersonalMobilePhone();
        if (personalMobilePhone != null) {
            stmt.bindString(4, personalMobilePhone);
        }
 
        String personalEPosta = entity.getPersonalEPosta();
        if (personalEPosta != null) {
            stmt.bindString(5, personalEPosta);
        }
    }

    /**
     * Reads the text key from the first column of this entity's slice, giving null when it is
     * NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * With offset 0, personalEPosta comes from column 4, and with offset 2 it comes from column 6.
     * isNull keeps NULL columns as null fields, and the argument order follows the five-argument
     * PersonalInfo constructor.
     */
    @Override
    public PersonalInfo readEntity(Cursor cursor, int offset) {
        PersonalInfo entity = new PersonalInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // personalInfoId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // personalHomePhone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // personalWorkPhone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // personalMobilePhone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // personalEPosta
        );
        return entity;
    }
     
    /**
     * Overwrites all five fields of an existing instance, including the id, instead of allocating
     * a new one.
     */
    @Override
    public void readEntity(Cursor cursor, PersonalInfo entity, int offset) {
        entity.setPersonalInfoId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPersonalHomePhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPersonalWorkPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPersonalMobilePhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPersonalEPosta(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * The SQLite rowId is ignored because the key is the text id already on the entity.
     */
    @Override
    protected final String updateKeyAfterInsert(PersonalInfo entity, long rowId) {
        return entity.getPersonalInfoId();
    }
    
    /**
     * Gives null for a null entity as well as for one without an id.
     */
    @Override
    public String getKey(PersonalInfo entity) {
        if(entity != null) {
            return entity.getPersonalInfoId();
        } else {
            return null;
        }
    }

    /**
     * True only when personalInfoId has been set.
     */
    @Override
    public boolean hasKey(PersonalInfo entity) {
        return entity.getPersonalInfoId() != null;
    }

    /**
     * Returning true marks PersonalInfo objects as changeable in place, which the refreshing
     * readEntity relies on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity PersonalInfo with their column names. */
    public static class Properties {
        /**
         * Only PersonalInfoId carries the primary key flag, and ordinals 0 to 4 must match the
         * readEntity offsets and the order in createTable.
         */
        public final static Property PersonalInfoId = new Property(0, String.class, "personalInfoId", true, "PERSONAL_INFO_ID");
        public final static Property PersonalHomePhone = new Property(1, String.class, "personalHomePhone", false, "PERSONAL_HOME_PHONE");
        public final static Property PersonalWorkPhone = new Property(2, String.class, "personalWorkPhone", false, "PERSONAL_WORK_PHONE");
        public final static Property PersonalMobilePhone = new Property(3, String.class, "personalMobilePhone", false, "PERSONAL_MOBILE_PHONE");
        public final static Property PersonalEPosta = new Property(4, String.class, "personalEPosta", false, "PERSONAL_EPOSTA");
    }

}
