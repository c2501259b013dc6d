/*
 * Opens the local database named eDevlet-db on first use and hands the same DaoSession to every
 * later caller. The method is synchronized, so two threads making the first call at once cannot
 * create two sessions.
 */
package tr.gov.eldetec.edevlet.kapisi.data;

import android.content.Context;

import tr.gov.eldetec.db.DaoMaster;
import tr.gov.eldetec.db.DaoSession;
import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;

class DatabaseHolder {
    private static DaoSession session = null;

    static synchronized DaoSession getSession(Context givenContext) {
        if (session == null) {
            Context context;
            // A null context falls back to the application context. The context matters only on
            // the first call, because later calls return the cached session.
            if (givenContext == null) {
                context = EDevletApplication.getInstance().getApplicationContext();
            } else {
                context = givenContext;
            }
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, "eDevlet-db", null);
            DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
            session = daoMaster.newSession();
        }
        return session;
    }
}
