/* Stand-in for the app's server (not available here): one in-memory table of JSON rows, seeded from
   /server/data/<name>.json (a JSON array) when that file exists. Rows handed out are copies; change a row
   with update(). Thread-safe. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Table {
    public final String name;
    /** The field that holds each row's id ("id" unless the table was made with another). */
    public final String idField;
    private final List<JsonObject> rows = new ArrayList<>();
    private long lastId;

    Table(String name, String idField, List<JsonObject> seed) {
        this.name = name;
        this.idField = idField;
        for (JsonObject row : seed) insert(row);
    }

    /** Inserts a copy of row; gives it the next id when it has none. Returns the stored row's copy. */
    public synchronized JsonObject insert(JsonObject row) {
        JsonObject r = row.deepCopy();
        String id = Json.str(r, idField);
        if (id.isEmpty()) {
            id = nextId();
            r.addProperty(idField, id);
        } else {
            try {
                long n = Long.parseLong(id);
                if (n < 1000000000L) lastId = Math.max(lastId, n); // small numeric ids only, not order numbers

            } catch (NumberFormatException notNumeric) {
                // ids that are not numbers are kept as they are
            }
        }
        rows.add(r);
        return r.deepCopy();
    }

    /** A new id (1, 2, 3... after the highest numeric id seen). */
    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    public synchronized List<JsonObject> all() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(r.deepCopy());
        return out;
    }

    public synchronized JsonObject get(String id) {
        return first(idField, id);
    }

    /** First row whose field equals value (compared as text), or null. */
    public synchronized JsonObject first(String field, String value) {
        for (JsonObject r : rows) if (matches(r, field, value)) return r.deepCopy();
        return null;
    }

    /** Rows whose field equals value (compared as text). */
    public synchronized List<JsonObject> where(String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (matches(r, field, value)) out.add(r.deepCopy());
        return out;
    }

    /** Sets the given fields on the row with this id; returns the updated copy, or null when absent. */
    public synchronized JsonObject update(String id, JsonObject changes) {
        for (JsonObject r : rows) {
            if (matches(r, idField, id)) {
                for (java.util.Map.Entry<String, JsonElement> e : changes.entrySet()) r.add(e.getKey(), e.getValue().deepCopy());
                return r.deepCopy();
            }
        }
        return null;
    }

    public synchronized boolean remove(String id) {
        for (int i = 0; i < rows.size(); i++) {
            if (matches(rows.get(i), idField, id)) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }

    public synchronized int size() {
        return rows.size();
    }

    private static boolean matches(JsonObject r, String field, String value) {
        JsonElement e = r.get(field);
        if (e == null || e.isJsonNull()) return value == null;
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.equals(value);
    }
}
