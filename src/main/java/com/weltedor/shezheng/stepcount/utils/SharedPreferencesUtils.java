/*
 * Reads and writes typed values in one private preferences file, picking the typed method from the
 * runtime class of the value or default passed in. Callers must read with a default of the same
 * type they stored, because getParam chooses the getter from the default alone.
 */
package com.weltedor.shezheng.stepcount.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Step counter settings in the "step_count" preferences. Values are stored and read with the type
 * of the value given (String, Integer, Boolean, Float or Long); getParam returns the default when
 * the key is absent.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "step_count";
    private final Context context;

    public SharedPreferencesUtils(Context context) {
        this.context = context;
    }

    public void setParam(String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Integer, Boolean, Float and Long get typed puts. Any other object, such as a Double, is
        // stored as its toString text, and putString with null removes the key.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk in the background, but later reads in the same process already see
        // the new value.
        editor.apply();
    }

    public Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Reading a key with a getter of another type throws ClassCastException; a value stored as
        // Integer 5 and read with default 0L fails here.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // String, null and any other default type are read as strings; a Double default of 1.5
        // becomes "1.5", and the result is a String, not a Double.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
