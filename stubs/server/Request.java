/* Stand-in for the app's server (not available here): one request as OkGo/OkHttp sends it, with its
   parameters read from the query string, a urlencoded form, a multipart form (text parts and uploaded
   files) or a JSON object body. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request {
    /** One uploaded file of a multipart form. */
    public static final class Upload {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** Host without port, lower case ("api.example"). */
    public final String host;
    /** Decoded path ("/phoneLogin"). */
    public final String path;
    public final String contentType;
    public final byte[] body;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final List<Upload> uploads = new ArrayList<>();
    private JsonElement jsonBody;

    public Request(String method, String host, String path, String rawQuery, String contentType, byte[] body) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.contentType = contentType == null ? "" : contentType;
        this.body = body == null ? new byte[0] : body;
        parseForm(rawQuery);
        String ct = this.contentType.toLowerCase();
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(this.body, StandardCharsets.UTF_8));
        } else if (ct.startsWith("multipart/")) {
            parseMultipart();
        } else if (this.body.length > 0) {
            String text = bodyText().trim();
            if (ct.contains("json") || text.startsWith("{") || text.startsWith("[")) {
                try {
                    jsonBody = Json.parse(text);
                    if (jsonBody.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : jsonBody.getAsJsonObject().entrySet()) {
                            JsonElement v = e.getValue();
                            if (v.isJsonNull()) continue;
                            add(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    }
                } catch (RuntimeException notJson) {
                    jsonBody = null;
                }
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- reading parameters ----

    /** First value of a parameter, or null. */
    public String param(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** A parameter, or def when absent or empty. */
    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    /** A parameter that the endpoint needs: absent or empty answers the error envelope. */
    public String need(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) throw new Fail("1", "缺少参数" + name);
        return v;
    }

    /** An integer parameter, def when absent; not a number answers the error envelope. */
    public int intParam(String name, int def) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail("1", "参数" + name + "不是数字");
        }
    }

    public List<String> params(String name) {
        List<String> v = params.get(name);
        return v == null ? new ArrayList<String>() : v;
    }

    public Map<String, List<String>> allParams() {
        return params;
    }

    public boolean has(String name) {
        String v = param(name);
        return v != null && !v.isEmpty();
    }

    /** Uploaded files of a multipart form, in order. */
    public List<Upload> uploads() {
        return uploads;
    }

    public Upload upload(String field) {
        for (Upload u : uploads) if (u.field.equals(field)) return u;
        return null;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body parsed as JSON when it was JSON, else null. */
    public JsonElement json() {
        return jsonBody;
    }

    public JsonObject jsonObject() {
        return jsonBody != null && jsonBody.isJsonObject() ? jsonBody.getAsJsonObject() : null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(method).append(' ').append(host).append(path);
        if (!params.isEmpty()) sb.append(' ').append(params);
        for (Upload u : uploads) {
            sb.append(" file ").append(u.field).append('=').append(u.fileName).append(" (").append(u.bytes.length).append(" bytes)");
        }
        return sb.toString();
    }

    // ---- parsing ----

    private void add(String name, String value) {
        List<String> list = params.get(name);
        if (list == null) {
            list = new ArrayList<>();
            params.put(name, list);
        }
        list.add(value);
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            add(decode(name), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart() {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) {
                boundary = part.substring("boundary=".length());
                if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() >= 2) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
            }
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start = skipLine(start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            readPart(start, end);
            pos = next;
        }
    }

    private int skipLine(int i) {
        while (i < body.length && body[i] != '\n') i++;
        return Math.min(i + 1, body.length);
    }

    private void readPart(int start, int end) {
        String name = null;
        String fileName = null;
        String type = "application/octet-stream";
        int i = start;
        while (i < end) {
            int lineEnd = i;
            while (lineEnd < end && body[lineEnd] != '\n') lineEnd++;
            String line = new String(body, i, lineEnd - i, StandardCharsets.UTF_8).trim();
            i = Math.min(lineEnd + 1, end);
            if (line.isEmpty()) break;
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = headerValue(line, "name");
                fileName = headerValue(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring("content-type:".length()).trim();
            }
        }
        if (name == null) return;
        byte[] data = new byte[Math.max(0, end - i)];
        System.arraycopy(body, i, data, 0, data.length);
        if (fileName != null) {
            uploads.add(new Upload(name, fileName, type, data));
        } else {
            add(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    private static String headerValue(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            int eq = piece.indexOf('=');
            if (eq < 0) continue;
            if (!piece.substring(0, eq).trim().equalsIgnoreCase(key)) continue;
            String v = piece.substring(eq + 1).trim();
            if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
            return v;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
