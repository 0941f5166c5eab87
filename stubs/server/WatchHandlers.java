/* Stand-in for the app's server (not available here): the endpoints of part `watch` (see jobs.md): the
   user's wrist watches (data/watches.json), their settings, latest health readings and steps, location,
   track, electronic fences, family numbers and SOS numbers. Most watch answers are
   {"resultCode":"0000","msg","data"}; a missing parameter or unknown watch answers resultCode "9999".
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class WatchHandlers {
    private WatchHandlers() {
    }

    /** Watches, keyed by "imei": userId, deviceMobileNo, fallingAlarm (Y/N), battery, ewReceiver, intervals. */
    static Table watches() {
        return Store.table("watches", "imei");
    }

    /** Positions a watch reported: imei, lat, lon, encloAddress, createTime (seed: data/watchTrack.json). */
    static Table track() {
        return Store.table("watchTrack");
    }

    /** Daily steps of a watch: imei, day, steps (seed: data/watchSteps.json). */
    static Table steps() {
        return Store.table("watchSteps");
    }

    static Table fences() {
        return Store.table("watchFences");
    }

    static Table familyNumbers() {
        return Store.table("watchFamilyNumbers");
    }

    static Table sos() {
        return Store.table("watchSos");
    }

    static void register(Router r) {
        r.api("getSwitchWristwatch", WatchHandlers::switchWristwatch);
        r.api("getWristWatchInfo", watch(WatchHandlers::wristWatchInfo));
        r.api("getElQuantity", watch(WatchHandlers::elQuantity));
        r.api("getEwReceiver", watch(WatchHandlers::ewReceiver));
        r.api("getHealthIntervalSet", watch(WatchHandlers::healthIntervalSet));
        r.api("getDevicePhoneNumber", watch(WatchHandlers::devicePhoneNumber));
        r.api("getCallPolice", watch(WatchHandlers::callPolice));
        r.api("getWristWatchRestore", watch(WatchHandlers::restore));
        r.api("getWatchHealthData", watch(WatchHandlers::healthData));
        r.api("getWatchSteps", watch(WatchHandlers::watchSteps));
        r.api("getNewestStroke", WatchHandlers::newestStroke);
        r.api("getDistance", watch(WatchHandlers::distance));
        r.api("getSendWristWatchLocation", watch(WatchHandlers::sendLocation));
        r.api("getTraTime", watch(WatchHandlers::traTime));
        r.api("getTrackPlayback", watch(WatchHandlers::trackPlayback));
        r.api("getElectronicFence", watch(WatchHandlers::addFence));
        r.api("getEnclosureUpdate", WatchHandlers::updateFence);
        r.api("getEnclosureList", WatchHandlers::fenceList);
        r.api("getEnclosureRemove", WatchHandlers::removeFence);
        r.api("getFamilyNumbers", WatchHandlers::familyNumberList);
        r.api("getNewFamilyNumber", watch(WatchHandlers::newFamilyNumber));
        r.api("getFamilyNumberUpdate", watch(WatchHandlers::updateFamilyNumber));
        r.api("getFamilyNumberDel", watch(WatchHandlers::deleteFamilyNumber));
        r.api("getFamilyNumberBatch", watch(WatchHandlers::familyNumberBatch));
        r.api("getSosList", watch(WatchHandlers::sosList));
        r.api("getSosSet", watch(WatchHandlers::sosSet));
    }

    // ---- answers in the watch platform's shape ----

    /** A Fail inside answers {"resultCode": "9999", "msg"}. */
    static Handler watch(final Handler h) {
        return req -> {
            try {
                return h.handle(req);
            } catch (Fail f) {
                return Reply.json(Json.obj("resultCode", "9999", "msg", f.getMessage()));
            }
        };
    }

    static Reply wOk(String msg, Object data) {
        JsonObject o = Json.obj("resultCode", "0000", "msg", msg);
        if (data != null) o.add("data", Json.tree(data));
        return Reply.json(o);
    }

    /** {"resultCode":"0000","data":{"code":"0000","msg"}}: a command the watch accepted. */
    static Reply accepted(String msg) {
        return wOk(msg, Json.obj("code", "0000", "msg", msg));
    }

    /** The watch named by a parameter (needed). */
    static JsonObject watchOf(Request req, String param) {
        String imei = req.need(param);
        JsonObject w = watches().get(imei);
        if (w == null) throw new Fail("1", "设备不存在: " + imei);
        return w;
    }

    static String imeiOf(Request req) {
        return Json.str(watchOf(req, "imei"), "imei");
    }

    // ---- the user's watches ----

    /** {"code":"0","data":{"goShop","goBind","watchList":[{"deviceCode",...}]}} */
    static Reply switchWristwatch(Request req) {
        JsonObject u = SharedHandlers.user(req);
        JsonArray list = new JsonArray();
        for (JsonObject w : watches().where("userId", Json.str(u, "userId"))) {
            list.add(Json.obj("deviceCode", Json.str(w, "imei"), "deviceName", Json.str(w, "name"),
                    "userId", Json.str(w, "userId")));
        }
        return Reply.ok(Json.obj("goShop", "http://" + Router.API_HOST + "/shopping", "goBind", list.size() == 0 ? "1" : "0",
                "watchList", list));
    }

    static Reply wristWatchInfo(Request req) {
        JsonObject w = watchOf(req, "imei");
        JsonObject content = Json.obj("imei", Json.str(w, "imei"), "fallingAlarm", Json.str(w, "fallingAlarm"),
                "deviceMobileNo", Json.str(w, "deviceMobileNo"), "name", Json.str(w, "name"));
        return wOk("成功", Json.obj("code", "0000", "msg", "成功", "content", content));
    }

    static Reply elQuantity(Request req) {
        JsonObject w = watchOf(req, "imei");
        return wOk("成功", Json.str(w, "battery"));
    }

    /** The early-warning receivers: data is a list whose first entry is the receivers' names. */
    static Reply ewReceiver(Request req) {
        JsonObject w = watchOf(req, "imei");
        String receiver = Json.str(w, "ewReceiver");
        if (receiver.isEmpty()) {
            JsonObject owner = SharedHandlers.users().get(Json.str(w, "userId"));
            receiver = owner == null ? "" : Json.str(owner, "name");
        }
        List<String> data = new ArrayList<>();
        data.add(receiver);
        return wOk("成功", data);
    }

    /** Measuring interval of a type (minutes), kept on the watch. */
    static Reply healthIntervalSet(Request req) {
        String imei = imeiOf(req);
        String type = req.need("type");
        int interval = req.intParam("interval", -1);
        if (interval <= 0) throw new Fail("1", "监测频率必须大于0");
        watches().update(imei, Json.obj("interval" + type, String.valueOf(interval)));
        return wOk("设置成功", null);
    }

    static Reply devicePhoneNumber(Request req) {
        String imei = imeiOf(req);
        String phone = req.need("deviceMobileNo").trim();
        if (!phone.matches("1\\d{10}")) throw new Fail("1", "手机号格式不正确");
        watches().update(imei, Json.obj("deviceMobileNo", phone));
        return wOk("设置成功", null);
    }

    static Reply callPolice(Request req) {
        String imei = imeiOf(req);
        String on = req.need("fallingAlarm");
        if (!on.equals("Y") && !on.equals("N")) throw new Fail("1", "fallingAlarm只能是Y或N");
        watches().update(imei, Json.obj("fallingAlarm", on));
        return wOk("Y".equals(on) ? "跌倒报警已开启" : "跌倒报警已关闭", null);
    }

    /** Factory settings: alarm off, intervals and fences cleared, family numbers kept. */
    static Reply restore(Request req) {
        String imei = imeiOf(req);
        JsonObject w = watches().get(imei);
        JsonObject changes = Json.obj("fallingAlarm", "N");
        for (String key : w.keySet()) if (key.startsWith("interval")) changes.addProperty(key, "");
        watches().update(imei, changes);
        for (JsonObject f : fences().where("deviceCode", imei)) fences().remove(Json.str(f, "id"));
        return accepted("恢复出厂设置成功");
    }

    // ---- readings ----

    /** The newest reading of a type from this watch, as {id, dataString, unit, fucationType}. */
    static JsonObject latest(String imei, String type, String unit) {
        JsonObject newest = null;
        for (JsonObject r : MonitoringHandlers.readings().where("deviceCode", imei)) {
            if (!type.equals(Json.str(r, "funcationType"))) continue;
            if (newest == null || Json.str(r, "createTime").compareTo(Json.str(newest, "createTime")) >= 0) newest = r;
        }
        JsonObject t = MonitoringHandlers.types().get(type);
        return Json.obj("id", newest == null ? "" : Json.str(newest, "recordId"),
                "dataString", newest == null ? "" : Json.str(newest, "value"),
                "unit", newest == null ? unit : Json.str(newest, "unit"),
                "fucationType", type, "name", t == null ? "" : Json.str(t, "name"),
                "img", "http://files.example/group1/watch/" + type + ".png",
                "createTime", newest == null ? "" : Json.str(newest, "createTime"),
                "addTime", newest == null ? "" : Json.str(newest, "createTime"));
    }

    static Reply healthData(Request req) {
        String imei = imeiOf(req);
        return Reply.json(Json.obj("resultCode", "0000", "detailCode", "0000", "msg", "成功", "data", Json.obj(
                "sdp", latest(imei, MonitoringHandlers.SYSTOLIC, "mmHg"),
                "dbp", latest(imei, MonitoringHandlers.DIASTOLIC, "mmHg"),
                "heartRate", latest(imei, MonitoringHandlers.HEART_RATE, "次/分"),
                "oxygen", latest(imei, MonitoringHandlers.OXYGEN, "%"),
                "temperature", latest(imei, MonitoringHandlers.TEMPERATURE, "℃"))));
    }

    /** Today's steps (or the newest day's): sport time and calories are computed from the steps. */
    static Reply watchSteps(Request req) {
        String imei = imeiOf(req);
        JsonObject newest = null;
        for (JsonObject s : steps().where("imei", imei)) {
            if (newest == null || Json.str(s, "day").compareTo(Json.str(newest, "day")) > 0) newest = s;
        }
        if (newest == null) return Reply.json(Json.obj("resultCode", "9999", "msg", "暂无运动数据"));
        int n = newest.get("steps").getAsInt();
        int minutes = n / 100;
        double kcal = Math.round(n * 0.04 * 10) / 10.0;
        return wOk("成功", Json.obj("steps", String.valueOf(n), "sportTime", minutes + "分钟",
                "heatConsumption", kcal + "千卡", "day", Json.str(newest, "day")));
    }

    /** The newest stroke report of the user for this watch: code "0" with data, "1" when none. */
    static Reply newestStroke(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String imei = req.need("imei");
        JsonObject newest = StrokeHandlers.newestRecord(Json.str(u, "userId"), imei);
        if (newest == null) return Reply.envelope("1", "暂无数据", null);
        return Reply.ok(StrokeHandlers.summary(newest));
    }

    // ---- location ----

    static JsonObject lastPosition(String imei) {
        JsonObject newest = null;
        for (JsonObject p : track().where("imei", imei)) {
            if (newest == null || Json.str(p, "createTime").compareTo(Json.str(newest, "createTime")) >= 0) newest = p;
        }
        return newest;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static double number(Request req, String name) {
        try {
            return Double.parseDouble(req.need(name).trim());
        } catch (NumberFormatException e) {
            throw new Fail("1", "参数" + name + "不是数字");
        }
    }

    /** {"data":{"phone","tWzaiEnclosureDO":{lat, lon, encloAddress, createTime, distance}}}: the watch's
        last position and its distance from the phone (lat, lon). */
    static Reply positionAnswer(Request req, String msg) {
        JsonObject w = watchOf(req, "imei");
        double lat = number(req, "lat");
        double lon = number(req, "lon");
        JsonObject p = lastPosition(Json.str(w, "imei"));
        if (p == null) throw new Fail("1", "暂无手表定位");
        double d = metres(lat, lon, Double.parseDouble(Json.str(p, "lat")), Double.parseDouble(Json.str(p, "lon")));
        JsonObject pos = Json.obj("lat", Json.str(p, "lat"), "lon", Json.str(p, "lon"),
                "encloAddress", Json.str(p, "encloAddress"), "createTime", Json.str(p, "createTime"),
                "distance", String.valueOf(Math.round(d)), "imei", Json.str(w, "imei"));
        return wOk(msg, Json.obj("phone", Json.str(w, "deviceMobileNo"), "tWzaiEnclosureDO", pos));
    }

    static Reply distance(Request req) {
        return positionAnswer(req, "成功");
    }

    /** Asks the watch to report its position (the request is kept) and answers the last one it reported. */
    static Reply sendLocation(Request req) {
        Store.table("watchLocateRequests").insert(Json.obj("imei", req.need("imei"), "lat", req.param("lat", ""),
                "lon", req.param("lon", ""), "time", SharedHandlers.now()));
        return positionAnswer(req, "定位指令已发送");
    }

    /** The days that have track points, newest first. */
    static Reply traTime(Request req) {
        String imei = imeiOf(req);
        List<String> days = new ArrayList<>();
        for (JsonObject p : track().where("imei", imei)) {
            String day = Json.str(p, "createTime").substring(0, 10);
            if (!days.contains(day)) days.add(day);
        }
        if (days.isEmpty()) throw new Fail("1", "暂无轨迹");
        days.sort(java.util.Collections.reverseOrder());
        return wOk("成功", days);
    }

    static Reply trackPlayback(Request req) {
        String imei = imeiOf(req);
        String day = req.need("traTime");
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject p : track().where("imei", imei)) {
            if (Json.str(p, "createTime").startsWith(day)) points.add(p);
        }
        if (points.isEmpty()) throw new Fail("1", day + "暂无轨迹");
        points.sort((a, b) -> Json.str(a, "createTime").compareTo(Json.str(b, "createTime")));
        return wOk("成功", points);
    }

    // ---- electronic fences ----

    static JsonObject fenceFields(Request req) {
        String imei = Json.str(watchOf(req, "deviceCode"), "imei");
        String name = req.need("encloName").trim();
        String distance = req.need("distance").replaceAll("[^0-9.]", "");
        if (distance.isEmpty()) throw new Fail("1", "围栏半径不正确");
        return Json.obj("deviceCode", imei, "encloName", name, "distance", distance,
                "encloAddress", req.need("encloAddress"), "lat", req.need("lat"), "lon", req.need("lon"));
    }

    static Reply addFence(Request req) {
        JsonObject f = fenceFields(req);
        f.addProperty("createTime", SharedHandlers.now());
        fences().insert(f);
        return wOk("添加成功", null);
    }

    static Reply updateFence(Request req) {
        String id = req.need("id");
        if (fences().get(id) == null) throw new Fail("1", "围栏不存在");
        fences().update(id, fenceFields(req));
        return Reply.ok("修改成功", null);
    }

    static Reply fenceList(Request req) {
        String imei = imeiOf(req);
        return Reply.ok(fences().where("deviceCode", imei));
    }

    static Reply removeFence(Request req) {
        if (!fences().remove(req.need("id"))) throw new Fail("1", "围栏不存在");
        return Reply.ok("删除成功", null);
    }

    // ---- family numbers and SOS ----

    static Reply familyNumberList(Request req) {
        String imei = imeiOf(req);
        return Reply.ok(familyNumbers().where("deviceCode", imei));
    }

    static boolean hasFamilyNumber(String imei, String mobile) {
        for (JsonObject f : familyNumbers().where("deviceCode", imei)) {
            if (Json.str(f, "mobile").equals(mobile.trim())) return true;
        }
        return false;
    }

    static JsonObject addFamilyNumber(String imei, String name, String mobile) {
        if (name.trim().isEmpty()) throw new Fail("1", "请输入姓名");
        if (!mobile.trim().matches("1\\d{10}")) throw new Fail("1", "手机号格式不正确: " + mobile);
        if (hasFamilyNumber(imei, mobile)) throw new Fail("1", "该号码已存在: " + mobile);
        return familyNumbers().insert(Json.obj("deviceCode", imei, "familyName", name.trim(), "mobile", mobile.trim(),
                "createTime", SharedHandlers.now()));
    }

    /** data: the new number's id (CreateNewFamilyNumberBean reads data as a string). */
    static Reply newFamilyNumber(Request req) {
        String imei = imeiOf(req);
        JsonObject f = addFamilyNumber(imei, req.need("name"), req.need("mobileNo"));
        return wOk("添加成功", Json.str(f, "id"));
    }

    static Reply updateFamilyNumber(Request req) {
        imeiOf(req);
        String id = req.need("familyNumberId");
        if (familyNumbers().get(id) == null) throw new Fail("1", "亲情号码不存在");
        String mobile = req.need("mobileNo").trim();
        if (!mobile.matches("1\\d{10}")) throw new Fail("1", "手机号格式不正确");
        familyNumbers().update(id, Json.obj("familyName", req.need("name").trim(), "mobile", mobile));
        return wOk("修改成功", id);
    }

    static Reply deleteFamilyNumber(Request req) {
        imeiOf(req);
        if (!familyNumbers().remove(req.need("familyNumberId"))) throw new Fail("1", "亲情号码不存在");
        return accepted("删除成功");
    }

    static JsonArray listParam(Request req) {
        JsonElement e;
        try {
            e = Json.parse(req.need("list"));
        } catch (RuntimeException bad) {
            throw new Fail("1", "list不是JSON数组");
        }
        if (!e.isJsonArray() || e.getAsJsonArray().size() == 0) throw new Fail("1", "list为空");
        return e.getAsJsonArray();
    }

    /** list: [{imei, name, mobileNo}, ...] from the phone's contacts. */
    static Reply familyNumberBatch(Request req) {
        JsonArray list = listParam(req);
        int added = 0;
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            String imei = Json.str(c, "imei");
            if (watches().get(imei) == null) throw new Fail("1", "设备不存在: " + imei);
            // The screen sends every ticked number, and it ticks the watch's numbers already there.
            if (hasFamilyNumber(imei, Json.str(c, "mobileNo"))) continue;
            addFamilyNumber(imei, Json.str(c, "name"), Json.str(c, "mobileNo"));
            added++;
        }
        return accepted("已添加" + added + "个亲情号码");
    }

    static Reply sosList(Request req) {
        String imei = imeiOf(req);
        return wOk("成功", sos().where("imei", imei));
    }

    /** list: [{imei, name, mobileNo}, ...]: replaces the watch's SOS numbers (at most 3, the screen's three rows). */
    static Reply sosSet(Request req) {
        JsonArray list = listParam(req);
        if (list.size() > 3) throw new Fail("1", "最多设置3个SOS号码");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            String imei = Json.str(c, "imei");
            if (watches().get(imei) == null) throw new Fail("1", "设备不存在: " + imei);
            String mobile = Json.str(c, "mobileNo").trim();
            if (!mobile.matches("1\\d{10}")) throw new Fail("1", "手机号格式不正确: " + mobile);
            rows.add(Json.obj("imei", imei, "familyName", Json.str(c, "name"), "mobile", mobile));
        }
        String imei = Json.str(rows.get(0), "imei");
        for (JsonObject old : sos().where("imei", imei)) sos().remove(Json.str(old, "id"));
        for (JsonObject row : rows) sos().insert(row);
        return wOk("设置成功", null);
    }
}
