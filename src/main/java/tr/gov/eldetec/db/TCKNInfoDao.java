package tr.gov.eldetec.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TCKNInfo to the "TCKNInfo" table, keyed by the String tcKNId.
 */
public class TCKNInfoDao extends AbstractDao<TCKNInfo, String> {

    public static final String TABLENAME = "TCKNInfo";

    /**
     * Properties of entity TCKNInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property TcKNId = new Property(0, String.class, "tcKNId", true, "TC_KNID");
        public final static Property TcKNStatus = new Property(1, String.class, "tcKNStatus", false, "TC_KNSTATUS");
        public final static Property TcKNExcuseDegree = new Property(2, Integer.class, "tcKNExcuseDegree", false, "TC_KNEXCUSE_DEGREE");
        public final static Property TcKNRegisteredCityName = new Property(3, String.class, "tcKNRegisteredCityName", false, "TC_KNREGISTERED_CITY_NAME");
        public final static Property TcKNRegisteredCityCode = new Property(4, Integer.class, "tcKNRegisteredCityCode", false, "TC_KNREGISTERED_CITY_CODE");
        public final static Property TcKNRegisteredDistinctName = new Property(5, String.class, "tcKNRegisteredDistinctName", false, "TC_KNREGISTERED_DISTINCT_NAME");
        public final static Property TcKNRegisteredDistinctCode = new Property(6, Integer.class, "tcKNRegisteredDistinctCode", false, "TC_KNREGISTERED_DISTINCT_CODE");
        public final static Property TcKNRegisteredStreetName = new Property(7, String.class, "tcKNRegisteredStreetName", false, "TC_KNREGISTERED_STREET_NAME");
        public final static Property TcKNIdentityNo = new Property(8, Integer.class, "tcKNIdentityNo", false, "TC_KNIDENTITY_NO");
        public final static Property TcKNFamilyOrderNo = new Property(9, Integer.class, "tcKNFamilyOrderNo", false, "TC_KNFAMILY_ORDER_NO");
        public final static Property TcKNPersonOrderNo = new Property(10, Integer.class, "tcKNPersonOrderNo", false, "TC_KNPERSON_ORDER_NO");
    }


    public TCKNInfoDao(DaoConfig config) {
        super(config);
    }

    public TCKNInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TCKNInfo\" (" + //
                "\"TC_KNID\" TEXT PRIMARY KEY NOT NULL ," + // 0: tcKNId
                "\"TC_KNSTATUS\" TEXT," + // 1: tcKNStatus
                "\"TC_KNEXCUSE_DEGREE\" INTEGER," + // 2: tcKNExcuseDegree
                "\"TC_KNREGISTERED_CITY_NAME\" TEXT," + // 3: tcKNRegisteredCityName
                "\"TC_KNREGISTERED_CITY_CODE\" INTEGER," + // 4: tcKNRegisteredCityCode
                "\"TC_KNREGISTERED_DISTINCT_NAME\" TEXT," + // 5: tcKNRegisteredDistinctName
                "\"TC_KNREGISTERED_DISTINCT_CODE\" INTEGER," + // 6: tcKNRegisteredDistinctCode
                "\"TC_KNREGISTERED_STREET_NAME\" TEXT," + // 7: tcKNRegisteredStreetName
                "\"TC_KNIDENTITY_NO\" INTEGER," + // 8: tcKNIdentityNo
                "\"TC_KNFAMILY_ORDER_NO\" INTEGER," + // 9: tcKNFamilyOrderNo
                "\"TC_KNPERSON_ORDER_NO\" INTEGER);"); // 10: tcKNPersonOrderNo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TCKNInfo\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TCKNInfo entity) {
        stmt.clearBindings();

        String tcKNId = entity.getTcKNId();
        if (tcKNId != null) {
            stmt.bindString(1, tcKNId);
        }
        String tcKNStatus = entity.getTcKNStatus();
        if (tcKNStatus != null) {
            stmt.bindString(2, tcKNStatus);
        }
        Integer tcKNExcuseDegree = entity.getTcKNExcuseDegree();
        if (tcKNExcuseDegree != null) {
            stmt.bindLong(3, tcKNExcuseDegree);
        }
        String tcKNRegisteredCityName = entity.getTcKNRegisteredCityName();
        if (tcKNRegisteredCityName != null) {
            stmt.bindString(4, tcKNRegisteredCityName);
        }
        Integer tcKNRegisteredCityCode = entity.getTcKNRegisteredCityCode();
        if (tcKNRegisteredCityCode != null) {
            stmt.bindLong(5, tcKNRegisteredCityCode);
        }
        String tcKNRegisteredDistinctName = entity.getTcKNRegisteredDistinctName();
        if (tcKNRegisteredDistinctName != null) {
            stmt.bindString(6, tcKNRegisteredDistinctName);
        }
        Integer tcKNRegisteredDistinctCode = entity.getTcKNRegisteredDistinctCode();
        if (tcKNRegisteredDistinctCode != null) {
            stmt.bindLong(7, tcKNRegisteredDistinctCode);
        }
        String tcKNRegisteredStreetName = entity.getTcKNRegisteredStreetName();
        if (tcKNRegisteredStreetName != null) {
            stmt.bindString(8, tcKNRegisteredStreetName);
        }
        Integer tcKNIdentityNo = entity.getTcKNIdentityNo();
        if (tcKNIdentityNo != null) {
            stmt.bindLong(9, tcKNIdentityNo);
        }
        Integer tcKNFamilyOrderNo = entity.getTcKNFamilyOrderNo();
        if (tcKNFamilyOrderNo != null) {
            stmt.bindLong(10, tcKNFamilyOrderNo);
        }
        Integer tcKNPersonOrderNo = entity.getTcKNPersonOrderNo();
        if (tcKNPersonOrderNo != null) {
            stmt.bindLong(11, tcKNPersonOrderNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TCKNInfo entity) {
        stmt.clearBindings();

        String tcKNId = entity.getTcKNId();
        if (tcKNId != null) {
            stmt.bindString(1, tcKNId);
        }
        String tcKNStatus = entity.getTcKNStatus();
        if (tcKNStatus != null) {
            stmt.bindString(2, tcKNStatus);
        }
        Integer tcKNExcuseDegree = entity.getTcKNExcuseDegree();
        if (tcKNExcuseDegree != null) {
            stmt.bindLong(3, tcKNExcuseDegree);
        }
        String tcKNRegisteredCityName = entity.getTcKNRegisteredCityName();
        if (tcKNRegisteredCityName != null) {
            stmt.bindString(4, tcKNRegisteredCityName);
        }
        Integer tcKNRegisteredCityCode = entity.getTcKNRegisteredCityCode();
        if (tcKNRegisteredCityCode != null) {
            stmt.bindLong(5, tcKNRegisteredCityCode);
        }
        String tcKNRegisteredDistinctName = entity.getTcKNRegisteredDistinctName();
        if (tcKNRegisteredDistinctName != null) {
            stmt.bindString(6, tcKNRegisteredDistinctName);
        }
        Integer tcKNRegisteredDistinctCode = entity.getTcKNRegisteredDistinctCode();
        if (tcKNRegisteredDistinctCode != null) {
            stmt.bindLong(7, tcKNRegisteredDistinctCode);
        }
        String tcKNRegisteredStreetName = entity.getTcKNRegisteredStreetName();
        if (tcKNRegisteredStreetName != null) {
            stmt.bindString(8, tcKNRegisteredStreetName);
        }
        Integer tcKNIdentityNo = entity.getTcKNIdentityNo();
        if (tcKNIdentityNo != null) {
            stmt.bindLong(9, tcKNIdentityNo);
        }
        Integer tcKNFamilyOrderNo = entity.getTcKNFamilyOrderNo();
        if (tcKNFamilyOrderNo != null) {
            stmt.bindLong(10, tcKNFamilyOrderNo);
        }
        Integer tcKNPersonOrderNo = entity.getTcKNPersonOrderNo();
        if (tcKNPersonOrderNo != null) {
            stmt.bindLong(11, tcKNPersonOrderNo);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public TCKNInfo readEntity(Cursor cursor, int offset) {
        TCKNInfo entity = new TCKNInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tcKNId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tcKNStatus
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // tcKNExcuseDegree
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tcKNRegisteredCityName
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // tcKNRegisteredCityCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tcKNRegisteredDistinctName
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // tcKNRegisteredDistinctCode
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tcKNRegisteredStreetName
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // tcKNIdentityNo
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // tcKNFamilyOrderNo
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // tcKNPersonOrderNo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TCKNInfo entity, int offset) {
        entity.setTcKNId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTcKNStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTcKNExcuseDegree(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTcKNRegisteredCityName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTcKNRegisteredCityCode(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTcKNRegisteredDistinctName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTcKNRegisteredDistinctCode(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTcKNRegisteredStreetName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTcKNIdentityNo(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTcKNFamilyOrderNo(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTcKNPersonOrderNo(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
    }

    @Override
    protected final String updateKeyAfterInsert(TCKNInfo entity, long rowId) {
        return entity.getTcKNId();
    }

    @Override
    public String getKey(TCKNInfo entity) {
        if (entity != null) {
            return entity.getTcKNId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TCKNInfo entity) {
        return entity.getTcKNId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
