/* Stand-in for the app's server (not available here): the endpoints of part `tongue` (see jobs.md):
   the photo-diagnosis dimensions, the symptom catalogue (groups, names, sub-symptoms), the symptom
   "robot" (NEWROBOT5: sub-symptoms, matching syndromes by the share of their symptoms chosen, report
   text) and saving a diagnosis report.
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class TongueHandlers {
    private TongueHandlers() {
    }

    static void register(Router r) {
        r.api("dmensionName", req -> Reply.ok(StartHandlers.dimensions().all()));
        r.api("GROUP_DEENSION", TongueHandlers::groups);
        r.api("SELECT_TYPE_NAME", TongueHandlers::symptomsOfGroup);
        r.api("SELECT_SYMPTOM", TongueHandlers::subSymptoms);
        r.api("SYMP", TongueHandlers::symp);
        r.api("NEWROBOT5", TongueHandlers::robot);
        r.api("getNewUserList", TongueHandlers::newUserList);
        r.api("getSaveReport", TongueHandlers::saveReport);
    }

    /** The symptom catalogue rows of a dimension (and part, when the row names one). */
    static List<JsonObject> catalogue(Request req) {
        String dmensionId = req.need("dmensionId");
        String part = req.param("part", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Store.table("symptoms").where("dmensionId", dmensionId)) {
            if (part.isEmpty() || Json.str(s, "part").isEmpty() || part.equals(Json.str(s, "part"))) out.add(s);
        }
        return out;
    }

    static Reply names(Set<String> names) {
        List<JsonObject> out = new ArrayList<>();
        for (String n : names) out.add(Json.obj("name", n));
        return Reply.ok(out);
    }

    /** The groups (typename) of a dimension: {"code":"0","data":[{name}]}. */
    static Reply groups(Request req) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject s : catalogue(req)) names.add(Json.str(s, "typename"));
        return names(names);
    }

    /** The symptoms of a group whose name contains the typename asked. */
    static Reply symptomsOfGroup(Request req) {
        String typename = req.need("typename");
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject s : catalogue(req)) if (Json.str(s, "typename").contains(typename)) names.add(Json.str(s, "symptom"));
        return names(names);
    }

    /** The sub-symptoms of a symptom (in a group). */
    static Reply subSymptoms(Request req) {
        String symptom = req.need("symptom");
        String typename = req.param("typename", "");
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject s : catalogue(req)) {
            if (!Json.str(s, "symptom").contains(symptom)) continue;
            if (!typename.isEmpty() && !typename.equals(Json.str(s, "typename"))) continue;
            for (JsonElement c : s.getAsJsonArray("children")) names.add(c.getAsString());
        }
        return names(names);
    }

    /** A symptom the user looked at (type 2): kept. {"code":0}. */
    static Reply symp(Request req) {
        String name = req.need("symptomName");
        Store.table("sympRecords").insert(Json.obj("symptomName", name, "type", req.param("type", ""),
                "openId", req.param("openId", ""), "nickname", req.param("nickname", ""),
                "mappoint", req.param("mappoint", ""), "time", SharedHandlers.now()));
        return Reply.json(Json.obj("code", 0, "msg", "成功"));
    }

    private static List<String> strings(JsonObject body, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(field);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        } else {
            for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    /**
     * The symptom robot, JSON body {"type", "system", ...}:
     * 63 the second-level labels of sym1: {"code":200,"sym2":[{label}]};
     * 64 sub-symptoms of sym / sym1 for the crowdType: {"code":200,"sym3":[{label}]};
     * 67 syndromes matching the symptoms sym (+ sym2): {"code":200,"data":[{disName:"证@病", pro, url}]};
     * 107 the report text of dis ("证@病"): {"code":0,"data":[{value}]}.
     */
    static Reply robot(Request req) {
        JsonObject body = req.jsonObject();
        if (body == null) throw new Fail("1", "请求体不是JSON");
        String type = req.need("type");
        String system = req.need("system");
        List<String> crowd = strings(body, "crowdType");
        if ("63".equals(type)) {
            String sym1 = req.need("sym1");
            List<JsonObject> labels = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject s : Store.table("robotSymptoms").where("system", system)) {
                if (sym1.equals(Json.str(s, "sym1")) && seen.add(Json.str(s, "label"))) labels.add(Json.obj("label", Json.str(s, "label")));
            }
            return Reply.json(Json.obj("code", 200, "msg", "成功", "sym2", labels));
        }
        if ("64".equals(type)) {
            List<String> sym = strings(body, "sym");
            String sym1 = req.param("sym1", "");
            List<JsonObject> labels = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject s : Store.table("robotSymptoms").where("system", system)) {
                if (!sym1.isEmpty() && !sym1.equals(Json.str(s, "sym1"))) continue;
                if (!sym.isEmpty() && !sym.contains(Json.str(s, "label"))) continue;
                String c = Json.str(s, "crowd");
                if (!c.isEmpty() && !crowd.contains(c)) continue;
                for (JsonElement ch : s.getAsJsonArray("children")) if (seen.add(ch.getAsString())) labels.add(Json.obj("label", ch.getAsString()));
            }
            return Reply.json(Json.obj("code", 200, "msg", "成功", "sym3", labels));
        }
        if ("67".equals(type)) {
            List<String> chosen = strings(body, "sym");
            chosen.addAll(strings(body, "sym2"));
            if (chosen.isEmpty()) throw new Fail("1", "请选择症状");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : Store.table("robotDiseases").where("system", system)) {
                JsonArray syms = d.getAsJsonArray("symptoms");
                int hit = 0;
                for (JsonElement s : syms) if (chosen.contains(s.getAsString())) hit++;
                if (hit == 0) continue;
                int pro = Math.round(100f * hit / syms.size());
                String disName = Json.str(d, "zheng") + "@" + Json.str(d, "dis");
                out.add(Json.obj("disName", disName, "pro", pro + "%", "score", pro,
                        "url", "http://api.example/fenxi?system=" + system + "&dis=" + Json.str(d, "dis")));
            }
            out.sort((a, b) -> b.get("score").getAsInt() - a.get("score").getAsInt());
            for (JsonObject o : out) o.remove("score");
            return Reply.json(Json.obj("code", 200, "msg", "成功", "data", out));
        }
        if ("107".equals(type)) {
            String dis = req.need("dis");
            String[] parts = dis.split("@");
            for (JsonObject d : Store.table("robotDiseases").where("system", system)) {
                if (Json.str(d, "zheng").equals(parts[0]) && (parts.length < 2 || Json.str(d, "dis").equals(parts[1]))) {
                    JsonArray data = new JsonArray();
                    data.add(Json.obj("value", Json.str(d, "value"), "zheng", Json.str(d, "zheng"), "dis", Json.str(d, "dis")));
                    return Reply.json(Json.obj("code", 0, "msg", "成功", "data", data));
                }
            }
            throw new Fail("1", "没有此病证的报告");
        }
        throw new Fail("1", "不支持的类型" + type);
    }

    /** {"code":"0","data":{"list":[{id, relationship, sex, name, userId}]}}: the account and its members. */
    static Reply newUserList(Request req) {
        JsonObject asked = AccountHandlers.person(req);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : AccountHandlers.family(Json.str(asked, "account"))) {
            list.add(Json.obj("id", Json.str(m, "uid"), "relationship", Json.str(m, "relationship"), "sex", Json.str(m, "sex"),
                    "name", Json.str(m, "name"), "userId", Json.str(m, "userId")));
        }
        return Reply.ok(Json.obj("list", list));
    }

    /** Saves a diagnosis (symptoms: {"diseaseName":"证@病","zheng"}) for recordType: {"code":"0","data":{"dataid"}}. */
    static Reply saveReport(Request req) {
        JsonObject u = AccountHandlers.person(req);
        String recordType = req.need("recordType");
        JsonElement s = Json.parse(req.need("symptoms"));
        if (!s.isJsonObject()) throw new Fail("1", "symptoms格式错误");
        String diseaseName = Json.str(s.getAsJsonObject(), "diseaseName");
        String zheng = Json.str(s.getAsJsonObject(), "zheng");
        JsonObject dim = StartHandlers.dimensions().first("aiid", recordType);
        JsonObject row = AccountHandlers.beatReports().insert(Json.obj("userId", Json.str(u, "userId"), "reportType",
                dim == null ? recordType : Json.str(dim, "id"), "valueType", recordType,
                "name", (dim == null ? "拍诊" : Json.str(dim, "dmensionname")) + "报告",
                "dataString", zheng.isEmpty() ? diseaseName : zheng, "diseaseName", diseaseName,
                "basicInfo", req.param("basicInfo", ""), "addTime", SharedHandlers.now()));
        AccountHandlers.beatReports().update(Json.str(row, "id"), Json.obj("dataid", "pz" + Json.str(row, "id")));
        return Reply.ok("保存成功", Json.obj("dataid", "pz" + Json.str(row, "id")));
    }
}
