/*
 * Maps plain objects to rows of one shared SQLite database by reflection. create(Context) opens
 * the database once per application context, and every BxDB wraps that one handle. Each public
 * call first runs checkTable, which builds the entity's table from columns() on first use. save
 * turns field values into ContentValues, and query reads rows back into new instances through
 * value(), so a field's type decides both its SQL type and how it is read.
 */
package com.bx.frame;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A small ORM over one SQLite database: a table per entity class, named after the class, whose
 * columns are the class's own number, boolean and String fields (the framework's inherited
 * fields are not columns). A field named {@code id} is the auto-increment primary key and is left
 * to the database on save.
 */
public class BxDB {
    private static final String DB_NAME = "bx.db";
    private static Context appContext;
    private static SQLiteDatabase database;
    /**
     * Classes whose table has been ensured on the current handle; cleared when create opens a new
     * handle, so tables are checked again there.
     */
    private static final Set<Class<?>> CHECKED = new HashSet<Class<?>>();

    private final SQLiteDatabase db;

    private BxDB(SQLiteDatabase db) {
        this.db = db;
    }

    /** Opens the database in the application's storage; later create() calls share it. */
    public static synchronized BxDB create(Context context) {
        // Reopens only when the application context changes or the handle is missing or closed;
        // otherwise callers get a new wrapper around the same handle.
        if (appContext != context.getApplicationContext() || database == null || !database.isOpen()) {
            appContext = context.getApplicationContext();
            database = appContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            CHECKED.clear();
        }
        return new BxDB(database);
    }

    /** The database that create(Context) opened. */
    public static BxDB create() {
        // Needs create(Context) to have run first; before that appContext is null and the call
        // fails on it.
        return create(appContext);
    }

    public void save(Object entity) {
        Class<?> cls = entity.getClass();
        checkTable(cls);
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(cls)) {
                // The key column is left out so SQLite assigns it; the new row id is not written
                // back into the entity.
                if (isKey(f)) {
                    continue;
                }
                Object v = f.get(entity);
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    // Booleans are stored as 1 or 0 and read back in value() as non-zero.
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (v instanceof Double || v instanceof Float) {
                    values.put(f.getName(), ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    // Any other Number, such as an Integer 7, is stored as a long; a value that is
                    // neither number nor boolean, such as a Character, is stored as its text.
                    values.put(f.getName(), ((Number) v).longValue());
                } else {
                    values.put(f.getName(), v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        db.insert(table(cls), null, values);
    }

    public <T> List<T> findAll(Class<T> cls) {
        return query(cls, null, null);
    }

    public <T> List<T> findAllByWhere(Class<T> cls, String where) {
        return query(cls, where, null);
    }

    public void deleteByWhere(Class<?> cls, String where) {
        checkTable(cls);
        db.execSQL("DELETE FROM " + table(cls) + " WHERE " + where);
    }

    /** The row whose id (or, in a table without an id field, rowid) is the given one; null if none. */
    public <T> T findById(Object id, Class<T> cls) {
        String key = "rowid";
        // Any int or Integer field named id makes id the key; otherwise SQLite's implicit rowid is
        // matched, e.g. findById(3, cls) queries rowid=? with "3" bound.
        for (Field f : columns(cls)) {
            if (isKey(f)) {
                key = "id";
            }
        }
        List<T> rows = query(cls, key + "=?", new String[]{String.valueOf(id)});
        return rows.isEmpty() ? null : rows.get(0);
    }

    private <T> List<T> query(Class<T> cls, String where, String[] args) {
        checkTable(cls);
        List<T> rows = new ArrayList<T>();
        Cursor c = db.rawQuery("SELECT * FROM " + table(cls) + (where == null ? "" : " WHERE " + where), args);
        try {
            List<Field> fields = columns(cls);
            while (c.moveToNext()) {
                // Each row needs a no-argument constructor that reflection can reach; otherwise
                // the failure is rethrown as IllegalStateException.
                T row = cls.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    // A field with no column in the table, or a NULL value, keeps what its
                    // constructor gave it.
                    if (i >= 0 && !c.isNull(i)) {
                        f.set(row, value(f.getType(), c, i));
                    }
                }
                rows.add(row);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            c.close();
        }
        return rows;
    }

    private static Object value(Class<?> type, Cursor c, int i) {
        if (type == int.class || type == Integer.class) {
            return c.getInt(i);
        } else if (type == double.class || type == Double.class) {
            return c.getDouble(i);
        } else if (type == float.class || type == Float.class) {
            return c.getFloat(i);
        } else if (type == boolean.class || type == Boolean.class) {
            return c.getInt(i) != 0;
        } else if (type == long.class || type == Long.class) {
            return c.getLong(i);
        } else if (type == short.class || type == Short.class) {
            return c.getShort(i);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) c.getInt(i);
        } else if (type == char.class) {
            // A char is read back as the first character of the stored text.
            return c.getString(i).charAt(0);
        }
        return c.getString(i);
    }

    private void checkTable(Class<?> cls) {
        synchronized (CHECKED) {
            if (CHECKED.contains(cls)) {
                return;
            }
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(cls) + " (");
            String sep = "";
            for (Field f : columns(cls)) {
                // Example: a class a.b.Item with int id and String name gives CREATE TABLE IF NOT
                // EXISTS a_b_Item (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT).
                sql.append(sep).append(f.getName()).append(isKey(f) ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " " + sqlType(f.getType()));
                sep = ", ";
            }
            // An empty sep means the class had no columns; SQLite needs at least one, so a
            // placeholder _row column is added.
            db.execSQL(sql.append(sep.isEmpty() ? "_row INTEGER" : "").append(")").toString());
            CHECKED.add(cls);
        }
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        return type == double.class || type == Double.class || type == float.class || type == Float.class
                ? "REAL" : "INTEGER";
    }

    private static String table(Class<?> cls) {
        // Dots and the nested-class $ become underscores, so a.b.Outer$Inner maps to table
        // a_b_Outer_Inner.
        return cls.getName().replace('.', '_').replace('$', '_');
    }

    private static boolean isKey(Field f) {
        // Only an int or Integer id is the key; a long id is an ordinary column.
        return f.getName().equals("id") && (f.getType() == int.class || f.getType() == Integer.class);
    }

    private static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<Field>();
        // Walks up the hierarchy and stops at the first class in com.bx.frame or java, so
        // framework and Object fields never become columns; a subclass's fields come before its
        // parent's.
        for (Class<?> c = cls; c != null && !c.getName().startsWith("com.bx.frame.")
                && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || !storable(f.getType())) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static boolean storable(Class<?> type) {
        return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
                || type == Boolean.class;
    }
}
