// Stands in for LitePal (org.litepal.guolindev:core), the ORM that the package registry here does
// not serve: the base class of model classes, whose fields become the columns of their table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Row id once saved or loaded, 0 before; kept out of the columns (transient). */
    transient long baseObjId;

    /** Inserts this object as a new row, or updates its row if it was saved or loaded before. */
    public synchronized boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = TableMapper.ensureTable(db, getClass());
        ContentValues values = TableMapper.values(this);
        if (baseObjId > 0 && db.update(table, values, "id = ?",
                new String[] {String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, "id", values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        TableMapper.setIdField(this, id);
        return true;
    }
}
