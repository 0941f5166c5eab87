/* Stand-in for the app's server (not available here): small Gson helpers to build and read the JSON the
   handlers answer and store. */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collection;

public final class Json {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** Any value as a JSON tree (JsonElement as is, null as JSON null). */
    public static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        return GSON.toJsonTree(value);
    }

    /** obj("code", "0", "data", x) : an object from name/value pairs. */
    public static JsonObject obj(Object... nameValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            o.add(String.valueOf(nameValues[i]), tree(nameValues[i + 1]));
        }
        return o;
    }

    public static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    /** One page of rows: pageNumber counts from 1; an empty list past the end. */
    public static <T> java.util.List<T> page(java.util.List<T> rows, int pageNumber, int pageSize) {
        int from = Math.max(0, (pageNumber - 1) * pageSize);
        if (pageSize <= 0 || from >= rows.size()) return new java.util.ArrayList<T>();
        return new java.util.ArrayList<T>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    public static JsonElement parse(String text) {
        return new JsonParser().parse(text);
    }

    /** A deep copy, so that an answer never shares rows with the store. */
    public static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** A field as text ("" when absent or null). */
    public static String str(JsonObject o, String field) {
        if (o == null) return "";
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String toJson(Object value) {
        return GSON.toJson(tree(value));
    }
}
