/* Stand-in for the app's server (not available here): the test-control paths on host localhost that
   StubServer's static test hooks call (set VIP, mark an order paid, read an SMS code, dump a table). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ControlHandlers {
    private ControlHandlers() {
    }

    static void register(Router r) {
        r.on(StubServer.CONTROL_HOST, "/__control/vip", req -> {
            String userId = req.need("userId");
            boolean vip = Boolean.parseBoolean(req.need("vip"));
            SharedHandlers.setVip(userId, vip);
            return Reply.text("text/plain", "ok");
        });
        r.on(StubServer.CONTROL_HOST, "/__control/paid", req -> {
            String orderNum = req.need("orderNum");
            if (!SharedHandlers.markPaid(orderNum)) return Reply.notFound("order " + orderNum);
            return Reply.text("text/plain", "ok");
        });
        r.on(StubServer.CONTROL_HOST, "/__control/sms", req -> {
            JsonObject row = Store.table("sms", "phone").get(req.need("phone"));
            return Reply.text("text/plain", row == null ? "" : Json.str(row, "code"));
        });
        r.on(StubServer.CONTROL_HOST, "/__control/reset", req -> {
            Store.reset();
            return Reply.text("text/plain", "ok");
        });
        r.on(StubServer.CONTROL_HOST, "/__control/dump", req -> {
            String name = req.need("table");
            Table t = Store.existing(name);
            if (t != null) return Reply.json(Json.arr(t.all()));
            JsonElement seed = Store.data(name + ".json");
            return Reply.json(seed != null && seed.isJsonArray() ? seed : new JsonArray());
        });
    }
}
