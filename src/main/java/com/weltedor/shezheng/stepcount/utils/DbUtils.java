/*
 * Persists plain objects to SQLite by reflection, through one static database handle that every
 * method shares. createDb must run before any other call, because insert, update and both queries
 * go through ensureTable, which calls execSQL on that handle. columns picks the mapped fields.
 * ensureTable turns those fields into a CREATE TABLE statement, values copies them out of an
 * object for insert and update, and query writes cursor columns back into new instances.
 * Reflection errors are printed and swallowed, so callers get no exception for them.
 */
package com.weltedor.shezheng.stepcount.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Small object store over SQLite for the step records. A class is kept in a table named after it,
 * one column per non-static field (String, int, long or boolean); a field named "id" (int) is the
 * auto-increment key, filled in on insert and used by update. Tables are created on first use.
 */
public class DbUtils {

    /**
     * Set by createDb and cleared by closeDb; every read and write goes through this one handle.
     */
    private static SQLiteDatabase liteOrm;

    /** Opens (creating if needed) the database dbName in the app's database folder. */
    public static void createDb(Context context, String dbName) {
        // Opens only when there is no handle yet or it was closed; a later call with another
        // dbName while one is open keeps the first database.
        if (liteOrm == null || !liteOrm.isOpen()) {
            // The application context is used so the static handle does not refer to a
            // shorter-lived context.
            liteOrm = context.getApplicationContext().openOrCreateDatabase(dbName + ".db", Context.MODE_PRIVATE, null);
        }
    }

    /** The open database, or null before createDb. */
    public static SQLiteDatabase getLiteOrm() {
        return liteOrm;
    }

    public static void closeDb() {
        if (liteOrm != null) {
            liteOrm.close();
            // Clearing the field lets createDb open again; until it does, the other methods have
            // no handle to use.
            liteOrm = null;
        }
    }

    /**
     * Only fields declared on the class itself are mapped, and only when their type is exactly
     * String, int, long or boolean, so inherited fields and boxed types such as Integer get no
     * column. The order of getDeclaredFields is not specified, so column order in a new table is
     * not fixed either.
     */
    private static List<Field> columns(Class<?> cla) {
        List<Field> fields = new ArrayList<>();
        for (Field field : cla.getDeclaredFields()) {
            // Skips synthetic fields, such as the outer-instance reference of an inner class.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            Class<?> type = field.getType();
            if (type == String.class || type == int.class || type == long.class || type == boolean.class) {
                // Lets private fields be read and written below.
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isKey(Field field) {
        // A long field named id is not the key; it becomes an ordinary INTEGER column.
        return "id".equals(field.getName()) && field.getType() == int.class;
    }

    private static void ensureTable(Class<?> cla) {
        // The table name is the simple class name, so classes with the same simple name share a
        // table. An existing table is never altered, so a field added later has no column. For a
        // class Step with int id, String day and long steps, the statement is CREATE TABLE IF NOT
        // EXISTS Step (id INTEGER PRIMARY KEY AUTOINCREMENT, day TEXT, steps INTEGER).
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(cla.getSimpleName()).append(" (");
        List<Field> fields = columns(cla);
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(field.getName());
            if (isKey(field)) {
                sql.append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            } else if (field.getType() == String.class) {
                sql.append(" TEXT");
            } else {
                // int, long and boolean all map to INTEGER; values stores booleans as 0 or 1.
                sql.append(" INTEGER");
            }
        }
        sql.append(")");
        // Runs on every insert, update and query, not only the first.
        liteOrm.execSQL(sql.toString());
    }

    /**
     * The key is left out, so SQLite assigns it on insert and update never rewrites it.
     */
    private static ContentValues values(Object t) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : columns(t.getClass())) {
            if (isKey(field)) {
                continue;
            }
            Object value = field.get(t);
            // Only String fields can be null here, since primitive fields come back boxed.
            if (value == null) {
                values.putNull(field.getName());
            } else if (value instanceof String) {
                values.put(field.getName(), (String) value);
            } else if (value instanceof Boolean) {
                values.put(field.getName(), ((Boolean) value) ? 1 : 0);
            } else {
                // int and long both reach this branch and are stored as long.
                values.put(field.getName(), ((Number) value).longValue());
            }
        }
        return values;
    }

    /**
     * Returns null when the class has no int field named id.
     */
    private static Field keyField(Class<?> cla) {
        for (Field field : columns(cla)) {
            if (isKey(field)) {
                return field;
            }
        }
        return null;
    }

    /** Stores t as a new row; its id field, if any, receives the new key. */
    public static <T> void insert(T t) {
        try {
            ensureTable(t.getClass());
            // SQLiteDatabase.insert returns -1 instead of throwing when the row cannot be written,
            // and in that case the id is left untouched.
            long rowId = liteOrm.insert(t.getClass().getSimpleName(), null, values(t));
            Field key = keyField(t.getClass());
            if (key != null && rowId != -1) {
                // The new row id is narrowed to int to fit the field.
                key.setInt(t, (int) rowId);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /** Writes t over the row with its id; a class without an id field is left unchanged. */
    public static <T> void update(T t) {
        try {
            // Checked before ensureTable, so a class without a key never gets a table created by
            // update.
            Field key = keyField(t.getClass());
            if (key == null) {
                return;
            }
            ensureTable(t.getClass());
            // Every non-key column is overwritten, nulls included. If no row has this id, nothing
            // is written, because update does not insert.
            liteOrm.update(t.getClass().getSimpleName(), values(t), "id = ?", new String[]{String.valueOf(key.getInt(t))});
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each element goes through update separately, so the table check and statement run once per
     * element. A null list is ignored.
     */
    public static <T> void updateALL(List<T> list) {
        if (list == null) {
            return;
        }
        for (T t : list) {
            update(t);
        }
    }

    /**
     * No selection is passed, so every row comes back in no specified order.
     */
    public static <T> List<T> getQueryAll(Class<T> cla) {
        return query(cla, null, null);
    }

    /** Rows whose field equals the value. */
    public static <T> List<T> getQueryByWhere(Class<T> cla, String field, String value) {
        // The field name is placed in the SQL text as given, while the value is bound as an
        // argument, so field must be an existing column name.
        return query(cla, field + " = ?", new String[]{value});
    }

    private static <T> List<T> query(Class<T> cla, String selection, String[] args) {
        List<T> list = new ArrayList<>();
        // Creating the table first means a query before any insert returns an empty list instead
        // of failing on a missing table.
        ensureTable(cla);
        Cursor cursor = liteOrm.query(cla.getSimpleName(), null, selection, args, null, null, null);
        try {
            List<Field> fields = columns(cla);
            while (cursor.moveToNext()) {
                // Needs an accessible no-argument constructor; if it fails, the catch below ends
                // the loop and the rows built so far are returned.
                T t = cla.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    // A missing column or a SQL NULL leaves the field at whatever value the
                    // constructor gave it.
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(t, cursor.getString(index));
                    } else if (type == int.class) {
                        field.setInt(t, cursor.getInt(index));
                    } else if (type == long.class) {
                        field.setLong(t, cursor.getLong(index));
                    } else {
                        // Any non-zero integer reads back as true.
                        field.setBoolean(t, cursor.getInt(index) != 0);
                    }
                }
                list.add(t);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after a caught exception.
            cursor.close();
        }
        return list;
    }
}
