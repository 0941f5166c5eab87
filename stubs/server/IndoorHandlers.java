/* Stand-in for the app's server (not available here): the endpoints of part `indoor` (see jobs.md): the
   temperature and humidity self-test (questions in data/thQuestions.json, reports kept in
   data/thReports.json), its comfort findings and the house-germ disease risk computed from the season,
   room, people and readings, the readings of the temperature/humidity and air devices
   (data/envReadings.json) as lists and trends, the measurement trends the monitoring screens share, and
   the web page http://diag.example/humidityindex.
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class IndoorHandlers {
    /** Marks a question not answered in the content string and in the answers. */
    static final String UNSET = "10000";

    private IndoorHandlers() {
    }

    static Table reports() {
        return Store.table("thReports");
    }

    /** Readings of the environment devices: devCode, userId, indoorTemp, indoorHumidity, outdoorTemp, outdoorHumidity, HCHO, PM25, createTime. */
    static Table envReadings() {
        return Store.table("envReadings");
    }

    static void register(Router r) {
        r.api("getTemperatureAndHumidityProblem", IndoorHandlers::problems);
        r.api("saveTemperatureAndHumidityReport", IndoorHandlers::saveReport);
        r.api("getTemperatureAndHumidityReportList", IndoorHandlers::reportList);
        r.api("getTemperatureAndHumidityDetectionResult", IndoorHandlers::detectionResult);
        r.api("getDiseaseRiskIndexOfHouseGerms", IndoorHandlers::germRiskOfReport);
        r.api("getNewDiseaseRiskIndexOfHouseGerms", IndoorHandlers::germRiskOfValues);
        r.api("detailsOfTemperatureAndHumidity", IndoorHandlers::details);
        r.api("getDevHistoricalRecord", IndoorHandlers::devHistory);
        r.api("getNextBoxDevHistoricalRecord", IndoorHandlers::devHistory);
        r.api("getIntelligenceReportInfo", IndoorHandlers::intelligenceReportInfo);
        r.api("getNextBoxIntelligenceReportInfo", IndoorHandlers::deviceTrend);
        r.api("getReportInfoTime", MonitoringHandlers::reportInfoTime);
        r.on("diag.example", "/humidityindex", IndoorHandlers::humidityIndexPage);
    }

    // ---- questions and reports ----

    /** The six questions: [{name, aiTemperatureAndHumidityDO: [{id, name}]}]; the numeric ones list every value. */
    static Reply problems(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : Store.table("thQuestions").all()) {
            JsonArray options = new JsonArray();
            if (q.has("options")) {
                int i = 1;
                for (String o : MonitoringHandlers.strings(q, "options")) options.add(Json.obj("id", String.valueOf(i++), "name", o));
            } else {
                int from = q.get("from").getAsInt();
                int to = q.get("to").getAsInt();
                for (int v = from; v <= to; v++) options.add(Json.obj("id", String.valueOf(v - from + 1), "name", String.valueOf(v)));
            }
            out.add(Json.obj("id", Json.str(q, "id"), "name", Json.str(q, "name"), "unit", Json.str(q, "unit"),
                    "aiTemperatureAndHumidityDO", options));
        }
        return Reply.ok(out);
    }

    /** content: "season,room,people,indoorTemp,outdoorTemp,indoorHumidity" (the questions' order; "10000" = not answered); data = the report's id. */
    static Reply saveReport(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String[] p = req.need("content").split(",");
        if (p.length != 6) throw new Fail("1", "请回答全部6个问题");
        checkOption("季节", p[0]);
        checkOption("居住类型", p[1]);
        checkOption("居住人群", p[2]);
        for (int i = 3; i < 6; i++) {
            if (!UNSET.equals(p[i].trim()) && Double.isNaN(MonitoringHandlers.num(p[i]))) throw new Fail("1", "数值不正确: " + p[i]);
        }
        if (UNSET.equals(p[3].trim()) && UNSET.equals(p[5].trim())) throw new Fail("1", "室内温度和室内湿度至少选择一项");
        JsonObject row = reports().insert(Json.obj("userId", Json.str(u, "userId"), "addType", req.param("addType", "1"),
                "season", p[0].trim(), "typeOfLivingRoom", p[1].trim(), "livingCrowd", p[2].trim(),
                "outdoorTemperature", p[4].trim(), "indoorTemperature", p[3].trim(), "indoorHumidity", p[5].trim(),
                "createTime", SharedHandlers.now()));
        return Reply.ok("保存成功", Json.str(row, "id"));
    }

    static void checkOption(String question, String answer) {
        for (JsonObject q : Store.table("thQuestions").all()) {
            if (question.equals(Json.str(q, "name")) && !MonitoringHandlers.strings(q, "options").contains(answer.trim())) {
                throw new Fail("1", question + "不正确: " + answer);
            }
        }
    }

    static Reply reportList(Request req) {
        JsonObject u = SharedHandlers.user(req);
        List<JsonObject> out = reports().where("userId", Json.str(u, "userId"));
        out.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
        for (JsonObject r : out) r.addProperty("addTime", Json.str(r, "createTime"));
        return Reply.ok(out);
    }

    static JsonObject report(Request req) {
        JsonObject r = reports().get(req.need("dataId"));
        if (r == null) throw new Fail("1", "报告不存在");
        return r;
    }

    // ---- comfort findings ----

    /** Comfortable indoor temperature range of a season and room. */
    static double[] comfortTemp(String season, String room) {
        if ("婴幼儿室".equals(room)) return new double[]{22, 26};
        if ("冬".equals(season)) return new double[]{18, 24};
        if ("夏".equals(season)) return new double[]{22, 28};
        return new double[]{20, 26};
    }

    static final double[] COMFORT_HUMIDITY = {40, 60};

    static JsonObject comfortItem(String name, String value, String unit, double[] range, String what) {
        double v = MonitoringHandlers.num(value);
        int stage = v < range[0] ? 0 : v > range[1] ? 2 : 1;
        String[] words = {"偏低", "适宜", "偏高"};
        String speech = name + fmt(v) + unit + "，" + words[stage] + "（适宜范围" + fmt(range[0]) + "-" + fmt(range[1]) + unit + "）。"
                + (stage == 0 ? "建议" + (what.equals("温度") ? "适当取暖" : "使用加湿器") + "。"
                : stage == 2 ? "建议" + (what.equals("温度") ? "开窗通风或降低温度" : "开窗通风或除湿") + "。" : "请继续保持。");
        return Json.obj("name", name, "value", fmt(v) + unit, "section", "低,正常,高", "title", words[stage],
                "stageName", String.valueOf(stage), "speechcraft", speech);
    }

    static String fmt(double d) {
        return MonitoringHandlers.fmt(d);
    }

    /** A finding as the result list draws it: three bands (section "<lo,lo-hi,>hi", title "偏低,适宜,偏高"), the value without unit. */
    static JsonObject bandItem(String name, String value, String unit, double[] range, String what) {
        JsonObject o = comfortItem(name, value, unit, range, what);
        o.addProperty("value", fmt(MonitoringHandlers.num(value)));
        o.addProperty("section", "<" + fmt(range[0]) + "," + fmt(range[0]) + "-" + fmt(range[1]) + ",>" + fmt(range[1]));
        o.addProperty("title", "偏低,适宜,偏高");
        return o;
    }

    /** The report's header and one comfort finding per answered reading (室内外温度差: two bands, stageName 0 适宜 / 1 偏大). */
    static Reply detectionResult(Request req) {
        JsonObject r = report(req);
        List<JsonObject> content = new ArrayList<>();
        String season = Json.str(r, "season");
        String room = Json.str(r, "typeOfLivingRoom");
        if (!UNSET.equals(Json.str(r, "indoorTemperature"))) {
            content.add(bandItem("室内温度", Json.str(r, "indoorTemperature"), "℃", comfortTemp(season, room), "温度"));
        }
        if (!UNSET.equals(Json.str(r, "indoorHumidity"))) {
            content.add(bandItem("室内湿度", Json.str(r, "indoorHumidity"), "%", COMFORT_HUMIDITY, "湿度"));
        }
        if (!UNSET.equals(Json.str(r, "outdoorTemperature")) && !UNSET.equals(Json.str(r, "indoorTemperature"))) {
            double diff = Math.abs(MonitoringHandlers.num(Json.str(r, "indoorTemperature")) - MonitoringHandlers.num(Json.str(r, "outdoorTemperature")));
            JsonObject o = comfortItem("室内外温度差", fmt(diff), "℃", new double[]{0, 10}, "温度");
            o.addProperty("value", fmt(diff));
            o.addProperty("section", "<10,>10");
            o.addProperty("title", "适宜,偏大");
            o.addProperty("stageName", diff > 10 ? "1" : "0");
            content.add(o);
        }
        return Reply.ok(Json.obj("temperatureAndHumidity", r, "content", content));
    }

    // ---- house germs ----

    /** One germ's risk: stage 0 low, 1 medium, 2 high, from how many of its growth conditions hold. */
    static JsonObject germ(String name, String condition, boolean tempOk, boolean humOk, boolean sensitive) {
        int stage = (tempOk ? 1 : 0) + (humOk ? 1 : 0);
        if (sensitive && stage > 0 && stage < 2) stage++;
        String[] words = {"低", "中", "高"};
        JsonArray items = new JsonArray();
        items.add(Json.obj("name", "适宜生存条件", "value", condition, "stageName", String.valueOf(stage)));
        items.add(Json.obj("name", "风险等级", "value", words[stage] + "风险", "stageName", String.valueOf(stage)));
        items.add(Json.obj("name", "预防建议", "value", stage == 0 ? "当前环境不利于其繁殖" : "保持通风，控制室内温湿度，定期清洁",
                "stageName", String.valueOf(stage)));
        return Json.obj("name", name, "stageName", String.valueOf(stage), "data", items);
    }

    /** The diseases germs may cause at these readings, grouped by kind of germ. */
    static JsonObject germRisk(String season, String room, String crowd, String outdoorTemp, String indoorTemp,
                               String indoorHumidity, String outdoorHumidity) {
        double t = UNSET.equals(indoorTemp) ? MonitoringHandlers.num(outdoorTemp) : MonitoringHandlers.num(indoorTemp);
        double h = UNSET.equals(indoorHumidity) ? Double.NaN : MonitoringHandlers.num(indoorHumidity);
        boolean sensitive = crowd.contains("婴幼儿") || crowd.contains("老年") || crowd.contains("孕妇") || crowd.contains("儿童");
        boolean tKnown = !Double.isNaN(t);
        boolean hKnown = !Double.isNaN(h);
        JsonArray virus = new JsonArray();
        virus.add(germ("流感病毒（流行性感冒）", "温度低于18℃，湿度低于40%", tKnown && t < 18, hKnown && h < 40, sensitive));
        virus.add(germ("呼吸道合胞病毒（支气管炎）", "温度低于20℃，湿度低于45%", tKnown && t < 20, hKnown && h < 45, sensitive));
        JsonArray bacteria = new JsonArray();
        bacteria.add(germ("金黄色葡萄球菌（皮肤感染）", "温度25-37℃，湿度高于60%", tKnown && t >= 25 && t <= 37, hKnown && h > 60, sensitive));
        bacteria.add(germ("军团菌（军团病）", "温度25-42℃，湿度高于65%", tKnown && t >= 25 && t <= 42, hKnown && h > 65, sensitive));
        JsonArray mites = new JsonArray();
        mites.add(germ("尘螨（过敏性哮喘）", "温度20-30℃，湿度高于60%", tKnown && t >= 20 && t <= 30, hKnown && h > 60, sensitive));
        mites.add(germ("霉菌（过敏性鼻炎）", "温度20-35℃，湿度高于70%", tKnown && t >= 20 && t <= 35, hKnown && h > 70, sensitive));
        List<JsonObject> content = new ArrayList<>();
        content.add(Json.obj("name", "病毒类", "data", virus));
        content.add(Json.obj("name", "细菌类", "data", bacteria));
        content.add(Json.obj("name", "螨虫霉菌类", "data", mites));
        JsonObject th = Json.obj("season", season, "typeOfLivingRoom", room, "livingCrowd", crowd,
                "outdoorTemperature", outdoorTemp, "indoorTemperature", indoorTemp, "indoorHumidity", indoorHumidity,
                "outdoorHumidity", outdoorHumidity == null ? UNSET : outdoorHumidity);
        return Json.obj("content", content, "temperatureAndHumidity", th);
    }

    /** The germ risk of a saved report (dataId). */
    static Reply germRiskOfReport(Request req) {
        JsonObject r = report(req);
        return Reply.ok(germRisk(Json.str(r, "season"), Json.str(r, "typeOfLivingRoom"), Json.str(r, "livingCrowd"),
                Json.str(r, "outdoorTemperature"), Json.str(r, "indoorTemperature"), Json.str(r, "indoorHumidity"), null));
    }

    static String reading(Request req, String name) {
        String v = req.param(name, UNSET).trim();
        if (!UNSET.equals(v) && Double.isNaN(MonitoringHandlers.num(v))) throw new Fail("1", "参数" + name + "不是数字");
        return v;
    }

    /** The germ risk of readings posted directly (a device's values). */
    static Reply germRiskOfValues(Request req) {
        String indoorTemp = reading(req, "indoorTemp");
        String indoorHumidity = reading(req, "indoorHumidity");
        if (UNSET.equals(indoorTemp) && UNSET.equals(indoorHumidity)) throw new Fail("1", "缺少参数indoorTemp");
        return Reply.ok(germRisk(req.need("season"), req.need("residentialType"), req.need("crowd"),
                reading(req, "outdoorTemp"), indoorTemp, indoorHumidity, reading(req, "outdoorHumidity")));
    }

    /** The posted readings with their comfort findings (tempAndHumidityReportVOList). */
    static Reply details(Request req) {
        String season = req.need("season");
        String room = req.need("residentialType");
        String crowd = req.need("crowd");
        String indoorTemp = reading(req, "indoorTemp");
        String indoorHumidity = reading(req, "indoorHumidity");
        String outdoorTemp = reading(req, "outdoorTemp");
        String outdoorHumidity = reading(req, "outdoorHumidity");
        if (UNSET.equals(indoorTemp) && UNSET.equals(indoorHumidity)) throw new Fail("1", "缺少参数indoorTemp");
        List<JsonObject> list = new ArrayList<>();
        if (!UNSET.equals(indoorTemp)) list.add(comfortItem("室内温度", indoorTemp, "℃", comfortTemp(season, room), "温度"));
        if (!UNSET.equals(indoorHumidity)) list.add(comfortItem("室内湿度", indoorHumidity, "%", COMFORT_HUMIDITY, "湿度"));
        if (!UNSET.equals(outdoorTemp) && !UNSET.equals(indoorTemp)) {
            double diff = Math.abs(MonitoringHandlers.num(indoorTemp) - MonitoringHandlers.num(outdoorTemp));
            list.add(comfortItem("室内外温差", fmt(diff), "℃", new double[]{0, 10}, "温度"));
        }
        return Reply.ok(Json.obj("season", season, "residentialType", room, "crowd", crowd, "indoorTemp", indoorTemp,
                "indoorHumidity", indoorHumidity, "outdoorTemp", outdoorTemp, "outdoorHumidity", outdoorHumidity,
                "tempAndHumidityReportVOList", list));
    }

    // ---- device readings ----

    static List<JsonObject> envOf(String devCode) {
        List<JsonObject> out = envReadings().where("devCode", devCode);
        // readings the devices reported through part account's endpoint (table deviceReadings: sn, dateTime, pm25, hcho)
        for (JsonObject d : Store.table("deviceReadings").where("sn", devCode)) {
            JsonObject r = Json.copy(d);
            r.addProperty("devCode", devCode);
            r.addProperty("createTime", Json.str(d, "dateTime"));
            if (d.has("pm25")) r.addProperty("PM25", Json.str(d, "pm25"));
            if (d.has("hcho")) r.addProperty("HCHO", Json.str(d, "hcho"));
            out.add(r);
        }
        out.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
        return out;
    }

    /** A device's readings grouped by day, newest first; the app sends the page size as pageNum and the 0-based page as pageSize. */
    static Reply devHistory(Request req) {
        String devCode = req.need("devCode").trim();
        if (devCode.isEmpty()) throw new Fail("1", "缺少参数devCode");
        int size = req.intParam("pageNum", 10);
        int page = req.intParam("pageSize", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : envOf(devCode)) {
            JsonObject row = Json.copy(r);
            row.addProperty("addTime", Json.str(r, "createTime"));
            row.addProperty("temperature", Json.str(r, "indoorTemp"));
            row.addProperty("humidity", Json.str(r, "indoorHumidity"));
            row.addProperty("season", Json.str(r, "season").isEmpty() ? seasonOf(Json.str(r, "createTime")) : Json.str(r, "season"));
            row.addProperty("livingRoomType", Json.str(r, "residentialType").isEmpty() ? "普通住房" : Json.str(r, "residentialType"));
            row.addProperty("crowd", Json.str(r, "crowd").isEmpty() ? "成年人（18-60岁）" : Json.str(r, "crowd"));
            row.addProperty("outdoorTemperature", Json.str(r, "outdoorTemp"));
            JsonArray list = new JsonArray();
            String season = Json.str(row, "season");
            addValue(list, "10010", Json.str(r, "indoorTemp"), "℃", comfortTemp(season, Json.str(row, "livingRoomType")));
            addValue(list, "10011", Json.str(r, "indoorHumidity"), "%", COMFORT_HUMIDITY);
            addValue(list, "10017", Json.str(r, "outdoorTemp"), "℃", null);
            addValue(list, "10013", Json.str(r, "outdoorHumidity"), "%", null);
            addValue(list, "10019", Json.str(r, "HCHO"), "mg/m³", new double[]{0, 0.08});
            addValue(list, "10018", Json.str(r, "PM25"), "μg/m³", new double[]{0, 75});
            row.add("dataList", list);
            // the fields the measuring devices' history rows carry
            row.addProperty("eid", "60");
            row.addProperty("functionName", "室内温湿度");
            row.addProperty("functionType", "indoorTemp,indoorHumidity");
            row.addProperty("milliliter", Json.str(r, "indoorTemp") + "℃/" + Json.str(r, "indoorHumidity") + "%");
            JsonObject who = SharedHandlers.users().get(Json.str(r, "userId"));
            row.addProperty("userName", who == null ? "" : Json.str(who, "name"));
            rows.add(row);
        }
        if (rows.isEmpty()) {
            // a measuring device: the records it posted for this person
            String userId = req.param("userId", "");
            List<String> seen = new ArrayList<>();
            List<JsonObject> rs = MonitoringHandlers.readings().where("deviceCode", devCode);
            rs.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
            for (JsonObject r : rs) {
                if (!userId.isEmpty() && !userId.equals(Json.str(r, "userId")) && !userId.equals(Json.str(r, "ownerId"))) continue;
                if (seen.contains(Json.str(r, "recordId"))) continue;
                seen.add(Json.str(r, "recordId"));
                JsonObject row = DevicesHandlers.recordRow(Json.str(r, "recordId"));
                row.addProperty("createTime", Json.str(r, "createTime"));
                row.addProperty("addTime", Json.str(r, "createTime"));
                rows.add(row);
            }
        }
        List<JsonObject> pageRows = Json.page(rows, page + 1, size <= 0 ? 10 : size);
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject row : pageRows) {
            String day = Json.str(row, "createTime").substring(0, 10);
            if (!days.containsKey(day)) days.put(day, new JsonArray());
            days.get(day).add(row);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) {
            out.add(Json.obj("dataTime", e.getKey(), "date", e.getKey(), "data", e.getValue()));
        }
        return Reply.ok(out);
    }

    static String seasonOf(String time) {
        int month = time.length() >= 7 ? Integer.parseInt(time.substring(5, 7)) : 1;
        return month >= 3 && month <= 5 ? "春" : month >= 6 && month <= 8 ? "夏" : month >= 9 && month <= 11 ? "秋" : "冬";
    }

    /** One value of a device row (dataList): red when outside its comfort range. */
    /** One reading of a row: funcationType 10010 indoor temperature, 10011 indoor humidity, 10017 outdoor temperature,
        10013 outdoor humidity, 10019 HCHO, 10018 PM2.5; color as hex digits without '#'. */
    static void addValue(JsonArray list, String type, String value, String unit, double[] range) {
        if (value.isEmpty()) return;
        double v = MonitoringHandlers.num(value);
        boolean ok = range == null || Double.isNaN(v) || v >= range[0] && v <= range[1];
        list.add(Json.obj("funcationType", type, "img", "http://files.example/group1/device/" + type + ".png", "data", value,
                "unit", unit, "color", ok ? "00bc70" : "FC4C7A"));
    }

    static JsonObject series(List<JsonObject> rows, String field) {
        List<String> date = new ArrayList<>();
        List<String> value = new ArrayList<>();
        for (JsonObject r : rows) {
            if (Json.str(r, field).isEmpty()) continue;
            date.add(Json.str(r, "createTime"));
            value.add(Json.str(r, field));
        }
        return Json.obj("date", date, "value", value);
    }

    /** A device's series over the last `day` days, oldest first: temperatures, their difference, humidity, HCHO and PM2.5. */
    static Reply deviceTrend(Request req) {
        String devCode = req.need("devCode").trim();
        String from = MonitoringHandlers.since(req.param("day", "365"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : envOf(devCode)) if (Json.str(r, "createTime").compareTo(from) >= 0) rows.add(0, r);
        for (JsonObject r : rows) {
            double d = MonitoringHandlers.num(Json.str(r, "indoorTemp")) - MonitoringHandlers.num(Json.str(r, "outdoorTemp"));
            r.addProperty("temperatureDifference", Double.isNaN(d) ? "" : fmt(Math.round(d * 10) / 10.0));
        }
        return Reply.ok(Json.obj("indoorTemp", series(rows, "indoorTemp"), "outdoorTemp", series(rows, "outdoorTemp"),
                "temperatureDifference", series(rows, "temperatureDifference"),
                "indoorHumidity", series(rows, "indoorHumidity"), "outdoorHumidity", series(rows, "outdoorHumidity"),
                "HCHO", series(rows, "HCHO"), "PM25", series(rows, "PM25"), "hCHO", series(rows, "HCHO"), "pM25", series(rows, "PM25")));
    }

    /** A device's trend when a device code is given, else the person's measurement trend (MonitoringHandlers). */
    static Reply intelligenceReportInfo(Request req) {
        String devCode = req.param("devCode", "").trim();
        if (!devCode.isEmpty() && !envOf(devCode).isEmpty()) return deviceTrend(req);
        return MonitoringHandlers.reportInfo(req);
    }

    // ---- web page ----

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The humidity index page: the comfort ranges and the user's reports with their findings. */
    static Reply humidityIndexPage(Request req) {
        String userId = req.param("userId", "");
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>温湿度指数</title></head><body>");
        sb.append("<h1>温湿度指数</h1><p>室内适宜湿度：").append(fmt(COMFORT_HUMIDITY[0])).append("%-").append(fmt(COMFORT_HUMIDITY[1]))
                .append("%</p><ul>");
        for (String season : new String[]{"春", "夏", "秋", "冬"}) {
            double[] t = comfortTemp(season, "普通住房");
            sb.append("<li>").append(season).append("季适宜室内温度：").append(fmt(t[0])).append("-").append(fmt(t[1])).append("℃</li>");
        }
        sb.append("</ul>");
        List<JsonObject> mine = userId.isEmpty() ? new ArrayList<JsonObject>() : reports().where("userId", userId);
        mine.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
        sb.append("<h2>我的检测记录（").append(mine.size()).append("）</h2><table border=\"1\"><tr><th>时间</th><th>季节</th>")
                .append("<th>室内温度</th><th>室内湿度</th><th>结论</th></tr>");
        for (JsonObject r : mine) {
            String temp = Json.str(r, "indoorTemperature");
            String hum = Json.str(r, "indoorHumidity");
            String finding = "";
            if (!UNSET.equals(temp)) finding += "温度" + Json.str(comfortItem("温度", temp, "℃", comfortTemp(Json.str(r, "season"), Json.str(r, "typeOfLivingRoom")), "温度"), "title");
            if (!UNSET.equals(hum)) finding += (finding.isEmpty() ? "" : "，") + "湿度" + Json.str(comfortItem("湿度", hum, "%", COMFORT_HUMIDITY, "湿度"), "title");
            sb.append("<tr><td>").append(esc(Json.str(r, "createTime"))).append("</td><td>").append(esc(Json.str(r, "season")))
                    .append("</td><td>").append(UNSET.equals(temp) ? "--" : esc(temp) + "℃").append("</td><td>")
                    .append(UNSET.equals(hum) ? "--" : esc(hum) + "%").append("</td><td>").append(esc(finding)).append("</td></tr>");
        }
        sb.append("</table></body></html>");
        return Reply.text("text/html;charset=utf-8", sb.toString());
    }
}
