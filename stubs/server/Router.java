/* Stand-in for the app's server (not available here): finds the handler of a request by host and path.
   Contants endpoints live on API_HOST at "/" + the Contants field name; literal URLs keep their own host. */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Router {
    /** The host of Contants.CE_SHI_BASE_URL. */
    public static final String API_HOST = "api.example";

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();

    /** A Contants endpoint: api("SMS", h) answers http://api.example/SMS (and anything appended after "?"). */
    public void api(String contantsField, Handler handler) {
        on(API_HOST, "/" + contantsField, handler);
    }

    /** A literal URL's host and path, e.g. on("version.example", "/api/version/aiVersion/version", h). */
    public void on(String host, String path, Handler handler) {
        String key = host.toLowerCase() + path;
        if (exact.containsKey(key)) {
            System.out.println("[server] duplicate route " + key + " ignored (first registration kept)");
            return;
        }
        exact.put(key, handler);
    }

    /** Every path of host that starts with pathPrefix ("/" for the whole host). */
    public void onPrefix(String host, String pathPrefix, Handler handler) {
        prefixes.put(host.toLowerCase() + pathPrefix, handler);
    }

    public boolean has(String host, String path) {
        return exact.containsKey(host.toLowerCase() + path);
    }

    Handler find(String host, String path) {
        String key = host + path;
        Handler h = exact.get(key);
        if (h == null && path.length() > 1 && path.endsWith("/")) h = exact.get(key.substring(0, key.length() - 1));
        if (h != null) return h;
        String best = null;
        for (String p : prefixes.keySet()) {
            if (key.startsWith(p) && (best == null || p.length() > best.length())) best = p;
        }
        return best == null ? null : prefixes.get(best);
    }
}
