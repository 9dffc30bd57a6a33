// Stands in for LitePal (org.litepal.guolindev:core), the ORM that the package registry here does
// not serve: the base class of model classes, whose fields become the columns of their table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Inserts this object as a new row. */
    public synchronized boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = TableMapper.ensureTable(db, getClass());
        ContentValues values = TableMapper.values(this);
        return db.insert(table, "id", values) != -1;
    }
}
