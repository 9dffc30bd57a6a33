// Stands in for LitePal (org.litepal.guolindev:core), the ORM that the package registry here does
// not serve: how a model class maps to its table (name = simple class name, one column per
// non-static, non-transient field of a supported type, plus an auto "id" column).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class TableMapper {
    private TableMapper() {
    }

    /** Creates the table of cls if missing; returns its quoted name. */
    public static String ensureTable(SQLiteDatabase db, Class<?> cls) {
        String table = quote(cls.getSimpleName());
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(cls)) {
            sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(')').toString());
        return table;
    }

    public static ContentValues values(Object row) {
        ContentValues values = new ContentValues();
        for (Field f : columns(row.getClass())) {
            String key = quote(f.getName());
            Object v = get(f, row);
            if (v == null) {
                values.putNull(key);
            } else if (v instanceof String) {
                values.put(key, (String) v);
            } else if (v instanceof Boolean) {
                values.put(key, (Boolean) v ? 1 : 0);
            } else if (v instanceof Integer) {
                values.put(key, (Integer) v);
            } else if (v instanceof Long) {
                values.put(key, (Long) v);
            } else if (v instanceof Float) {
                values.put(key, (Float) v);
            } else {
                values.put(key, (Double) v);
            }
        }
        return values;
    }

    /** Every row of cls's table by id, each built with the no-arg constructor. */
    public static <T> List<T> findAll(SQLiteDatabase db, Class<T> cls) {
        String table = ensureTable(db, cls);
        List<Field> fields = columns(cls);
        Constructor<T> constructor;
        try {
            constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(cls.getName() + " needs a no-arg constructor", e);
        }
        List<T> rows = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT * FROM " + table + " ORDER BY id", null)) {
            while (c.moveToNext()) {
                T row;
                try {
                    row = constructor.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + cls.getName(), e);
                }
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) {
                        set(f, row, read(c, i, f.getType()));
                    }
                }
                rows.add(row);
            }
        }
        return rows;
    }

    private static List<Field> columns(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class;
                c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || sqlType(f.getType()) == null || f.getName().equalsIgnoreCase("id")) {
                    continue;
                }
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) {
            return c.getString(i);
        }
        if (t == int.class || t == Integer.class) {
            return c.getInt(i);
        }
        if (t == long.class || t == Long.class) {
            return c.getLong(i);
        }
        if (t == boolean.class || t == Boolean.class) {
            return c.getInt(i) != 0;
        }
        if (t == float.class || t == Float.class) {
            return c.getFloat(i);
        }
        return c.getDouble(i);
    }

    private static Object get(Field f, Object row) {
        try {
            return f.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object row, Object value) {
        try {
            f.setAccessible(true);
            f.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String quote(String name) {
        return '"' + name + '"';
    }
}
