/* Stand-in for the app's server (not available here): the endpoints of part `reports` (see jobs.md): the
   user's micro physical examinations (data/examinations.json), which gather the readings entered for
   them (MonitoringHandlers' readings with their examinationId) and report their findings; the option
   lists of qualitative measurements (data/dataOptions.json), the user's details for the exported report,
   image URLs by mark (data/imgUrls.json) and the user's report views and VIP term.
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ReportsHandlers {
    private ReportsHandlers() {
    }

    /** Examinations: userId, reportType ("0" being filled in, "1" submitted), dateTime, submitTime. */
    static Table examinations() {
        return Store.table("examinations");
    }

    static void register(Router r) {
        r.api("getMicroPhysicalExaminationList", ReportsHandlers::examinationList);
        r.api("getAddMicroPhysicalExamination", ReportsHandlers::addExamination);
        r.api("deleteMicroPhysicalExamination", ReportsHandlers::deleteExamination);
        r.api("getMicroPhysicalExaminationDetails", ReportsHandlers::examinationDetails);
        r.api("getMicroPhysicalExaminationSubmit", ReportsHandlers::submitExamination);
        r.api("getDataOptionsContent", ReportsHandlers::dataOptions);
        r.api("getImgUrl", ReportsHandlers::imgUrl);
        r.api("userDetails", ReportsHandlers::userDetails);
        r.api("getUserNumberOfMembers", ReportsHandlers::experienceTimes);
    }

    static Reply examinationList(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String userId = Json.str(u, "userId");
        String sex = Json.str(u, "sex");
        JsonObject info = Json.obj("username", Json.str(u, "name").isEmpty() ? Json.str(u, "username") : Json.str(u, "name"),
                "birthday", Json.str(u, "birthday"), "picimg", Json.str(u, "picimg"),
                "sex", "2".equals(sex) || "0".equals(sex) || "女".equals(sex) ? "0" : "1");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : examinations().where("userId", userId)) {
            int n = readingsOf(Json.str(e, "id")).size();
            list.add(Json.obj("examinationId", Json.str(e, "id"), "reportType", Json.str(e, "reportType"),
                    "dateTime", Json.str(e, "dateTime"), "submitTime", Json.str(e, "submitTime"), "count", String.valueOf(n)));
        }
        list.sort((a, b) -> Json.str(b, "dateTime").compareTo(Json.str(a, "dateTime")));
        return Reply.ok(Json.obj("userInfo", info, "reportList", list));
    }

    static Reply addExamination(Request req) {
        JsonObject u = SharedHandlers.user(req);
        JsonObject e = examinations().insert(Json.obj("userId", Json.str(u, "userId"), "reportType", "0",
                "dateTime", SharedHandlers.now(), "submitTime", ""));
        return Reply.ok("创建成功", Json.str(e, "id"));
    }

    static JsonObject examination(Request req) {
        JsonObject e = examinations().get(req.need("examinationId"));
        if (e == null) throw new Fail("1", "体检报告不存在");
        return e;
    }

    static Reply deleteExamination(Request req) {
        JsonObject e = examination(req);
        examinations().remove(Json.str(e, "id"));
        return Reply.ok("删除成功", null);
    }

    /** The readings entered for an examination, newest first. */
    static List<JsonObject> readingsOf(String examinationId) {
        List<JsonObject> out = MonitoringHandlers.readings().where("examinationId", examinationId);
        out.sort((a, b) -> {
            int c = Json.str(b, "createTime").compareTo(Json.str(a, "createTime"));
            return c != 0 ? c : Integer.compare(AccountHandlers.num(b, "id"), AccountHandlers.num(a, "id"));
        });
        return out;
    }

    /**
     * The categories to fill in (matching the search text `content`), each with the value entered for this
     * examination; the abnormal findings and the entered values.
     */
    static Reply examinationDetails(Request req) {
        JsonObject e = examination(req);
        JsonObject u = SharedHandlers.users().get(Json.str(e, "userId"));
        String content = req.param("content", "").trim();
        List<JsonObject> entered = readingsOf(Json.str(e, "id"));
        List<JsonObject> fill = new ArrayList<>();
        List<JsonObject> basic = new ArrayList<>();
        List<JsonObject> abnormal = new ArrayList<>();
        for (JsonObject cat : MonitoringHandlers.categories().all()) {
            String types = Json.str(cat, "funcationType");
            String name = Json.str(cat, "funcationCategory");
            JsonObject newest = null;
            for (JsonObject r : entered) {
                if (types.contains(Json.str(r, "funcationType"))) {
                    newest = r;
                    break;
                }
            }
            JsonObject row = null;
            if (newest != null) row = MonitoringHandlers.historyRow(newest, types);
            JsonObject item = Json.obj("id", row == null ? "" : Json.str(row, "id"), "fucationType", types, "name", name,
                    "unit", Json.str(cat, "funcationUnit"), "dataType", Json.str(cat, "dataType"), "remark", Json.str(cat, "remark"),
                    "dataString", row == null ? "" : Json.str(row, "milliliter"), "img", Json.str(cat, "funcationImg"),
                    "addTime", row == null ? "" : Json.str(row, "addTime"), "color", row == null ? "333333" : Json.str(row, "color"));
            if (content.isEmpty() || name.contains(content)) fill.add(item);
            // the report's measurement list names every category ("前往记录" where none is entered); its colours are hex digits without '#'
            JsonObject b = item.deepCopy();
            b.addProperty("color", Json.str(item, "color").replace("#", ""));
            basic.add(b);
            if (row != null) {
                for (String code : types.split(",")) {
                    JsonObject x = MonitoringHandlers.inRecord(Json.str(newest, "recordId"), code);
                    if (x == null) continue;
                    JsonObject f = MonitoringHandlers.finding(MonitoringHandlers.type(code), MonitoringHandlers.num(Json.str(x, "value")), Json.str(x, "userId"));
                    if (f.get("normal").getAsBoolean()) continue;
                    abnormal.add(Json.obj("diseaseDescribe", Json.str(f, "describe") + "（" + Json.str(x, "value") + Json.str(x, "unit") + "）",
                            "color", Json.str(f, "describeColor").substring(1), "diseaseName", Json.str(f, "diseaseName"),
                            "diseaseMessage", String.join("", MonitoringHandlers.strings(f, "diseaseMessage"))));
                }
            }
        }
        return Reply.ok(Json.obj("examinationId", Json.str(e, "id"), "reportType", Json.str(e, "reportType"),
                "userName", u == null ? "" : Json.str(u, "name"), "birthday", u == null ? "" : Json.str(u, "birthday"),
                "img", u == null ? "" : Json.str(u, "picimg"), "dateTime", Json.str(e, "dateTime"),
                "intelligenceReportList", fill, "basicDataReportList", basic, "abnormalList", abnormal));
    }

    /** Submits an examination: it needs at least one value entered; dataIdList names the records shown. */
    static Reply submitExamination(Request req) {
        JsonObject u = SharedHandlers.user(req);
        JsonObject e = examination(req);
        if (!Json.str(e, "userId").equals(Json.str(u, "userId"))) throw new Fail("1", "体检报告不存在");
        List<JsonObject> entered = readingsOf(Json.str(e, "id"));
        for (String id : req.params("dataIdList")) {
            boolean mine = false;
            for (JsonObject r : entered) if (id.equals(Json.str(r, "recordId"))) mine = true;
            if (!mine) throw new Fail("1", "数据不属于本次体检: " + id);
        }
        if (entered.isEmpty()) throw new Fail("1", "请至少录入一项检测数据");
        examinations().update(Json.str(e, "id"), Json.obj("reportType", "1", "submitTime", SharedHandlers.now()));
        return Reply.ok("提交成功", Json.str(e, "id"));
    }

    /** The options of a measurement: the section labels of a known type, else the qualitative grades. */
    static Reply dataOptions(Request req) {
        String type = req.need("funcationType");
        List<JsonObject> out = new ArrayList<>();
        JsonObject t = MonitoringHandlers.types().get(type);
        if (t != null) {
            int i = 1;
            for (String label : MonitoringHandlers.strings(t, "labels")) out.add(Json.obj("id", String.valueOf(i++), "dataName", label));
        } else {
            out.addAll(Store.table("dataOptions").all());
        }
        return Reply.ok(out);
    }

    static Reply imgUrl(Request req) {
        String mark = req.need("mark");
        JsonObject row = Store.table("imgUrls").first("mark", mark);
        if (row == null) throw new Fail("1", "没有此图片: " + mark);
        return Reply.ok(Json.obj(mark, Json.str(row, "url")));
    }

    /** {"data":{"data":{name, sex, weight, profession, age, info (JSON text), hobby (JSON text)}}} */
    static Reply userDetails(Request req) {
        JsonObject u = SharedHandlers.user(req);
        JsonObject info = Json.obj("name", Json.str(u, "name"), "height", Json.str(u, "height"), "weight", Json.str(u, "weight"),
                "birthday", Json.str(u, "birthday"), "cardImg", Json.tree(new ArrayList<String>()));
        JsonObject hobby = Json.obj("xy", flag(u, "smoke"), "yj", flag(u, "drink"), "ay", flag(u, "stayUpLate"),
                "ps", flag(u, "pickyEating"), "yxcy", flag(u, "gameAddiction"), "ywyl", flag(u, "drugDependence"),
                "sfyd", flag(u, "exercise"));
        // sex, weight and profession are the codes the export screen reads as numbers: sex 1 男 2 女 (0 unknown),
        // weight 1 偏瘦 2 适中 3 偏胖 (from the BMI, 0 unknown), profession 0..19 (-1 none given)
        String sex = Json.str(u, "sex");
        String profession = Json.str(u, "profession");
        JsonObject d = Json.obj("name", Json.str(u, "name"), "sex", "2".equals(sex) || "0".equals(sex) || "女".equals(sex) ? "2" : "1".equals(sex) || "男".equals(sex) ? "1" : "0",
                "weight", weightCode(u), "profession", profession.matches("\\d+") ? profession : "-1",
                "age", String.valueOf(StrokeHandlers.age(u)), "info", Json.toJson(info), "hobby", Json.toJson(hobby));
        return Reply.ok(Json.obj("data", d));
    }

    static String weightCode(JsonObject u) {
        try {
            double h = Double.parseDouble(Json.str(u, "height")) / 100, w = Double.parseDouble(Json.str(u, "weight"));
            double bmi = w / (h * h);
            return bmi < 18.5 ? "1" : bmi < 24 ? "2" : "3";
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    static int flag(JsonObject u, String field) {
        String v = Json.str(u, field);
        return "1".equals(v) || "true".equals(v) ? 1 : 0;
    }

    /** Report views: all, used, left; yesOrNo "1" no VIP term, "2" VIP until vipTime, "3" VIP term ended. */
    static Reply experienceTimes(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String userId = Json.str(u, "userId");
        int left = u.has("views") ? u.get("views").getAsInt() : 0;
        int used = Store.table("unlocks").where("userId", userId).size();
        String vipTime = Json.str(u, "vipTime");
        String yesOrNo = vipTime.isEmpty() ? "1" : vipTime.compareTo(SharedHandlers.now()) >= 0 ? "2" : "3";
        return Reply.ok(Json.obj("allCount", String.valueOf(left + used), "consumeCount", String.valueOf(used),
                "experienceCard", String.valueOf(left), "yesOrNo", yesOrNo, "vipTime", vipTime));
    }
}
