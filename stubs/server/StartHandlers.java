/* Stand-in for the app's server (not available here): the endpoints of part `start` (see jobs.md):
   the photo-diagnosis notes of a dimension (AIPIC), the account and its family members, and handing a
   measurement record over to one of them.
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class StartHandlers {
    private StartHandlers() {
    }

    static void register(Router r) {
        r.api("AIPIC", StartHandlers::aiPic);
        r.api("getUserBindUser", StartHandlers::bindUsers);
        r.api("dataDesignatedUser", StartHandlers::designate);
    }

    /** Photo-diagnosis dimensions (data/dimensions.json): aiid, dmensionname, imgurl, extend1, pic, explain, tip, attention. */
    static Table dimensions() {
        return Store.table("dimensions");
    }

    /** JSON body {"type":"13","class":aiid}: {pic, explain, tip, attention:[...]} of that dimension. */
    static Reply aiPic(Request req) {
        String type = req.need("type");
        String aiid = req.need("class");
        if (!"13".equals(type)) throw new Fail("1", "不支持的类型" + type);
        JsonObject d = dimensions().first("aiid", aiid);
        if (d == null) throw new Fail("1", "没有此拍诊类型");
        return Reply.json(Json.obj("code", "0", "pic", Json.str(d, "pic"), "explain", Json.str(d, "explain"),
                "tip", Json.str(d, "tip"), "attention", d.get("attention")));
    }

    /** {"code":"0","data":{"userlist":[{uid, name, userId}]}}: the account and its members. */
    static Reply bindUsers(Request req) {
        JsonObject asked = AccountHandlers.person(req);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : AccountHandlers.family(Json.str(asked, "account"))) {
            list.add(Json.obj("uid", Json.str(m, "uid"), "name", Json.str(m, "name").isEmpty() ? Json.str(m, "username") : Json.str(m, "name"),
                    "userId", Json.str(m, "userId"), "remark", Json.str(m, "remark")));
        }
        return Reply.ok(Json.obj("userlist", list));
    }

    /** Gives the measurement record recordId (readings of part monitoring) to byUserId, the account or one of its members. */
    static Reply designate(Request req) {
        JsonObject asked = AccountHandlers.person(req);
        String to = req.need("byUserId");
        String recordId = req.need("recordId");
        String name = null;
        for (JsonObject p : AccountHandlers.family(Json.str(asked, "account"))) if (to.equals(Json.str(p, "userId"))) name = Json.str(p, "name");
        if (name == null) throw new Fail("1", "该用户不是您的家庭成员");
        List<JsonObject> rows = AccountHandlers.readings().where("recordId", recordId);
        if (rows.isEmpty()) throw new Fail("1", "记录不存在");
        for (JsonObject rd : rows) AccountHandlers.readings().update(Json.str(rd, "id"), Json.obj("userId", to));
        return Reply.ok("已指定给" + name, null);
    }
}
