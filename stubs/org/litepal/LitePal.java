// Stands in for LitePal (org.litepal.guolindev:core), the ORM that the package registry here does
// not serve: one SQLite file, a table per model class, findAll in id order.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.TableMapper;

import java.util.List;

public class LitePal {
    private static final String DB_NAME = "litepal.db";
    private static Context sContext;
    private static SQLiteDatabase sDatabase;

    private LitePal() {
    }

    /** Call once from Application.onCreate; a new context (a new app instance) reopens the file. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (sDatabase != null) {
            sDatabase.close();
            sDatabase = null;
        }
        sContext = app != null ? app : context;
    }

    /** Opened (and created) on first use. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (sDatabase == null || !sDatabase.isOpen()) {
            sDatabase = sContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        }
        return sDatabase;
    }

    /** Every saved row, in the order they were saved. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return TableMapper.findAll(getDatabase(), modelClass);
    }
}
