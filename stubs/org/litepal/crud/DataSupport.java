/* Stand-in for LitePal's DataSupport (not served by any registry): a model class is a SQLite table named after it (file litepal.db), each plain field a column; save, findAll, delete and deleteAll run real SQL with the values as parameters. */
package org.litepal.crud;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {

    /**
     * The file name is fixed here, while LitePal takes the database name, version and mapped
     * classes from litepal.xml.
     */
    private static final String DB_NAME = "litepal.db";
    private static final String ID = "id";

    private static SQLiteDatabase db;
    private static Context dbContext;
    private static final Set<String> createdTables = new HashSet<>();

    /** The row id, 0 until saved. */
    private long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the object as a new row, or updates its row when it was saved before. */
    public synchronized boolean save() {
        Class<?> type = getClass();
        SQLiteDatabase database = table(type);
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(type)) {
                put(values, field.getName().toLowerCase(), field.get(this));
            }
        } catch (IllegalAccessException e) {
            // A reflection failure throws here, and only a failed insert returns false. LitePal's
            // save() catches any exception and returns false.
            throw new RuntimeException(e);
        }
        String table = type.getSimpleName();
        if (baseObjId > 0) {
            int rows = database.update(table, values, ID + " = ?", new String[]{String.valueOf(baseObjId)});
            if (rows > 0) {
                return true;
            }
        }
        long rowId = database.insert(table, null, values);
        if (rowId == -1) {
            return false;
        }
        setId(this, rowId);
        return true;
    }

    /** Every row of the table, in id order (or only the rows with the given ids). */
    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        SQLiteDatabase database = table(modelClass);
        String selection = null;
        String[] args = null;
        if (ids != null && ids.length > 0) {
            StringBuilder sb = new StringBuilder(ID + " IN (");
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                sb.append(i == 0 ? "?" : ", ?");
                args[i] = String.valueOf(ids[i]);
            }
            selection = sb.append(")").toString();
        }
        List<T> list = new ArrayList<>();
        Cursor cursor = database.query(modelClass.getSimpleName(), null, selection, args, null, null, ID + " ASC");
        try {
            List<Field> fields = columns(modelClass);
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T item = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName().toLowerCase());
                    if (index >= 0 && !cursor.isNull(index)) {
                        read(cursor, index, field, item);
                    }
                }
                setId(item, cursor.getLong(cursor.getColumnIndex(ID)));
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Deletes the row with this id; returns the number of rows deleted. */
    public static synchronized int delete(Class<?> modelClass, long id) {
        return table(modelClass).delete(modelClass.getSimpleName(), ID + " = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Deletes the rows matching conditions[0] (a where clause with ? placeholders) with the values
     * conditions[1..]; no conditions deletes every row. Returns the number of rows deleted.
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return table(modelClass).delete(modelClass.getSimpleName(), where, args);
    }

    // ---- mapping

    private static boolean isColumnType(Class<?> t) {
        // Only primitives, their wrappers and String become columns. LitePal also stores
        // java.util.Date and byte[] fields, which this stub leaves out of every table, save and
        // read.
        return t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == float.class || t == Float.class
                || t == double.class || t == Double.class || t == char.class || t == Character.class
                || t == String.class;
    }

    /** The model's plain fields (its own and its superclasses' below DataSupport), id excluded. */
    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || !isColumnType(field.getType()) || ID.equalsIgnoreCase(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    private static void read(Cursor cursor, int index, Field field, Object target) throws IllegalAccessException {
        Class<?> t = field.getType();
        if (t == int.class || t == Integer.class) {
            field.set(target, cursor.getInt(index));
        } else if (t == long.class || t == Long.class) {
            field.set(target, cursor.getLong(index));
        } else if (t == short.class || t == Short.class) {
            field.set(target, cursor.getShort(index));
        } else if (t == byte.class || t == Byte.class) {
            field.set(target, (byte) cursor.getInt(index));
        } else if (t == boolean.class || t == Boolean.class) {
            field.set(target, cursor.getInt(index) != 0);
        } else if (t == float.class || t == Float.class) {
            field.set(target, cursor.getFloat(index));
        } else if (t == double.class || t == Double.class) {
            field.set(target, cursor.getDouble(index));
        } else if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            if (s != null && s.length() > 0) {
                field.set(target, s.charAt(0));
            }
        } else {
            field.set(target, cursor.getString(index));
        }
    }

    /** Sets baseObjId and the model's own id field, if it has one. */
    private static void setId(Object model, long id) {
        ((DataSupport) model).baseObjId = id;
        for (Class<?> c = model.getClass(); c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (ID.equalsIgnoreCase(field.getName()) && !Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        if (field.getType() == int.class || field.getType() == Integer.class) {
                            field.set(model, (int) id);
                        } else if (field.getType() == long.class || field.getType() == Long.class) {
                            field.set(model, id);
                        } else if (field.getType() == String.class) {
                            field.set(model, String.valueOf(id));
                        }
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }
    }

    // ---- database

    /** The open database, with the model's table created if it was not there yet. */
    private static SQLiteDatabase table(Class<?> type) {
        // Each class's table is made on first use with CREATE TABLE IF NOT EXISTS, so a table made
        // earlier never gains columns for fields added later. LitePal adds such columns when the
        // version in litepal.xml goes up.
        Context context = application();
        if (db == null || context != dbContext) {
            // A new application (a new test's) has its own files: open its database.
            db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            dbContext = context;
            createdTables.clear();
        }
        String table = type.getSimpleName();
        if (createdTables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + table + "\" ("
                    + ID + " INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                sql.append(", \"").append(field.getName().toLowerCase()).append("\" ").append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    private static Context application() {
        try {
            // The context is the running Application, taken through ActivityThread, so neither
            // LitePal.initialize nor LitePalApplication is needed as it is with LitePal.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to open " + DB_NAME + " in", e);
        }
    }
}
