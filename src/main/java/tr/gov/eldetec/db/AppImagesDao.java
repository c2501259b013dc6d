/*
 * Maps AppImages objects to the one-column AppImages table through greenDAO's AbstractDao, with
 * Void as the key type. The table has no primary key column. As a result readKey, getKey and
 * updateKeyAfterInsert all return null, hasKey returns false, and no key value is ever produced
 * for an entity. The URL is the only value written by bindValues and read by readEntity.
 */
package tr.gov.eldetec.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class AppImagesDao extends AbstractDao<AppImages, Void> {

    public static final String TABLENAME = "AppImages";

    public static class Properties {
        public final static Property AppImageUrl = new Property(0, String.class, "appImageUrl", false, "APP_IMAGE_URL");
    }

    public AppImagesDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public AppImagesDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There is no PRIMARY KEY or UNIQUE constraint, so the same URL can be stored in any
        // number of rows.
        db.execSQL("CREATE TABLE " + constraint + "\"AppImages\" (" + //
                "\"APP_IMAGE_URL\" TEXT);"); // 0: appImageUrl
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AppImages\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppImages entity) {
        // Clearing first leaves position 1 NULL when the URL is null, instead of keeping a value
        // from an earlier binding.
        stmt.clearBindings();

        String appImageUrl = entity.getAppImageUrl();
        if (appImageUrl != null) {
            stmt.bindString(1, appImageUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppImages entity) {
        stmt.clearBindings();

        String appImageUrl = entity.getAppImageUrl();
        if (appImageUrl != null) {
            stmt.bindString(1, appImageUrl);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The Void type has no values, so null is the only possible result and the cursor is never
        // read.
        return null;
    }

    /** @inheritdoc */
    @Override
    public AppImages readEntity(Cursor cursor, int offset) {
        // The URL is the only column, so it is always read at offset + 0.
        AppImages entity = new AppImages( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // appImageUrl
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AppImages entity, int offset) {
        entity.setAppImageUrl(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(AppImages entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(AppImages entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AppImages entity) {
        // Returns false for every entity, even one with a URL, because the URL is not a key
        // column.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
