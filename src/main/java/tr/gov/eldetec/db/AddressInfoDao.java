/*
 * Maps AddressInfo objects to the AddressInfo table through greenDAO's AbstractDao, keyed by the
 * TEXT column ADDRESS_INFO_ID. The Properties ordinals, the column order in createTable, the bind
 * positions and the cursor offsets all follow one order, id first and address second, so adding or
 * moving a column means changing all four together. Writes go through bindValues, and reads go
 * through readKey and both readEntity methods. The key always comes from the entity's own id,
 * never from the SQLite row id.
 */
package tr.gov.eldetec.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class AddressInfoDao extends AbstractDao<AddressInfo, String> {

    public static final String TABLENAME = "AddressInfo";

    public static class Properties {
        public final static Property AddressInfoId = new Property(0, String.class, "addressInfoId", true, "ADDRESS_INFO_ID");
        public final static Property AddressLong = new Property(1, String.class, "addressLong", false, "ADDRESS_LONG");
    }

    public AddressInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public AddressInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false the statement fails if the table already exists. The id column is
        // NOT NULL, so a row whose id was left unbound as NULL is rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"AddressInfo\" (" + //
                "\"ADDRESS_INFO_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: addressInfoId
                "\"ADDRESS_LONG\" TEXT);"); // 1: addressLong
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AddressInfo\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressInfo entity) {
        // Clearing first is what makes the null checks below work: a skipped position stays NULL
        // instead of keeping a value from an earlier binding of the same statement.
        stmt.clearBindings();

        String addressInfoId = entity.getAddressInfoId();
        if (addressInfoId != null) {
            stmt.bindString(1, addressInfoId);
        }

        String addressLong = entity.getAddressLong();
        if (addressLong != null) {
            stmt.bindString(2, addressLong);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressInfo entity) {
        // Performs the same binding as the DatabaseStatement overload above; the two must be
        // changed together.
        stmt.clearBindings();

        String addressInfoId = entity.getAddressInfoId();
        if (addressInfoId != null) {
            stmt.bindString(1, addressInfoId);
        }

        String addressLong = entity.getAddressLong();
        if (addressLong != null) {
            stmt.bindString(2, addressLong);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so table column 0 is read
        // at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public AddressInfo readEntity(Cursor cursor, int offset) {
        AddressInfo entity = new AddressInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // addressInfoId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // addressLong
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AddressInfo entity, int offset) {
        entity.setAddressInfoId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAddressLong(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(AddressInfo entity, long rowId) {
        // The key is the entity's own string id, so the rowId produced by the insert is ignored
        // and the entity is left unchanged.
        return entity.getAddressInfoId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(AddressInfo entity) {
        if (entity != null) {
            return entity.getAddressInfoId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AddressInfo entity) {
        // Unlike getKey, this dereferences entity, so passing null throws NullPointerException
        // instead of returning false.
        return entity.getAddressInfoId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
