/* Stand-in for the app's server (not available here): the endpoints of part `monitoring` (see jobs.md),
   and the measurement store the other parts read: the categories and types of measurement
   (data/measureCategories.json, data/measureTypes.json with each type's bounds, section labels and
   findings) and the readings (data/readings.json), posted by manual input or by devices. Reports,
   trends and lists are computed from the stored readings: each value (a byBmi type's: the person's BMI) falls
   in the section its type's bounds give, which decides its colour, finding and advice.
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MonitoringHandlers {
    static final String SYSTOLIC = "10001";
    static final String DIASTOLIC = "10002";
    static final String CHOLESTEROL = "10003";
    static final String URIC_ACID = "10004";
    static final String SUGAR_FASTING = "10006";
    static final String SUGAR_AFTER_MEAL = "10007";
    static final String OXYGEN = "10008";
    static final String HEART_RATE = "10009";
    static final String TEMPERATURE = "10011";
    static final String WEIGHT = "10020";
    static final String BLOOD_PRESSURE = SYSTOLIC + "," + DIASTOLIC;

    private MonitoringHandlers() {
    }

    // ---- tables ----

    /** Readings: recordId (one submission), userId (the person measured), ownerId (the account), funcationType,
        value, unit, dataSource ("Android" manual, else a device), deviceCode, createTime. */
    static Table readings() {
        return Store.table("readings");
    }

    /** Measurement types, keyed by "fucationType". */
    static Table types() {
        return Store.table("measureTypes", "fucationType");
    }

    /** First-level categories, keyed by "funcationType" ("10001,10002" for blood pressure). */
    static Table categories() {
        return Store.table("measureCategories", "funcationType");
    }

    /** Family members of a user: id ("m1", "m2"... so that they never clash with user ids), userId (the account),
        name, sex, phone, height, weight, gravida, remark... */
    static Table members() {
        return Store.table("familyMembers");
    }

    static void register(Router r) {
        readings();
        r.api("manualInputReport", MonitoringHandlers::manualInput);
        r.api("getIntelligenceSecond", MonitoringHandlers::intelligenceSecond);
        r.api("getIntelligenceInfoList", MonitoringHandlers::infoList);
        r.api("getReportDetails", MonitoringHandlers::reportDetails);
        r.api("getReportDisseaseInfo", MonitoringHandlers::diseaseInfo);
        r.api("BMIIndex", MonitoringHandlers::bmiIndex);
        r.api("bodyWeightBMI", MonitoringHandlers::bodyWeightBmi);
        r.api("createFamilyMembers", MonitoringHandlers::createMember);
        r.api("updateHealthRecords", MonitoringHandlers::updateMember);
        r.api("getFamilyRelationship", MonitoringHandlers::relationships);
        r.api("getBeatSignReport", MonitoringHandlers::beatSigns);
        r.api("getCommunityList", SharedHandlers.header(MonitoringHandlers::communityList));
        r.api("healthDataManagementListContent", MonitoringHandlers::diagnosticReports);
        r.api("messageProcessing", MonitoringHandlers::messageProcessing);
    }

    // ---- classification of a value ----

    static JsonObject type(String fucationType) {
        JsonObject t = types().get(fucationType);
        if (t == null) throw new Fail("1", "没有此检测类型: " + fucationType);
        return t;
    }

    static double[] bounds(JsonObject t) {
        JsonArray a = t.getAsJsonArray("bounds");
        double[] b = new double[a.size()];
        for (int i = 0; i < b.length; i++) b[i] = a.get(i).getAsDouble();
        return b;
    }

    static List<String> strings(JsonObject t, String field) {
        List<String> out = new ArrayList<>();
        if (t.has(field)) for (JsonElement e : t.getAsJsonArray(field)) out.add(e.getAsString());
        return out;
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** 0-based section of a value: how many bounds it reaches. */
    static int section(JsonObject t, double value) {
        int i = 0;
        for (double b : bounds(t)) if (value >= b) i++;
        return i;
    }

    static boolean normal(JsonObject t, int section) {
        return t.get("normal").getAsInt() == section;
    }

    static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** The range text of each section: "<90", "90-140", "≥140". */
    static List<String> ranges(JsonObject t) {
        double[] b = bounds(t);
        List<String> out = new ArrayList<>();
        for (int i = 0; i <= b.length; i++) {
            if (i == 0) out.add("<" + fmt(b[0]));
            else if (i == b.length) out.add("≥" + fmt(b[i - 1]));
            else out.add(fmt(b[i - 1]) + "-" + fmt(b[i]));
        }
        return out;
    }

    /** Bounds as "lo,hi" (a single bound is given twice, so that two-band screens read both ends). */
    static String boundsText(JsonObject t) {
        double[] b = bounds(t);
        StringBuilder sb = new StringBuilder();
        for (double d : b) sb.append(sb.length() == 0 ? "" : ",").append(fmt(d));
        if (b.length == 1) sb.append(",").append(fmt(b[0]));
        return sb.toString();
    }

    static String colors(JsonObject t) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= bounds(t).length; i++) sb.append(i == 0 ? "" : ",").append(normal(t, i) ? "green" : "red");
        return sb.toString();
    }

    /** The finding of a person's value: section (1-based), label, disease, colour and four lines of advice. A byBmi type
        is graded by the person's BMI (as bodyWeightBMI grades it); with no height, no grade (as AccountHandlers.grade):
        no section or label, normal, and the height asked for where the grade would be. */
    static JsonObject finding(JsonObject t, double value, String personId) {
        boolean byBmi = t.has("byBmi");
        double graded = value;
        String noGrade = null;
        try {
            if (byBmi) graded = bmi(personId, value);
        } catch (Fail e) {
            noGrade = e.getMessage();
        }
        int s = section(t, graded);
        List<String> labels = strings(t, "labels");
        List<String> diseases = strings(t, "diseases");
        boolean ok = noGrade != null || normal(t, s);
        String label = noGrade != null ? "" : labels.get(s);
        String name = Json.str(t, "name");
        String unit = Json.str(t, "unit");
        List<String> msg = new ArrayList<>();
        msg.add("您本次测量的" + name + "为" + fmt(value) + unit + (noGrade != null ? "，" + noGrade + "。"
                : (byBmi ? "，BMI为" + fmt(graded) : "") + "，属于" + label + "范围。"));
        msg.add("参考范围：" + (byBmi ? "BMI" : name) + String.join("，", ranges(t)) + "（" + String.join("，", labels) + "）。");
        msg.add(ok ? "饮食建议：保持均衡饮食，少盐少油。" : "饮食建议：" + diseases.get(s) + "人群请控制饮食，遵医嘱调整。");
        msg.add(ok ? "运动建议：坚持适量运动，定期监测。" : "运动建议：请在医生指导下适量运动，并增加监测频次。");
        return Json.obj("describeSection", noGrade != null ? "" : String.valueOf(s + 1), "label", label,
                "diseaseName", noGrade != null ? noGrade : diseases.get(s), "color", ok ? "green" : "red", "describeColor", ok ? "#00bc70" : "#FC4C7A",
                "describe", name + label, "diseaseNameType", ok ? "0" : "1", "diseaseMessage", msg, "normal", ok);
    }

    /** The section texts (milliliter1-4 for one type, systolic1-4 / diastolic1-4 for blood pressure): 1 colours,
        2 bounds, 3 labels, 4 ranges. */
    static JsonObject sectionOf(JsonObject t, String prefix, JsonObject into) {
        into.addProperty(prefix + "1", colors(t));
        into.addProperty(prefix + "2", boundsText(t));
        into.addProperty(prefix + "3", String.join(",", strings(t, "labels")));
        into.addProperty(prefix + "4", String.join(",", ranges(t)));
        return into;
    }

    static JsonObject section(JsonObject t) {
        return sectionOf(t, "milliliter", new JsonObject());
    }

    /** Blood pressure's sections; the milliliter keys repeat the systolic ones for screens that read those. */
    static JsonObject bpSection() {
        JsonObject s = new JsonObject();
        sectionOf(type(SYSTOLIC), "systolic", s);
        sectionOf(type(DIASTOLIC), "diastolic", s);
        sectionOf(type(SYSTOLIC), "milliliter", s);
        return s;
    }

    // ---- readings ----

    /** The person measured: byUserId when it names a member, else userId. */
    static String personOf(Request req) {
        String by = req.param("byUserId", "");
        return by.isEmpty() || "0".equals(by) ? req.need("userId") : by;
    }

    /** Stores values of types (parallel lists) as one record; returns the record id. */
    static String store(String userId, String ownerId, List<String> typeList, List<String> valueList, String dataSource,
                        String deviceCode, String examinationId, String location) {
        if (typeList.isEmpty()) throw new Fail("1", "缺少参数funcationType");
        if (typeList.size() != valueList.size()) throw new Fail("1", "检测类型与数值个数不一致");
        for (int i = 0; i < typeList.size(); i++) {
            type(typeList.get(i));
            double v = num(valueList.get(i));
            if (Double.isNaN(v) || v <= 0) throw new Fail("1", "请输入正确的" + Json.str(type(typeList.get(i)), "name") + "数值");
        }
        if (typeList.contains(SYSTOLIC) && typeList.contains(DIASTOLIC)
                && num(valueList.get(typeList.indexOf(SYSTOLIC))) <= num(valueList.get(typeList.indexOf(DIASTOLIC)))) {
            throw new Fail("1", "收缩压应高于舒张压");
        }
        String recordId = readings().nextId();
        String now = SharedHandlers.now();
        for (int i = 0; i < typeList.size(); i++) {
            JsonObject t = type(typeList.get(i));
            readings().insert(Json.obj("recordId", recordId, "userId", userId, "ownerId", ownerId,
                    "funcationType", typeList.get(i), "value", fmt(num(valueList.get(i))), "unit", Json.str(t, "unit"),
                    "dataSource", dataSource, "deviceCode", deviceCode == null ? "" : deviceCode,
                    "examinationId", examinationId == null ? "" : examinationId, "location", location == null ? "" : location,
                    "createTime", now));
        }
        return recordId;
    }

    /** funcationType and valueData repeated (parallel); data.dataid is the new record's id. */
    static Reply manualInput(Request req) {
        String owner = req.need("userId");
        if (SharedHandlers.users().get(owner) == null) throw new Fail("1", "用户不存在");
        String person = personOf(req);
        List<String> typeList = new ArrayList<>();
        for (String t : req.params("funcationType")) for (String p : t.split(",")) if (!p.trim().isEmpty()) typeList.add(p.trim());
        List<String> values = new ArrayList<>();
        for (String v : req.params("valueData")) for (String p : v.split(",")) if (!p.trim().isEmpty()) values.add(p.trim());
        String id = store(person, owner, typeList, values, req.param("dataSource", "Android"), "",
                req.param("examinationId", ""), req.param("location", ""));
        return Reply.ok("录入成功", Json.obj("dataid", id));
    }

    /** Readings of a person and type, newest first. */
    static List<JsonObject> of(String userId, String fucationType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : readings().where("userId", userId)) {
            if (fucationType == null || fucationType.equals(Json.str(r, "funcationType"))) out.add(r);
        }
        out.sort((a, b) -> {
            int c = Json.str(b, "createTime").compareTo(Json.str(a, "createTime"));
            return c != 0 ? c : Integer.compare(Integer.parseInt(Json.str(b, "id")), Integer.parseInt(Json.str(a, "id")));
        });
        return out;
    }

    /** The reading of a type in a record, or null. */
    static JsonObject inRecord(String recordId, String fucationType) {
        for (JsonObject r : readings().where("recordId", recordId)) {
            if (fucationType.equals(Json.str(r, "funcationType"))) return r;
        }
        return null;
    }

    static String inputMode(JsonObject r) {
        return "Android".equalsIgnoreCase(Json.str(r, "dataSource")) || "iOS".equalsIgnoreCase(Json.str(r, "dataSource"))
                || Json.str(r, "dataSource").isEmpty() ? "手动录入" : "设备录入";
    }

    static String since(String days) {
        int n = 365;
        try {
            n = Integer.parseInt(days.trim());
        } catch (NumberFormatException e) {
            n = 365;
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -n);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    // ---- type lists ----

    /** The second-level types of a category (funcationType "10001,10002"), with the person's newest value and the category's range (remark "min,max"). */
    static Reply intelligenceSecond(Request req) {
        String category = req.need("funcationType");
        String userId = req.param("userId", "");
        List<JsonObject> out = new ArrayList<>();
        for (String code : category.split(",")) {
            JsonObject t = types().get(code.trim());
            if (t == null) continue;
            List<JsonObject> mine = userId.isEmpty() ? new ArrayList<JsonObject>() : of(userId, code.trim());
            out.add(Json.obj("fucationType", code.trim(), "fucationLevel", "2", "name", Json.str(t, "name"),
                    "unit", Json.str(t, "unit"), "dataString", mine.isEmpty() ? "" : Json.str(mine.get(0), "value"),
                    "funcationStatus", "0", "remark", Json.str(categories().get(category), "remark"), "dataType", "1", "eid", Json.str(t, "eid")));
        }
        if (out.isEmpty()) throw new Fail("1", "没有此检测类型: " + category);
        return Reply.ok(out);
    }

    /** One row of a history list (DeleteItemDataAdapter): the record's values of the type(s); the colour is hex without '#' (the app adds it). */
    static JsonObject historyRow(JsonObject r, String types) {
        String[] codes = types.split(",");
        JsonObject t = type(codes[0]);
        StringBuilder value = new StringBuilder();
        boolean ok = true;
        String describe = "";
        for (String code : codes) {
            JsonObject x = code.equals(Json.str(r, "funcationType")) ? r : inRecord(Json.str(r, "recordId"), code);
            if (x == null) continue;
            JsonObject f = finding(type(code), num(Json.str(x, "value")), Json.str(r, "userId"));
            value.append(value.length() == 0 ? "" : "/").append(Json.str(x, "value"));
            if (!f.get("normal").getAsBoolean() || describe.isEmpty()) describe = Json.str(f, "diseaseName");
            ok &= f.get("normal").getAsBoolean();
        }
        return Json.obj("id", Json.str(r, "recordId"), "eid", Json.str(t, "eid"), "functionType", types,
                "functionName", codes.length > 1 ? Json.str(t, "category") : Json.str(t, "name"),
                "milliliter", value.toString(), "unit", Json.str(t, "unit"), "handsormachines", inputMode(r),
                "color", ok ? "00bc70" : "FC4C7A", "describe", describe, "addTime", Json.str(r, "createTime"));
    }

    /**
     * The person's readings of a type (or a combined category), grouped by day, newest first.
     * The app sends the page size as pageNum and the 0-based page as pageSize. An empty page: code "1".
     */
    static Reply infoList(Request req) {
        String userId = req.need("userId");
        String types = req.need("funcationType");
        int size = req.intParam("pageNum", 10);
        int page = req.intParam("pageSize", 0);
        String first = types.split(",")[0];
        type(first);
        List<JsonObject> rows = new ArrayList<>();
        String start = req.param("startTime", "").trim();
        for (JsonObject r : of(userId, first)) {
            if (!start.isEmpty() && Json.str(r, "createTime").compareTo(start) < 0) continue;
            rows.add(historyRow(r, types));
        }
        List<JsonObject> pageRows = Json.page(rows, page + 1, size <= 0 ? 10 : size);
        if (pageRows.isEmpty()) return Reply.envelope("1", "没有更多数据了", null);
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject row : pageRows) {
            String day = Json.str(row, "addTime").substring(0, 10);
            if (!days.containsKey(day)) days.put(day, new JsonArray());
            days.get(day).add(row);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) out.add(Json.obj("dataTime", e.getKey(), "data", e.getValue()));
        return Reply.ok(out);
    }

    // ---- reports ----

    /** The person's profile as the reports show it (userInfo). */
    static JsonObject personInfo(String userId) {
        JsonObject m = members().get(userId);
        JsonObject u = SharedHandlers.users().get(userId);
        JsonObject p = m != null ? m : u;
        if (p == null) throw new Fail("1", "用户不存在");
        String sex = Json.str(p, "sex");
        return Json.obj("id", userId, "userId", m != null ? Json.str(m, "userId") : userId, "name", Json.str(p, "name"),
                "sex", "2".equals(sex) || "女".equals(sex) ? "2" : "1", "height", Json.str(p, "height"),
                "weight", Json.str(p, "weight"), "dateofbirth", Json.str(p, m != null ? "dateofbirth" : "birthday"),
                "historyofAllergy", Json.str(p, "historyofAllergy"), "userImg", Json.str(p, "picimg"),
                "phone", Json.str(p, "phone"));
    }

    static JsonObject threadInfo(JsonObject t, JsonObject reading) {
        if (reading == null) {
            return Json.obj("key", "0", "color", "green", "unit", Json.str(t, "unit"), "name", Json.str(t, "name"));
        }
        JsonObject f = finding(t, num(Json.str(reading, "value")), Json.str(reading, "userId"));
        return Json.obj("key", Json.str(reading, "value"), "color", Json.str(f, "color"), "unit", Json.str(t, "unit"),
                "name", Json.str(t, "name"));
    }

    /** The funcationType asked for, or (old device screens send none) the types the record holds. */
    static String typesOf(Request req, List<JsonObject> rec) {
        String types = req.param("funcationType", "").trim();
        if (!types.isEmpty()) return types;
        List<String> codes = new ArrayList<>();
        for (JsonObject r : rec) codes.add(Json.str(r, "funcationType"));
        if (codes.contains(SYSTOLIC)) return BLOOD_PRESSURE;
        return codes.get(0);
    }

    /** The report of one record: the person, the values with their colours, the finding and the recent history. */
    static Reply reportDetails(Request req) {
        String recordId = req.need("recordId");
        List<JsonObject> rec = readings().where("recordId", recordId);
        if (rec.isEmpty()) throw new Fail("1", "报告不存在");
        String types = typesOf(req, rec);
        String userId = Json.str(rec.get(0), "userId");
        boolean bp = types.contains(SYSTOLIC) || types.contains(DIASTOLIC);
        String main = bp ? SYSTOLIC : types.split(",")[0];
        JsonObject r = inRecord(recordId, main);
        if (r == null) r = rec.get(0);
        JsonObject t = type(Json.str(r, "funcationType"));
        JsonObject f = finding(t, num(Json.str(r, "value")), userId);
        JsonArray thread = new JsonArray();
        JsonObject data = Json.obj("userInfo", personInfo(userId), "eid", Json.str(t, "eid"), "recordId", recordId,
                "reportType", req.param("reportType", ""), "uploadTime", Json.str(r, "createTime"),
                "funcationType", types, "inputMode", inputMode(r));
        if (bp) {
            JsonObject dia = inRecord(recordId, DIASTOLIC);
            JsonObject hr = null;
            for (JsonObject x : of(userId, HEART_RATE)) {
                if (Json.str(x, "createTime").compareTo(Json.str(r, "createTime")) <= 0) {
                    hr = x;
                    break;
                }
            }
            thread.add(threadInfo(type(SYSTOLIC), r));
            thread.add(threadInfo(type(DIASTOLIC), dia));
            thread.add(threadInfo(type(HEART_RATE), hr));
            JsonObject fd = dia == null ? f : finding(type(DIASTOLIC), num(Json.str(dia, "value")), userId);
            // the worse of the two findings decides the report
            JsonObject worse = !f.get("normal").getAsBoolean() || fd.get("normal").getAsBoolean() ? f : fd;
            f = worse;
            data.add("section", bpSection());
            data.addProperty("sysSection", Json.str(finding(type(SYSTOLIC), num(Json.str(r, "value")), userId), "describeSection"));
            data.addProperty("diaSection", dia == null ? "" : Json.str(fd, "describeSection"));
        } else {
            thread.add(threadInfo(t, r));
            data.add("section", section(t));
            // a pair stored together (空腹/餐后血糖): each further type's value and range follow the first's, line by
            // line; an abnormal one's advice replaces a normal first's
            JsonArray msg = f.getAsJsonArray("diseaseMessage");
            for (String code : types.split(",")) {
                JsonObject x = inRecord(recordId, code.trim());
                if (x == null || code.trim().equals(Json.str(r, "funcationType"))) continue;
                thread.add(threadInfo(type(code.trim()), x));
                JsonObject fx = finding(type(code.trim()), num(Json.str(x, "value")), userId);
                JsonArray more = fx.getAsJsonArray("diseaseMessage");
                for (int i = 0; i < 2; i++) msg.set(i, new com.google.gson.JsonPrimitive(msg.get(i).getAsString() + more.get(i).getAsString()));
                if (f.get("normal").getAsBoolean() && !fx.get("normal").getAsBoolean()) for (int i = 2; i < 4; i++) msg.set(i, more.get(i));
            }
        }
        data.add("threadHightInfo", thread);
        data.addProperty("describeSection", Json.str(f, "describeSection"));
        data.addProperty("describe", Json.str(f, "describe"));
        data.addProperty("diseaseName", Json.str(f, "diseaseName"));
        data.addProperty("diseaseNameType", Json.str(f, "diseaseNameType"));
        data.add("diseaseMessage", f.get("diseaseMessage"));
        JsonArray bph = new JsonArray();
        for (JsonObject x : Json.page(of(userId, Json.str(t, "fucationType")), 1, 10)) {
            JsonObject row = historyRow(x, bp ? BLOOD_PRESSURE : Json.str(t, "fucationType"));
            row.addProperty("key", Json.str(row, "milliliter"));
            row.addProperty("name", Json.str(row, "functionName"));
            row.addProperty("time", Json.str(row, "addTime"));
            row.addProperty("content", Json.str(row, "describe"));
            bph.add(row);
        }
        data.add("bphlist", bph);
        return Reply.ok(data);
    }

    /** The finding of one reading (a point tapped on a chart): ReportDiseaseInfoBean / SysOrDiaInfoBean. */
    static Reply diseaseInfo(Request req) {
        String recordId = req.need("recordId");
        List<JsonObject> rec = readings().where("recordId", recordId);
        if (rec.isEmpty()) {
            JsonObject byId = readings().get(recordId);
            if (byId == null) throw new Fail("1", "数据不存在");
            recordId = Json.str(byId, "recordId");
            rec = readings().where("recordId", recordId);
        }
        String types = typesOf(req, rec);
        boolean bp = types.contains(SYSTOLIC) || types.contains(DIASTOLIC);
        JsonObject r = inRecord(recordId, bp ? SYSTOLIC : types.split(",")[0]);
        if (r == null) r = rec.get(0);
        JsonObject t = type(Json.str(r, "funcationType"));
        JsonObject f = finding(t, num(Json.str(r, "value")), Json.str(r, "userId"));
        JsonObject data = Json.obj("eid", Json.str(t, "eid"), "unit", Json.str(t, "unit"),
                "functionType", Json.str(r, "funcationType"), "funcationTypeName", Json.str(t, "name"),
                "inputMode", inputMode(r), "deviceCode", Json.str(r, "deviceCode"), "value", Json.str(r, "value"),
                "createTime", Json.str(r, "createTime"), "describeImg", "", "whiteColor", "#ffffff",
                "type", bp ? "1" : "0");
        if (bp) {
            JsonObject dia = inRecord(recordId, DIASTOLIC);
            JsonObject fd = dia == null ? null : finding(type(DIASTOLIC), num(Json.str(dia, "value")), Json.str(r, "userId"));
            data.add("section", bpSection());
            data.addProperty("sysSection", Json.str(f, "describeSection"));
            data.addProperty("diaSection", fd == null ? "" : Json.str(fd, "describeSection"));
            data.addProperty("systolicColor", Json.str(f, "describeColor"));
            data.addProperty("diastolicColor", fd == null ? "" : Json.str(fd, "describeColor"));
            JsonObject hr = null;
            for (JsonObject x : of(Json.str(r, "userId"), HEART_RATE)) {
                if (Json.str(x, "createTime").compareTo(Json.str(r, "createTime")) <= 0) {
                    hr = x;
                    break;
                }
            }
            data.addProperty("heartColor", hr == null ? "#00bc70" : Json.str(finding(type(HEART_RATE), num(Json.str(hr, "value")), Json.str(hr, "userId")), "describeColor"));
            data.addProperty("functionType", BLOOD_PRESSURE);
            data.addProperty("funcationTypeName", "血压");
            if (fd != null && !fd.get("normal").getAsBoolean() && f.get("normal").getAsBoolean()) f = fd;
        } else {
            data.add("section", section(t));
        }
        data.addProperty("describeSection", Json.str(f, "describeSection"));
        data.addProperty("describeSections", Json.str(f, "describeSection"));
        data.addProperty("describe", Json.str(f, "describe"));
        data.addProperty("describeColor", Json.str(f, "describeColor"));
        data.addProperty("diseaseName", Json.str(f, "diseaseName"));
        data.addProperty("diseaseNameType", Json.str(f, "diseaseNameType"));
        data.add("diseaseMessage", f.get("diseaseMessage"));
        data.add("tWzaiDataOptionDO", Json.obj("id", Json.str(t, "fucationType"), "funcationType", Json.str(t, "fucationType"),
                "dataType", "1", "describeType", Json.str(f, "describeSection"), "valueData", Json.str(r, "value"),
                "diseaseName", Json.str(f, "diseaseName"), "diseaseNameType", Json.str(f, "diseaseNameType"),
                "color", Json.str(f, "describeColor"), "diseaseMessage", String.join("", strings(f, "diseaseMessage")),
                "sex", "0", "gravida", "0", "minAge", "0", "maxAge", "120", "analysisType", "1"));
        return Reply.ok(data);
    }

    /**
     * Trend of a person's readings of a category over the last `day` days (ReportBrokenLineBean for blood
     * pressure, ReportOtherTypeBean for the others): status "1" with the newest finding, or "0" when none.
     */
    static Reply reportInfo(Request req) {
        String userId = req.need("userId");
        String types = req.need("funcationType");
        String from = since(req.param("day", "365"));
        String[] codes = types.split(",");
        boolean bp = types.contains(SYSTOLIC);
        JsonObject t = type(codes[0]);
        JsonArray asc = new JsonArray();
        List<String> times = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        JsonObject newest = null;
        List<String> series = new ArrayList<>();
        for (String c : codes) series.add(c.trim());
        if (bp && !series.contains(HEART_RATE)) series.add(HEART_RATE);
        for (String code : series) {
            JsonObject ct = type(code);
            List<String> ts = new ArrayList<>();
            List<String> content = new ArrayList<>();
            for (JsonObject r : of(userId, code)) {
                if (Json.str(r, "createTime").compareTo(from) < 0) continue;
                ts.add(Json.str(r, "createTime"));
                content.add(Json.str(r, "value"));
                if (code.equals(codes[0].trim())) {
                    times.add(Json.str(r, "createTime"));
                    ids.add(Json.str(r, "recordId"));
                    if (newest == null) newest = r;
                }
            }
            asc.add(Json.obj("name", Json.str(ct, "name"), "time", ts, "content", content));
        }
        if (newest == null && codes.length > 1) {
            // a category whose first type has no reading: take the others' newest
            for (int i = 1; i < codes.length && newest == null; i++) {
                List<JsonObject> rs = of(userId, codes[i].trim());
                if (!rs.isEmpty() && Json.str(rs.get(0), "createTime").compareTo(from) >= 0) {
                    newest = rs.get(0);
                    t = type(codes[i].trim());
                    for (JsonObject r : rs) {
                        if (Json.str(r, "createTime").compareTo(from) < 0) continue;
                        times.add(Json.str(r, "createTime"));
                        ids.add(Json.str(r, "recordId"));
                    }
                }
            }
        }
        JsonObject data = Json.obj("funcationType", types, "functionName", bp ? "血压" : Json.str(t, "category"),
                "unit", Json.str(t, "unit"), "eid", Json.str(t, "eid"), "type", bp ? "1" : "0",
                "time", times, "id", ids, "ascContent", asc, "describeImg", "");
        if (newest == null) {
            data.addProperty("status", "0");
            data.addProperty("diseaseName", "");
            data.add("diseaseMessage", new JsonArray());
            data.add("section", bp ? bpSection() : section(t));
            return Reply.ok(data);
        }
        JsonObject f = finding(t, num(Json.str(newest, "value")), userId);
        if (bp) {
            JsonObject dia = inRecord(Json.str(newest, "recordId"), DIASTOLIC);
            JsonObject fd = dia == null ? null : finding(type(DIASTOLIC), num(Json.str(dia, "value")), userId);
            JsonObject hr = of(userId, HEART_RATE).isEmpty() ? null : of(userId, HEART_RATE).get(0);
            data.add("section", bpSection());
            data.addProperty("sysSection", Json.str(f, "describeSection"));
            data.addProperty("diaSection", fd == null ? "" : Json.str(fd, "describeSection"));
            data.addProperty("systolicColor", Json.str(f, "describeColor"));
            data.addProperty("diastolicColor", fd == null ? "" : Json.str(fd, "describeColor"));
            data.addProperty("heartColor", hr == null ? "#00bc70"
                    : Json.str(finding(type(HEART_RATE), num(Json.str(hr, "value")), userId), "describeColor"));
            if (fd != null && !fd.get("normal").getAsBoolean() && f.get("normal").getAsBoolean()) f = fd;
        } else {
            data.add("section", section(t));
        }
        data.addProperty("milliliterColor", Json.str(f, "describeColor"));
        data.addProperty("status", "1");
        data.addProperty("diseaseName", Json.str(f, "diseaseName"));
        data.addProperty("diseaseNameType", Json.str(f, "diseaseNameType"));
        data.addProperty("describeSection", Json.str(f, "describeSection"));
        data.addProperty("describe", Json.str(f, "describe"));
        data.addProperty("describeColor", Json.str(f, "describeColor"));
        data.add("diseaseMessage", f.get("diseaseMessage"));
        return Reply.ok(data);
    }

    /** The periods the trend screens offer: {key, time (days)}; the sixth is the last year. */
    static Reply reportInfoTime(Request req) {
        String[][] periods = {{"最近一天", "1"}, {"最近三天", "3"}, {"最近一周", "7"}, {"最近一月", "30"},
                {"最近三月", "90"}, {"最近一年", "365"}};
        List<JsonObject> out = new ArrayList<>();
        for (String[] p : periods) out.add(Json.obj("key", p[0], "time", p[1], "name", p[0]));
        return Reply.ok(out);
    }

    // ---- weight and BMI ----

    /** The BMI explanation: first the formula, second the ranges from the weight type's bounds. */
    static Reply bmiIndex(Request req) {
        JsonObject t = type(WEIGHT);
        List<String> labels = strings(t, "labels");
        List<String> ranges = ranges(t);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < labels.size(); i++) sb.append(i == 0 ? "" : "；").append(labels.get(i)).append(": BMI ").append(ranges.get(i));
        return Reply.ok(Json.obj("first", "BMI = 体重(kg) ÷ 身高(m)²", "second", sb.toString()));
    }

    static double heightOf(String userId) {
        JsonObject p = members().get(userId);
        if (p == null) p = SharedHandlers.users().get(userId);
        double h = p == null ? Double.NaN : num(Json.str(p, "height"));
        if (Double.isNaN(h) || h <= 0) throw new Fail("1", "请先完善身高信息");
        return h / 100;
    }

    /** A person's BMI at a weight (kg), to one decimal; Fail when the person has no height. */
    static double bmi(String userId, double w) {
        double h = heightOf(userId);
        return Math.round(w / (h * h) * 10) / 10.0;
    }

    /** The newest weight, its BMI and body type, and the weight series (oldest first). */
    static Reply bodyWeightBmi(Request req) {
        String userId = req.need("userId");
        List<JsonObject> ws = of(userId, WEIGHT);
        if (ws.isEmpty()) throw new Fail("1", "暂无体重数据，请先录入");
        double h = heightOf(userId);
        JsonObject t = type(WEIGHT);
        double w = num(Json.str(ws.get(0), "value"));
        double bmi = bmi(userId, w);
        int s = section(t, bmi);
        List<String> labels = strings(t, "labels");
        double[] b = bounds(t);
        double maxNormal = Math.round(b[1] * h * h * 10) / 10.0;
        List<String> dates = new ArrayList<>();
        List<String> weights = new ArrayList<>();
        for (int i = Math.min(ws.size(), 10) - 1; i >= 0; i--) {
            dates.add(Json.str(ws.get(i), "createTime").substring(0, 10));
            weights.add(Json.str(ws.get(i), "value"));
        }
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            imgs.add("http://files.example/group1/weight/grade" + (i + 1) + (i == s ? "_on" : "") + ".png");
        }
        double maxWeight = 0;
        for (String x : weights) maxWeight = Math.max(maxWeight, num(x));
        String describe = "您的BMI为" + fmt(bmi) + "，属于" + labels.get(s) + "。按您的身高，正常体重上限约为" + fmt(maxNormal) + "kg。";
        return Reply.ok(Json.obj("bmi", fmt(bmi), "date", Json.str(ws.get(0), "createTime").substring(0, 10),
                "describe", describe, "weightStatus", labels.get(s), "maxWeight", fmt(Math.max(maxWeight, maxNormal) + 20),
                "weight", Json.str(ws.get(0), "value"), "imgList", imgs, "dateList", dates, "weightList", weights));
    }

    // ---- family members ----

    static JsonObject memberFields(Request req) {
        String name = req.need("name").trim();
        String sex = req.need("sex");
        if (!"1".equals(sex) && !"2".equals(sex)) throw new Fail("1", "请选择性别");
        double h = num(req.need("height"));
        double w = num(req.need("weight"));
        if (Double.isNaN(h) || h < 30 || h > 250) throw new Fail("1", "身高不正确");
        if (Double.isNaN(w) || w < 2 || w > 300) throw new Fail("1", "体重不正确");
        return Json.obj("name", name, "sex", sex, "height", fmt(h), "weight", fmt(w),
                "gravida", req.param("gravida", "2"), "historyofAllergy", req.param("historyofAllergy", ""),
                "remark", req.param("remark", ""), "dateofbirth", req.param("dateofbirth", ""));
    }

    /** A new family member of the user; the member's phone is checked with an SMS code. */
    static Reply createMember(Request req) {
        JsonObject u = SharedHandlers.user(req);
        JsonObject fields = memberFields(req);
        String phone = req.need("phone").trim();
        if (!phone.matches("1\\d{10}")) throw new Fail("1", "手机号格式不正确");
        SharedHandlers.checkSmsCode(phone, req.need("code"));
        String userId = Json.str(u, "userId");
        for (JsonObject m : members().where("userId", userId)) {
            if (Json.str(m, "phone").equals(phone)) throw new Fail("1", "该家庭成员已存在");
        }
        fields.addProperty("id", "m" + members().nextId());
        fields.addProperty("userId", userId);
        fields.addProperty("phone", phone);
        fields.addProperty("createTime", SharedHandlers.now());
        members().insert(fields);
        return Reply.ok("创建成功", null);
    }

    /** Updates a member (byUserId), or the user's own health record (byUserId 0 or the user's id). */
    static Reply updateMember(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String userId = Json.str(u, "userId");
        JsonObject fields = memberFields(req);
        String by = req.param("byUserId", "0");
        if ("0".equals(by) || userId.equals(by)) {
            SharedHandlers.users().update(userId, fields);
            return Reply.ok("修改成功", "修改成功");
        }
        JsonObject m = members().get(by);
        if (m == null || !Json.str(m, "userId").equals(userId)) throw new Fail("1", "家庭成员不存在");
        members().update(by, fields);
        return Reply.ok("修改成功", "修改成功");
    }

    static Reply relationships(Request req) {
        String sex = req.param("sex", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : Store.table("familyRelationships").all()) {
            if (sex.isEmpty() || sex.equals(Json.str(r, "sex"))) out.add(r);
        }
        return Reply.ok(out);
    }

    // ---- other lists ----

    static Reply beatSigns(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : Store.table("beatSigns").all()) {
            out.add(Json.obj("beatSignId", Json.str(b, "beatSignId"), "beatSignName", Json.str(b, "beatSignName"),
                    "unit", Json.str(b, "unit")));
        }
        return Reply.ok(Json.obj("aiBeatSignReportList", out));
    }

    /** Community posts of a type (table communityPosts), newest first, a page at a time (pageNum from 1). */
    static Reply communityList(Request req) {
        String type = req.param("communityType", "");
        int page = req.intParam("pageNum", 1);
        int size = req.intParam("pageSize", 10);
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : Store.table("communityPosts").all()) {
            if (type.isEmpty() || "0".equals(type) || type.equals(Json.str(p, "communityType"))) posts.add(p);
        }
        posts.sort((a, b) -> Json.str(b, "createAt").compareTo(Json.str(a, "createAt")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Json.page(posts, page <= 0 ? 1 : page, size)) {
            JsonObject author = SharedHandlers.users().get(Json.str(p, "userId"));
            if (!p.has("userName")) p.addProperty("userName", author == null ? "" : Json.str(author, "username"));
            if (!p.has("userImg")) p.addProperty("userImg", author == null ? "" : Json.str(author, "picimg"));
            for (String f : new String[]{"likeCount", "commentNum", "shareNum"}) if (!p.has(f)) p.addProperty(f, "0");
            out.add(p);
        }
        return Reply.json(Json.obj("header", Json.obj("errorcode", "200", "errormsg", "成功"),
                "data", Json.obj("postList", out, "pageNum", page, "total", posts.size())));
    }

    /** The user's diagnosis reports of a disease type (table diagnosisReports), newest first, and the report page's URL. */
    static Reply diagnosticReports(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String type = req.need("diseaseType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Store.table("diagnosisReports").where("userId", Json.str(u, "userId"))) {
            if (type.equals(Json.str(d, "diseaseType"))) out.add(d);
        }
        out.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
        for (JsonObject d : out) if (!d.has("addTime")) d.addProperty("addTime", Json.str(d, "createTime"));
        return Reply.ok(Json.obj("concent", out,
                "url", "http://" + Router.API_HOST + "/zhengzhuang?userId=" + Json.str(u, "userId") + "&diseaseType=" + type));
    }

    /** A family application (table familyApplications): msgType "1" accepts, "2" refuses. */
    static Reply messageProcessing(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String id = req.need("id");
        String msgType = req.need("msgType");
        Table apps = Store.table("familyApplications");
        JsonObject a = apps.get(id);
        if (a == null) throw new Fail("1", "申请不存在");
        if (!"1".equals(msgType) && !"2".equals(msgType)) throw new Fail("1", "msgType只能是1或2");
        if (!"0".equals(Json.str(a, "status")) && !Json.str(a, "status").isEmpty()) throw new Fail("1", "该申请已处理");
        apps.update(id, Json.obj("status", msgType, "handledBy", Json.str(a, "byuserId"), "handleTime", SharedHandlers.now()));
        JsonObject from = SharedHandlers.users().get(Json.str(a, "userId"));
        if ("1".equals(msgType) && from != null) {
            // accepted: the applicant joins the family of the account applied to (the app's "userId" is the applicant)
            members().insert(Json.obj("id", "m" + members().nextId(), "userId", Json.str(a, "byuserId"),
                    "linkedUserId", Json.str(from, "userId"), "name", Json.str(from, "name").isEmpty() ? Json.str(from, "username") : Json.str(from, "name"),
                    "sex", Json.str(from, "sex"), "height", Json.str(from, "height"), "weight", Json.str(from, "weight"),
                    "phone", Json.str(from, "phone"), "dateofbirth", Json.str(from, "birthday"), "gravida", "2",
                    "historyofAllergy", "", "remark", "", "createTime", SharedHandlers.now()));
        }
        return Reply.ok("1".equals(msgType) ? "已同意" : "已拒绝");
    }
}
