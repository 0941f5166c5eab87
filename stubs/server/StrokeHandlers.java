/* Stand-in for the app's server (not available here): the endpoints of part `stroke` (see jobs.md): the
   stroke exclusion questionnaire (data/strokeQuestions.json), the health-data questions
   (data/strokeProblems.json), the watch test, and the stroke risk report computed from the readings and
   answers posted (age, systolic pressure and its treatment, smoking, diabetes, left-ventricular
   hypertrophy), kept per user and watch for the history, the newest report and the trend analysis.
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

final class StrokeHandlers {
    static final String LOW_COLOR = "#2DC48D";
    static final String MEDIUM_COLOR = "#FF9F2D";
    static final String HIGH_COLOR = "#F2545B";
    static final String NORMAL_COLOR = "#333333";

    private StrokeHandlers() {
    }

    /** Stroke reports: userId, imei, isHave, dateCreate, score, riskIndex, grade, color, readings... */
    static Table records() {
        return Store.table("strokeRecords", "recordId");
    }

    /** Saved exclusion questionnaires: userId, answer, passed. */
    static Table questionnaires() {
        return Store.table("strokeQuestionnaires");
    }

    static void register(Router r) {
        r.api("getStrokeUserInfo", StrokeHandlers::userInfo);
        r.api("getStrokeQuestionnaire", StrokeHandlers::questionnaire);
        r.api("saveStrokeQuestionnaire", StrokeHandlers::saveQuestionnaire);
        r.api("getStrokeRightOffTesting", StrokeHandlers::rightOffTesting);
        r.api("getTestResults", StrokeHandlers::testResults);
        r.api("getAnalysisOfStrokeReports", StrokeHandlers::analysis);
        r.api("getViewReport", StrokeHandlers::viewReport);
        r.api("getStokeHistory", StrokeHandlers::history);
        r.api("getStrokeTrendAnalysis", StrokeHandlers::trend);
    }

    // ---- helpers ----

    static int age(JsonObject u) {
        String birthday = Json.str(u, "birthday");
        if (birthday.length() < 4) return 0;
        try {
            Calendar b = Calendar.getInstance();
            b.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birthday));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
            return Math.max(0, age);
        } catch (ParseException e) {
            return 0;
        }
    }

    static String bmi(JsonObject u) {
        try {
            double h = Double.parseDouble(Json.str(u, "height")) / 100;
            double w = Double.parseDouble(Json.str(u, "weight"));
            return String.format("%.1f", w / (h * h));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    static String sexText(JsonObject u) {
        String sex = Json.str(u, "sex");
        return "1".equals(sex) || "男".equals(sex) ? "男" : "2".equals(sex) || "0".equals(sex) || "女".equals(sex) ? "女" : "";
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- questionnaire and user info ----

    /** The user's profile for the stroke screens, with the health-data questions and their answers. */
    static Reply userInfo(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String isHave = req.need("isHave");
        JsonObject data = Json.obj("age", String.valueOf(age(u)), "BMI", bmi(u), "bmi", bmi(u), "bMI", bmi(u),
                "picimg", Json.str(u, "picimg"), "sex", sexText(u), "userHeight", Json.str(u, "height"),
                "userWeight", Json.str(u, "weight"), "username", Json.str(u, "name"), "isHave", isHave);
        data.add("problem", Json.tree(Store.table("strokeProblems").all()));
        return Reply.ok(data);
    }

    static Reply questionnaire(Request req) {
        SharedHandlers.user(req);
        return Reply.ok(Store.table("strokeQuestions").all());
    }

    /**
     * answer: five values "0" (yes) / "1" (no), e.g. "1,1,1,1,1". All "no": code "0", data = the saved
     * questionnaire's id; any "yes" (an exclusion factor): code "1", msg = the id.
     */
    static Reply saveQuestionnaire(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String answer = req.need("answer");
        String[] values = answer.split(",");
        int questions = Store.table("strokeQuestions").size();
        if (values.length != questions) throw new Fail("2", "请回答全部" + questions + "个问题");
        boolean excluded = false;
        for (String v : values) {
            if (!v.trim().equals("0") && !v.trim().equals("1")) throw new Fail("2", "请回答全部问题");
            if (v.trim().equals("0")) excluded = true;
        }
        JsonObject q = questionnaires().insert(Json.obj("userId", Json.str(u, "userId"), "answer", answer,
                "passed", !excluded, "createTime", SharedHandlers.now()));
        String id = Json.str(q, "id");
        if (excluded) return Reply.envelope("1", id, null);
        return Reply.ok("保存成功", id);
    }

    // ---- test on the watch ----

    static Reply rightOffTesting(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String imei = req.need("imei");
        JsonObject w = WatchHandlers.watches().get(imei);
        if (w == null) throw new Fail("1", "设备不存在");
        if (!Json.str(w, "userId").equals(Json.str(u, "userId"))) throw new Fail("1", "该设备未绑定在您名下");
        Store.table("watchMeasureRequests").insert(Json.obj("imei", imei, "userId", Json.str(u, "userId"),
                "funcationType", "stroke", "time", SharedHandlers.now()));
        return Reply.ok("检测指令已发送", null);
    }

    /** The watch's newest readings: dbp is the systolic (shown first), sbp the diastolic, as the screen shows them. */
    static Reply testResults(Request req) {
        String imei = req.need("imei");
        req.need("isHave");
        if (WatchHandlers.watches().get(imei) == null) throw new Fail("1", "设备不存在");
        String sys = Json.str(WatchHandlers.latest(imei, MonitoringHandlers.SYSTOLIC, "mmHg"), "dataString");
        String dia = Json.str(WatchHandlers.latest(imei, MonitoringHandlers.DIASTOLIC, "mmHg"), "dataString");
        String hr = Json.str(WatchHandlers.latest(imei, MonitoringHandlers.HEART_RATE, "次/分"), "dataString");
        String ox = Json.str(WatchHandlers.latest(imei, MonitoringHandlers.OXYGEN, "%"), "dataString");
        if (sys.isEmpty() || hr.isEmpty()) throw new Fail("1", "暂无检测数据，请重新检测");
        return Reply.ok(Json.obj("dbp", sys, "sbp", dia, "heartRate", hr, "oxygen", ox.isEmpty() ? "--" : ox,
                "atrial", atrial(num(hr)) ? "有" : "无"));
    }

    /** An irregular (very low or very high) resting heart rate is taken as a sign of atrial fibrillation. */
    static boolean atrial(double heartRate) {
        return heartRate > 0 && (heartRate < 50 || heartRate > 110);
    }

    // ---- the report ----

    /** Points of a simplified stroke risk profile: age, systolic pressure (treated or not), smoking, diabetes, LVH, AF. */
    static JsonObject compute(int age, boolean male, double sbp, boolean treated, boolean smoke, boolean diabetes,
                              boolean lvh, boolean af) {
        int score = 0;
        score += Math.max(0, Math.min(10, (age - 54) / 3 + 1));
        score += Math.max(0, Math.min(10, (int) ((sbp - 95) / (treated ? 8 : 11))));
        if (smoke) score += male ? 3 : 3;
        if (diabetes) score += male ? 2 : 3;
        if (lvh) score += male ? 6 : 4;
        if (af) score += male ? 4 : 6;
        if (treated) score += male ? 2 : 0;
        double risk = Math.min(0.88, 0.026 * Math.exp(0.155 * score));
        String grade;
        String color;
        String speech;
        if (risk < 0.10) {
            grade = "低危";
            color = LOW_COLOR;
            speech = "您的脑卒中风险较低，请保持健康的生活方式";
        } else if (risk < 0.20) {
            grade = "中危";
            color = MEDIUM_COLOR;
            speech = "您的脑卒中风险中等，请控制血压、戒烟并定期检测";
        } else {
            grade = "高危";
            color = HIGH_COLOR;
            speech = "您的脑卒中风险较高，请尽快就医并遵医嘱治疗";
        }
        return Json.obj("score", String.valueOf(score), "riskIndex", String.format("%.2f", risk),
                "grade", grade, "color", color, "speechcraft", speech, "max", "100");
    }

    /** overStandard "0" is a reading over the standard, "1" a normal one (as the results list and its tips read it). */
    static JsonObject testItem(String type, String value, String unit, boolean over, String message) {
        return Json.obj("testType", type, "testValue", value, "unit", unit, "overStandard", over ? "0" : "1",
                "message", message, "img", "http://files.example/group1/stroke/" + (over ? "abnormal" : "normal") + ".png",
                "errColor", HIGH_COLOR, "normalColor", NORMAL_COLOR);
    }

    static boolean yes(String s) {
        return "是".equals(s) || "1".equals(s);
    }

    /** Computes, stores and answers a stroke report from the posted readings and answers. */
    static Reply analysis(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String userId = Json.str(u, "userId");
        String imei = req.need("imei");
        String isHave = req.need("isHave");
        String queId = req.param("queId", "");
        double sbp = num(req.need("systolicPressure"));
        if (sbp <= 0) throw new Fail("1", "请先完成检测");
        double dbp = num(req.param("diastolicPressure", "0"));
        double hr = num(req.param("heartRate", "0"));
        boolean treated = num(req.param("treatedSystolicPressure", "0")) > 0;
        boolean male = !"2".equals(req.param("sex", Json.str(u, "sex")));
        boolean af = atrial(hr);
        JsonObject result = compute(age(u), male, sbp, treated, yes(req.param("smoke", "否")),
                yes(req.param("diabetes", "否")), yes(req.param("leftVentricularHypertrophy", "否")), af);
        String ox = Json.str(WatchHandlers.latest(imei, MonitoringHandlers.OXYGEN, "%"), "dataString");
        double oxygen = num(ox);

        JsonArray tests = new JsonArray();
        boolean bpHigh = sbp >= 140 || dbp >= 90;
        tests.add(testItem("血压", (int) sbp + "/" + (int) dbp, "mmHg", bpHigh,
                bpHigh ? "血压偏高，是脑卒中最重要的危险因素" : "血压正常"));
        boolean hrOver = hr > 100 || (hr > 0 && hr < 60);
        tests.add(testItem("心率", String.valueOf((int) hr), "次/分", hrOver, hrOver ? "心率异常" : "心率正常"));
        boolean oxLow = oxygen > 0 && oxygen < 95;
        tests.add(testItem("血氧", ox.isEmpty() ? "--" : ox, "%", oxLow, oxLow ? "血氧偏低" : "血氧正常"));
        tests.add(testItem("房颤", af ? "有" : "无", "", af, af ? "疑似房颤，请就医确认" : "未见房颤"));

        JsonArray report = new JsonArray();
        report.add(Json.obj("name", "风险等级", "value", Json.str(result, "grade")));
        report.add(Json.obj("name", "评估评分", "value", Json.str(result, "score")));
        report.add(Json.obj("name", "十年风险指数", "value", Json.str(result, "riskIndex")));
        report.add(Json.obj("name", "年龄", "value", String.valueOf(age(u))));
        report.add(Json.obj("name", "吸烟", "value", req.param("smoke", "否")));
        report.add(Json.obj("name", "糖尿病", "value", req.param("diabetes", "否")));
        report.add(Json.obj("name", "左心室肥厚", "value", req.param("leftVentricularHypertrophy", "否")));
        report.add(Json.obj("name", "高血压治疗", "value", treated ? "是" : "否"));

        JsonObject rec = Json.copy(result);
        rec.addProperty("userId", userId);
        rec.addProperty("imei", imei);
        rec.addProperty("isHave", isHave);
        rec.addProperty("queId", queId);
        rec.addProperty("dateCreate", SharedHandlers.now());
        rec.addProperty("sbp", String.valueOf((int) sbp));
        rec.addProperty("dbp", String.valueOf((int) dbp));
        rec.addProperty("heartRate", String.valueOf((int) hr));
        rec.addProperty("bloodOxygen", ox);
        rec.addProperty("atrialFibrillation", af ? "有" : "无");
        rec.addProperty("recordName", "0".equals(isHave) ? "脑卒中复发风险评估" : "脑卒中发病风险评估");
        rec.addProperty("pic", "http://files.example/group1/stroke/report.png");
        rec.addProperty("wearUrl", "http://files.example/group1/stroke/wear.png");
        rec.add("testDataList", tests);
        rec.add("report", report);
        rec = records().insert(rec);
        return Reply.ok("分析完成", reportData(rec));
    }

    static JsonObject reportData(JsonObject rec) {
        JsonObject d = Json.copy(rec);
        d.remove("userId");
        return d;
    }

    static Reply viewReport(Request req) {
        JsonObject rec = records().get(req.need("recordId"));
        if (rec == null) throw new Fail("1", "报告不存在");
        return Reply.ok(reportData(rec));
    }

    /** The newest report of a user on a watch, or null. */
    static JsonObject newestRecord(String userId, String imei) {
        JsonObject newest = null;
        for (JsonObject r : records().where("userId", userId)) {
            if (!imei.equals(Json.str(r, "imei"))) continue;
            if (newest == null || Json.str(r, "dateCreate").compareTo(Json.str(newest, "dateCreate")) >= 0) newest = r;
        }
        return newest;
    }

    /** What the watch screen shows of a report (NewestStrokeBean.DataBean). */
    static JsonObject summary(JsonObject r) {
        return Json.obj("recordId", Json.str(r, "recordId"), "grade", Json.str(r, "grade"),
                "riskIndex", Json.str(r, "riskIndex"), "score", Json.str(r, "score"),
                "dataCreate", Json.str(r, "dateCreate"), "wearUrl", Json.str(r, "wearUrl"),
                "recordName", Json.str(r, "recordName"), "max", Json.str(r, "max"),
                "isHave", Json.str(r, "isHave"), "color", Json.str(r, "color"));
    }

    static List<JsonObject> recordsOf(String userId, String imei, String isHave) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records().where("userId", userId)) {
            if (imei != null && !imei.isEmpty() && !imei.equals(Json.str(r, "imei"))) continue;
            if (isHave != null && !isHave.isEmpty() && !isHave.equals(Json.str(r, "isHave"))) continue;
            out.add(r);
        }
        out.sort((a, b) -> Json.str(b, "dateCreate").compareTo(Json.str(a, "dateCreate")));
        return out;
    }

    static Reply history(Request req) {
        JsonObject u = SharedHandlers.user(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : recordsOf(Json.str(u, "userId"), req.need("imei"), req.param("isHave", ""))) {
            out.add(Json.obj("recordId", Json.str(r, "recordId"), "name", Json.str(r, "recordName") + " " + Json.str(r, "grade"),
                    "pic", Json.str(r, "pic"), "dateCreate", Json.str(r, "dateCreate"), "grade", Json.str(r, "grade")));
        }
        return Reply.ok(out);
    }

    static String pct(int part, int total) {
        return total == 0 ? "0" : String.format("%.1f", part * 100.0 / total);
    }

    /** condition: 0 today, 1 last week, 2 last month, 3 last year. Counts, shares and series of the reports in that period. */
    static Reply trend(Request req) {
        JsonObject u = SharedHandlers.user(req);
        int condition = req.intParam("condition", 3);
        Calendar from = Calendar.getInstance();
        if (condition == 0) {
            from.set(Calendar.HOUR_OF_DAY, 0);
            from.set(Calendar.MINUTE, 0);
            from.set(Calendar.SECOND, 0);
        } else if (condition == 1) {
            from.add(Calendar.DAY_OF_YEAR, -7);
        } else if (condition == 2) {
            from.add(Calendar.MONTH, -1);
        } else {
            from.add(Calendar.YEAR, -1);
        }
        String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(from.getTime());
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject r : recordsOf(Json.str(u, "userId"), req.need("imei"), req.param("isHave", ""))) {
            if (Json.str(r, "dateCreate").compareTo(since) >= 0) recs.add(0, r);
        }
        int low = 0, medium = 0, high = 0, afYes = 0;
        JsonArray bp = new JsonArray(), ox = new JsonArray(), hr = new JsonArray();
        for (JsonObject r : recs) {
            String g = Json.str(r, "grade");
            if ("高危".equals(g)) high++;
            else if ("中危".equals(g)) medium++;
            else low++;
            if ("有".equals(Json.str(r, "atrialFibrillation"))) afYes++;
            String date = Json.str(r, "dateCreate");
            double s = num(Json.str(r, "sbp")), d = num(Json.str(r, "dbp"));
            bp.add(Json.obj("createDate", date, "sbp", Json.str(r, "sbp"), "dbp", Json.str(r, "dbp"),
                    "sbpColor", s >= 140 ? HIGH_COLOR : NORMAL_COLOR, "dbpColor", d >= 90 ? HIGH_COLOR : NORMAL_COLOR,
                    "testCount", String.valueOf(recs.size())));
            if (!Json.str(r, "bloodOxygen").isEmpty()) {
                double o = num(Json.str(r, "bloodOxygen"));
                ox.add(Json.obj("createDate", date, "bloodOxygen", Json.str(r, "bloodOxygen"),
                        "bloodOxygenColor", o < 95 ? HIGH_COLOR : NORMAL_COLOR, "testCount", String.valueOf(recs.size())));
            }
            double h = num(Json.str(r, "heartRate"));
            hr.add(Json.obj("createDate", date, "heartRate", Json.str(r, "heartRate"),
                    "heartRateColor", h > 100 || h < 60 ? HIGH_COLOR : NORMAL_COLOR, "testCount", String.valueOf(recs.size())));
        }
        int n = recs.size();
        JsonObject dz = Json.obj("testCount", String.valueOf(n),
                "lowRisk", String.valueOf(low), "lowRiskColor", LOW_COLOR, "lowRiskbfb", pct(low, n),
                "mediumRisk", String.valueOf(medium), "mediumRiskColor", MEDIUM_COLOR, "mediumRiskbfb", pct(medium, n),
                "highRisk", String.valueOf(high), "highRiskColor", HIGH_COLOR, "highRiskbfb", pct(high, n));
        // The screen shows these values with "%" after them: shares of the reports, not counts.
        JsonObject af = Json.obj("testCount", String.valueOf(n), "fcYesValue", pct(afYes, n),
                "fcYesColor", HIGH_COLOR, "fcNoValue", pct(n - afYes, n), "fcNoColor", LOW_COLOR);
        return Reply.ok(Json.obj("dzgwzb", dz, "atrialFibrillation", af, "bloodPressure", bp,
                "bloodOxygen", ox, "heartRate", hr));
    }
}
