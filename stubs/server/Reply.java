/* Stand-in for the app's server (not available here): what a handler answers (status, content type,
   bytes), with the JSON envelope {"code","msg","data"} that most of the app's beans read. */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Reply {
    public final int status;
    public final String contentType;
    public final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** Any value as a JSON body. */
    public static Reply json(Object value) {
        return new Reply(200, "application/json;charset=utf-8",
                Json.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** {"code": code, "msg": msg, "data": data}; data is left out when null. */
    public static Reply envelope(String code, String msg, Object data) {
        JsonObject o = Json.obj("code", code, "msg", msg);
        if (data != null) o.add("data", Json.tree(data));
        return json(o);
    }

    /** Success as most callers check it: code "0". */
    public static Reply ok(Object data) {
        return envelope("0", "成功", data);
    }

    public static Reply ok(String msg, Object data) {
        return envelope("0", msg, data);
    }

    /** Refusal / error as most callers check it: code "1" and the message they show. */
    public static Reply fail(String msg) {
        return envelope("1", msg, null);
    }

    public static Reply text(String contentType, String text) {
        return new Reply(200, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public static Reply notFound(String what) {
        return new Reply(404, "application/json;charset=utf-8",
                Json.toJson(Json.obj("code", "404", "msg", "not found: " + what)).getBytes(StandardCharsets.UTF_8));
    }
}
