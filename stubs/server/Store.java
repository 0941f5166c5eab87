/* Stand-in for the app's server (not available here): the in-memory store, a set of named tables seeded
   from the plain JSON files in stubs/server/data (classpath /server/data/<table>.json), plus uploaded files. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    private static final Map<String, Table> TABLES = new HashMap<>();
    private static final Map<String, Reply> FILES = new HashMap<>();

    private Store() {
    }

    /** The table of that name, rows keyed by "id". */
    public static Table table(String name) {
        return table(name, "id");
    }

    /** The table of that name, rows keyed by idField; seeded from /server/data/<name>.json on first use. */
    public static synchronized Table table(String name, String idField) {
        Table t = TABLES.get(name);
        if (t == null) {
            t = new Table(name, idField, seed(name));
            TABLES.put(name, t);
        }
        return t;
    }

    /** Drops every table and stored file: the next use seeds them again (a test starts from the seed data). */
    public static synchronized void reset() {
        TABLES.clear();
        FILES.clear();
    }

    /** The table of that name if it was made already (never creates one), else null. */
    public static synchronized Table existing(String name) {
        return TABLES.get(name);
    }

    /** A whole seed file as JSON (array or object), or null when there is none. */
    public static JsonElement data(String fileName) {
        String text = resource("/server/data/" + fileName);
        return text == null ? null : Json.parse(text);
    }

    /** Keeps an uploaded (or generated) file under a path of the files host. */
    public static synchronized void putFile(String path, String contentType, byte[] bytes) {
        FILES.put(path, Reply.bytes(contentType, bytes));
    }

    public static synchronized Reply file(String path) {
        return FILES.get(path);
    }

    private static List<JsonObject> seed(String name) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement e = data(name + ".json");
        if (e != null && e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (JsonElement row : a) if (row.isJsonObject()) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static String resource(String path) {
        InputStream in = Store.class.getResourceAsStream(path);
        if (in == null) return null;
        try {
            try {
                return new String(Request.readAll(in), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
    }
}
