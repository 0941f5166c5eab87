/* Stand-in for the app's server (not available here): the endpoints of part `devices` (see jobs.md): the
   device types (data/deviceTypes.json), the equipment catalogue with its makers (data/equipmentCatalog.json),
   the networked devices that exist (data/iotDevices.json), the devices users bound (data/userDevices.json)
   with the family members bound to them, gateways and their sub-devices, readings posted by devices
   (stored with MonitoringHandlers' readings, tagged with the device), their history and reports, the
   user's family list and the Bluetooth instructions (data/bluetoothExplain.json).
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DevicesHandlers {
    private DevicesHandlers() {
    }

    static Table deviceTypes() {
        return Store.table("deviceTypes");
    }

    static Table catalog() {
        return Store.table("equipmentCatalog");
    }

    static Table iotDevices() {
        return Store.table("iotDevices", "deviceCode");
    }

    /** The devices table that got this part's seed (a new one after a reset of the store). */
    private static Table seeded;

    /**
     * Devices users bound: the table "devices" that part account's endpoints share (userId, sn, eid, name, img,
     * deviceModel, nodeType, deviceProtocol, deviceKey, deviceSecret, productSecret, isLowPower, addTime, userA and
     * userB: the people measured on side A / B), plus kind (sn, iot, bluetooth, catalog), equipmentId,
     * equipmentName, equipmentModel, addDate and gatewayCode. This part's own seed is data/userDevices.json.
     */
    static synchronized Table devices() {
        Table t = Store.table("devices");
        if (seeded != t) {
            seeded = t;
            JsonElement seed = Store.data("userDevices.json");
            if (seed != null) {
                for (JsonElement e : seed.getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject();
                    row.remove("id");
                    t.insert(newDevice(row));
                }
            }
        }
        return t;
    }

    /** Fills in the names part account reads (name, deviceModel, addTime, userA/userB, img, keys) from this part's. */
    static JsonObject newDevice(JsonObject d) {
        JsonObject o = Json.copy(d);
        String sn = Json.str(d, "sn");
        JsonObject iot = iotDevices().get(sn);
        if (!o.has("name")) o.addProperty("name", Json.str(d, "equipmentName"));
        if (!o.has("deviceModel")) o.addProperty("deviceModel", Json.str(d, "equipmentModel"));
        if (!o.has("addTime")) o.addProperty("addTime", Json.str(d, "addDate"));
        if (!o.has("userA")) o.addProperty("userA", "");
        if (!o.has("userB")) o.addProperty("userB", "");
        // "0" a sub-device that reports through its gateway, "" a device that connects by itself
        if (!o.has("isLowPower")) o.addProperty("isLowPower", Json.str(d, "gatewayCode").isEmpty() ? "" : "0");
        if (iot != null) {
            o.addProperty("img", Json.str(iot, "img"));
            o.addProperty("nodeType", Json.str(iot, "nodeType"));
            o.addProperty("deviceProtocol", Json.str(iot, "deviceProtocol"));
            o.addProperty("deviceKey", Json.str(iot, "productKey"));
            o.addProperty("deviceSecret", Json.str(iot, "deviceSecret"));
            o.addProperty("productSecret", Json.str(iot, "productSecret"));
        }
        o.remove("presslist");
        return o;
    }

    static void register(Router r) {
        devices();
        r.api("getDeviceSelfList", DevicesHandlers::deviceSelfList);
        r.api("getdevicelist", DevicesHandlers::deviceListNew);
        r.api("getManufactor", DevicesHandlers::manufactors);
        r.api("getBlueToothAquipmentList", DevicesHandlers::bluetoothCatalog);
        r.api("bluetoothShuoMing", DevicesHandlers::bluetoothExplain);
        r.api("getAquipmentList", DevicesHandlers::aquipmentList);
        r.api("getAquipmentListInfo", DevicesHandlers::aquipmentInfo);
        r.api("addAquipment", DevicesHandlers::addAquipment);
        r.api("getUserAquipmentList", DevicesHandlers::userAquipmentList);
        r.api("getUserAquipmentListInfo", DevicesHandlers::userAquipmentInfo);
        r.api("userBindingDevice", DevicesHandlers::bindMember);
        r.api("delshebei", DevicesHandlers::deleteDevice);
        r.api("healthrecordgetUserList", DevicesHandlers::familyList);
        r.api("getAddAquipment", DevicesHandlers::addDevice);
        r.api("getZhiNengDeviceList", DevicesHandlers::zhiNengDeviceList);
        r.api("getUserAquipmentListNew", DevicesHandlers::userAquipmentListNew);
        r.api("getShouBiao", DevicesHandlers::addWatch);
        r.api("addBluetoothEquipment", DevicesHandlers::addBluetoothEquipment);
        r.api("getBluetoothEquipment", DevicesHandlers::bluetoothEquipment);
        r.api("addBluetoothData", DevicesHandlers::addBluetoothData);
        r.api("getInPutXueYa", DevicesHandlers::inputBloodPressure);
        r.api("getInPutXueTang", SharedHandlers.header(DevicesHandlers::inputBloodSugar));
        r.api("getInPutNiaoSuan", SharedHandlers.header(DevicesHandlers::inputUricAcid));
        r.api("getInPutXueZhi", SharedHandlers.header(DevicesHandlers::inputBloodFat));
        r.api("getxueyang", DevicesHandlers::inputWatch);
        r.api("getReportType", DevicesHandlers::reportTypes);
        r.api("getReportList", SharedHandlers.header(DevicesHandlers::reportList));
        r.api("delReport", DevicesHandlers::deleteReport);
        r.api("lishijilulist", DevicesHandlers::deviceHistory);
        r.api("zhidingyonghu", SharedHandlers.header(DevicesHandlers::assignRecord));
        r.api("getshebeijianceshuju", DevicesHandlers::latestOfDevice);
        r.api("getRecordList", DevicesHandlers::recordList);
        r.api("getRightOffTesting", DevicesHandlers::rightOffTesting);
        r.api("getDeviceDetails", DevicesHandlers::deviceDetails);
        r.api("getUserBindDeviceList", DevicesHandlers::userBindDeviceList);
        r.api("searchDevice", DevicesHandlers::searchDevice);
        r.api("getUserIdGatewayList", DevicesHandlers::gatewayList);
        r.api("saveGatewayDeviceRelationship", DevicesHandlers::saveGatewayRelationship);
        r.api("getGatewaySubEquipment", DevicesHandlers::gatewaySubEquipment);
        r.api("gatewayDeviceAnalysis", DevicesHandlers::gatewayDeviceAnalysis);
    }

    // ---- rows ----

    static String userId(Request req) {
        return Json.str(SharedHandlers.user(req), "userId");
    }

    /** A device as the lists show it, under every name the screens read. */
    static JsonObject deviceRow(JsonObject d) {
        JsonObject o = Json.copy(d);
        String sn = Json.str(d, "sn").isEmpty() ? Json.str(d, "deviceCode") : Json.str(d, "sn");
        JsonObject iot = iotDevices().get(sn);
        JsonObject cat = Json.str(d, "equipmentId").isEmpty() ? null : catalog().get(Json.str(d, "equipmentId"));
        JsonObject type = deviceTypes().get(Json.str(d, "eid"));
        String name = Json.str(d, "equipmentName").isEmpty() ? Json.str(d, "name") : Json.str(d, "equipmentName");
        String img = iot != null ? Json.str(iot, "img") : cat != null ? Json.str(cat, "picture") : type != null ? Json.str(type, "img")
                : Json.str(d, "img");
        o.addProperty("sn", sn);
        o.addProperty("deviceCode", sn);
        o.addProperty("deviceid", sn);
        o.addProperty("equipmentSn", sn);
        o.addProperty("imei", sn);
        o.addProperty("name", name);
        o.addProperty("devicename", name);
        o.addProperty("deviceName", name);
        o.addProperty("pressureName", type != null ? Json.str(type, "typeName") : name);
        o.addProperty("typeName", type != null ? Json.str(type, "typeName") : name);
        o.addProperty("deviceModel", Json.str(d, "equipmentModel").isEmpty() ? Json.str(d, "deviceModel") : Json.str(d, "equipmentModel"));
        o.addProperty("equipmentName", name);
        if (!o.has("addDate")) o.addProperty("addDate", Json.str(d, "addTime"));
        o.addProperty("img", img);
        o.addProperty("picture", img);
        o.addProperty("deviceImg", img);
        o.addProperty("equipmentImg", img);
        o.addProperty("funcationType", iot != null ? Json.str(iot, "funcationType") : cat != null ? Json.str(cat, "funcationType") : "");
        o.addProperty("nodeType", iot != null ? Json.str(iot, "nodeType") : Json.str(d, "nodeType").isEmpty() ? "0" : Json.str(d, "nodeType"));
        o.addProperty("type", iot != null ? Json.str(iot, "type") : Json.str(d, "eid"));
        // "0" online, "1" offline, as the screens read it (a device with readings in the last day is online)
        o.addProperty("isOrOffLine", online(sn) ? "0" : Json.str(d, "isOrOffLine").isEmpty() ? "1" : Json.str(d, "isOrOffLine"));
        o.addProperty("isLowPower", Json.str(d, "gatewayCode").isEmpty() ? Json.str(d, "isLowPower") : "0");
        o.addProperty("isOrNoDev", "1");
        if (!o.has("status")) o.addProperty("status", "1");
        if (!o.has("deviceProtocol")) o.addProperty("deviceProtocol", "");
        if (!o.has("deviceKey")) o.addProperty("deviceKey", "");
        if (!o.has("deviceSecret")) o.addProperty("deviceSecret", "");
        if (!o.has("productSecret")) o.addProperty("productSecret", "");
        if (!o.has("purchaseAddress")) o.addProperty("purchaseAddress", "");
        // a networked measuring device (not a gateway) takes the 重新检测 command (rightOffTesting)
        o.addProperty("isIssueInstructions", iot != null && !"1".equals(Json.str(iot, "nodeType")) ? "1" : "0");
        JsonArray imgs = new JsonArray();
        imgs.add(Json.obj("identification", Json.str(o, "deviceModel"), "isOrNo", "1", "img", img));
        o.add("imgList", imgs);
        o.addProperty("equipmentid", Json.str(d, "equipmentId"));
        JsonArray press = new JsonArray();
        for (String side : new String[]{"userA", "userB"}) {
            String who = Json.str(d, side);
            if (who.isEmpty()) continue;
            String whoName = "";
            for (JsonObject m : familyOf(Json.str(d, "userId"))) if (who.equals(Json.str(m, "id"))) whoName = Json.str(m, "name");
            press.add(Json.obj("id", who, "name", whoName, "uType", side.equals("userA") ? "1" : "2"));
        }
        o.add("presslist", press);
        return o;
    }

    /** A device is online when it reported in the last day. */
    static boolean online(String sn) {
        String since = MonitoringHandlers.since("1");
        for (JsonObject e : IndoorHandlers.envReadings().where("devCode", sn)) {
            if (Json.str(e, "createTime").compareTo(since) >= 0) return true;
        }
        for (JsonObject r : MonitoringHandlers.readings().where("deviceCode", sn)) {
            if (Json.str(r, "createTime").compareTo(since) >= 0) return true;
        }
        return false;
    }

    static List<JsonObject> devicesOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : devices().where("userId", userId)) out.add(deviceRow(d));
        return out;
    }

    static JsonObject ownDevice(String userId, String id) {
        JsonObject d = devices().get(id);
        if (d == null || !userId.equals(Json.str(d, "userId"))) throw new Fail("1", "设备不存在");
        return d;
    }

    static JsonObject deviceBySn(String userId, String sn) {
        for (JsonObject d : devices().where("userId", userId)) {
            if (sn.equals(Json.str(d, "sn")) || sn.equals(Json.str(d, "deviceCode"))) return d;
        }
        return null;
    }

    // ---- catalogues ----

    /** A device type under the names the pickers read. */
    static JsonObject typeRow(JsonObject t) {
        JsonObject o = Json.copy(t);
        o.addProperty("equipmentTypeName", Json.str(t, "name"));
        o.addProperty("devicename", Json.str(t, "name"));
        o.addProperty("equipmentType", Json.str(t, "id"));
        o.addProperty("picture", Json.str(t, "img"));
        o.addProperty("extend2", Json.str(t, "img"));
        return o;
    }

    static Reply deviceSelfList(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : deviceTypes().all()) out.add(typeRow(t));
        return Reply.ok(Json.obj("aquipmentList", out));
    }

    static Reply deviceListNew(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : deviceTypes().all()) {
            JsonObject row = typeRow(t);
            List<JsonObject> models = new ArrayList<>();
            for (JsonObject c : catalog().where("eid", Json.str(t, "id"))) models.add(c);
            row.add("equipmentList", Json.tree(models));
            out.add(row);
        }
        return Reply.ok(Json.obj("aquipmentList", out));
    }

    /** The makers of a type of equipment with their models. */
    static Reply manufactors(Request req) {
        String type = req.need("equipmentType");
        Map<String, JsonArray> byMaker = new LinkedHashMap<>();
        for (JsonObject c : catalog().where("equipmentType", type)) {
            String maker = Json.str(c, "manufacturerName");
            if (!byMaker.containsKey(maker)) byMaker.put(maker, new JsonArray());
            JsonObject m = Json.copy(c);
            m.addProperty("equipmentImg", Json.str(c, "picture"));
            m.addProperty("addTime", "");
            byMaker.get(maker).add(m);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : byMaker.entrySet()) {
            list.add(Json.obj("manufacturerName", e.getKey(), "aiManufactorEquipmentDO", e.getValue()));
        }
        return Reply.ok(Json.obj("manufacturerNameList", list));
    }

    static Reply bluetoothCatalog(Request req) {
        return Reply.ok(catalog().where("equipmentType", "12"));
    }

    static Reply bluetoothExplain(Request req) {
        return Reply.ok(Json.obj("aiBluetoothExplainList", Store.table("bluetoothExplain").all()));
    }

    static Reply recordList(Request req) {
        return Reply.ok(MonitoringHandlers.categories().all());
    }

    // ---- the user's devices ----

    static List<JsonObject> ofEid(List<JsonObject> devices, String eid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : devices) if (eid.equals(Json.str(d, "eid"))) out.add(d);
        return out;
    }

    /** The catalogue (AquipmentList) and, for a user, the bound devices by type (bloodList, sugerList, fatList, watchList). */
    static Reply aquipmentList(Request req) {
        String userId = req.param("userId", "");
        List<JsonObject> mine = new ArrayList<>();
        if (!userId.isEmpty()) {
            if (SharedHandlers.users().get(userId) == null) throw new Fail("1", "用户不存在");
            mine = devicesOf(userId);
        }
        return Reply.ok(Json.obj("AquipmentList", catalog().all(), "bloodList", ofEid(mine, "1"), "sugerList", ofEid(mine, "2"),
                "fatList", ofEid(mine, "3"), "uricList", ofEid(mine, "4"), "watchList", ofEid(mine, "11")));
    }

    static JsonObject catalogItem(Request req) {
        JsonObject c = catalog().get(req.need("equipmentId"));
        if (c == null) throw new Fail("1", "设备不存在");
        return c;
    }

    static Reply aquipmentInfo(Request req) {
        JsonObject c = catalogItem(req);
        c.addProperty("notes", "适用于" + Json.str(c, "equipmentTypeName") + "，支持" + Json.str(c, "bindUserCount") + "人使用");
        return Reply.ok(Json.obj("AquipmentInfo", c));
    }

    /** Adds a catalogue device for the user: {blood: {id, sn, describe, picture, equipmentName, addDate, equipmentid}}. */
    static Reply addAquipment(Request req) {
        String userId = userId(req);
        JsonObject c = catalogItem(req);
        String sn = req.param("contentDetailed", "").split(",")[0];
        sn = sn.substring(sn.indexOf(':') + 1).trim(); // "SN码:OMR9200T55": the value of the first field
        if (sn.isEmpty()) sn = Json.str(c, "equipmentPrefix") + userId + "-" + devices().nextId();
        if (deviceBySn(userId, sn) != null) throw new Fail("1", "该设备已添加");
        JsonObject d = devices().insert(newDevice(Json.obj("userId", userId, "kind", "catalog", "eid", Json.str(c, "eid"), "sn", sn,
                "equipmentId", Json.str(c, "id"), "equipmentName", Json.str(c, "devicename"),
                "equipmentModel", Json.str(c, "equipmentModel"), "addDate", SharedHandlers.now(), "status", "1",
                "status", "1")));
        return Reply.ok("添加成功", Json.obj("blood", Json.obj("id", Json.str(d, "id"), "sn", sn,
                "describe", Json.str(c, "bindbescriptor"), "picture", Json.str(c, "picture"),
                "equipmentName", Json.str(c, "devicename"), "addDate", Json.str(d, "addDate"), "equipmentid", Json.str(d, "id"))));
    }

    static Reply userAquipmentList(Request req) {
        return Reply.ok(Json.obj("list", devicesOf(userId(req))));
    }

    /** A bound device with its members in slot A (FuserAquipment) and B (SuserAquipment). */
    static Reply userAquipmentInfo(Request req) {
        JsonObject d = devices().get(req.need("id"));
        if (d == null) throw new Fail("1", "设备不存在");
        JsonObject row = deviceRow(d);
        JsonObject data = Json.obj("AquipmentInfo", row);
        for (JsonElement p : row.getAsJsonArray("presslist")) {
            JsonObject m = p.getAsJsonObject();
            data.add("1".equals(Json.str(m, "uType")) ? "FuserAquipment" : "SuserAquipment", m);
        }
        return Reply.ok(data);
    }

    /** Binds a family member to a device's slot (uType 1 = A, 2 = B): {UserBindDev: {...}}. */
    static Reply bindMember(Request req) {
        String userId = userId(req);
        JsonObject d = ownDevice(userId, req.need("equipmentid"));
        String uType = req.need("uType");
        if (!"1".equals(uType) && !"2".equals(uType)) throw new Fail("1", "uType只能是1或2");
        String name = req.need("name").trim();
        JsonObject member = null;
        for (JsonObject m : familyOf(userId)) if (name.equals(Json.str(m, "name"))) member = m;
        if (member == null) throw new Fail("1", "家庭成员不存在: " + name);
        String side = "2".equals(uType) ? "userB" : "userA";
        devices().update(Json.str(d, "id"), Json.obj(side, Json.str(member, "id")));
        String sideName = "2".equals(uType) ? "B" : "A";
        JsonObject bound = Json.obj("id", Json.str(member, "id"), "name", name, "uType", uType, "sex", req.param("sex", ""),
                "dateofbirth", req.param("dateofbirth", ""), "gravida", req.param("gravida", ""), "equipmentid", Json.str(d, "id"),
                "bindTime", SharedHandlers.now(), "url", Json.str(deviceRow(d), "img"),
                "tips", name + "已绑定到" + sideName + "键",
                "remind", "测量时请按" + sideName + "键，数据将记录到" + name + "的健康档案");
        return Reply.ok("绑定成功", Json.obj("UserBindDev", bound));
    }

    static Reply deleteDevice(Request req) {
        String id = req.need("id");
        JsonObject d = devices().get(id);
        if (d == null) throw new Fail("1", "设备不存在");
        devices().remove(id);
        if ("11".equals(Json.str(d, "eid"))) WatchHandlers.watches().update(Json.str(d, "sn"), Json.obj("userId", ""));
        return Reply.ok("删除成功");
    }

    // ---- family ----

    /** The user and the family members, as the measuring screens pick them ({id, name, sex, ...}). */
    static List<JsonObject> familyOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject u = SharedHandlers.users().get(userId);
        if (u != null) {
            out.add(Json.obj("id", userId, "name", Json.str(u, "name").isEmpty() ? Json.str(u, "username") : Json.str(u, "name"),
                    "sex", Json.str(u, "sex"), "dateofbirth", Json.str(u, "birthday"), "gravida", "2",
                    "height", Json.str(u, "height"), "weight", Json.str(u, "weight"), "phone", Json.str(u, "phone"),
                    "remark", "本人", "userId", userId));
        }
        for (JsonObject m : MonitoringHandlers.members().where("userId", userId)) out.add(m);
        return out;
    }

    static Reply familyList(Request req) {
        return Reply.ok(Json.obj("list", familyOf(userId(req))));
    }

    // ---- adding devices ----

    /** eId + sn: binds a device of that type; byUserId + deviceCode: binds a networked device. */
    static Reply addDevice(Request req) {
        String userId = userId(req);
        if (req.has("deviceCode")) {
            String code = req.need("deviceCode").trim();
            JsonObject iot = iotDevices().get(code);
            if (iot == null) throw new Fail("1", "设备不存在: " + code);
            if (deviceBySn(userId, code) != null) throw new Fail("1", "该设备已绑定");
            for (JsonObject other : devices().where("deviceCode", code)) {
                if (!userId.equals(Json.str(other, "userId"))) throw new Fail("1", "该设备已被其他用户绑定");
            }
            String by = req.param("byUserId", userId);
            devices().insert(newDevice(Json.obj("userId", userId, "byUserId", by, "kind", "iot", "eid", Json.str(iot, "eid"), "sn", code,
                    "deviceCode", code, "equipmentName", Json.str(iot, "name"), "equipmentModel", Json.str(iot, "deviceModel"),
                    "addDate", SharedHandlers.now(), "status", "1", "gatewayCode", "")));
            return Reply.ok("绑定成功", "绑定成功");
        }
        String eid = req.need("eId");
        String sn = req.need("sn").trim();
        JsonObject type = deviceTypes().get(eid);
        if (type == null) throw new Fail("1", "设备类型不存在");
        if (!sn.matches("[A-Za-z0-9_-]{4,32}")) throw new Fail("1", "SN码格式不正确");
        if (deviceBySn(userId, sn) != null) throw new Fail("1", "该设备已添加");
        devices().insert(newDevice(Json.obj("userId", userId, "kind", "sn", "eid", eid, "sn", sn, "equipmentName", Json.str(type, "name"),
                "equipmentModel", "", "addDate", SharedHandlers.now(), "status", "1")));
        return Reply.ok("添加成功", "添加成功");
    }

    /** The user's devices of a type; code "1" with an empty list when there are none. */
    static Reply zhiNengDeviceList(Request req) {
        String userId = userId(req);
        List<JsonObject> list = ofEid(devicesOf(userId), req.need("eId"));
        if (list.isEmpty()) return Reply.envelope("1", "暂无设备", new JsonArray());
        return Reply.ok(list);
    }

    static Reply userAquipmentListNew(Request req) {
        String userId = userId(req);
        List<JsonObject> list = ofEid(devicesOf(userId), req.need("eId"));
        JsonObject data = Json.obj("aiBloodPressureInfoDOList", list);
        if (list.isEmpty()) return Reply.envelope("1", "暂无设备", data);
        return Reply.ok(data);
    }

    /** Binds a watch (deviceid = IMEI): it becomes the user's watch for the watch screens too. */
    static Reply addWatch(Request req) {
        String userId = userId(req);
        String imei = req.need("deviceid").trim();
        if (!imei.matches("\\d{15}")) throw new Fail("1", "请输入15位IMEI号");
        JsonObject w = WatchHandlers.watches().get(imei);
        if (w != null && !Json.str(w, "userId").isEmpty() && !userId.equals(Json.str(w, "userId"))) {
            throw new Fail("1", "该手表已被其他用户绑定");
        }
        String model = req.param("equipmentModel", "智能手表");
        if (w == null) {
            WatchHandlers.watches().insert(Json.obj("imei", imei, "userId", userId, "name", model, "deviceMobileNo", "",
                    "fallingAlarm", "N", "battery", "", "ewReceiver", "", "createTime", SharedHandlers.now()));
        } else {
            WatchHandlers.watches().update(imei, Json.obj("userId", userId));
        }
        if (deviceBySn(userId, imei) == null) {
            devices().insert(newDevice(Json.obj("userId", userId, "kind", "sn", "eid", "11", "sn", imei, "equipmentName", model,
                    "equipmentModel", model, "addDate", SharedHandlers.now(), "status", "1",
                    "equipmentType", req.param("equipmentType", ""))));
        }
        return Reply.ok("绑定成功", imei);
    }

    static Reply addBluetoothEquipment(Request req) {
        String userId = userId(req);
        String sn = req.need("equipmentSn").trim();
        String model = req.need("equipmentModel");
        JsonObject cat = null;
        for (JsonObject c : catalog().where("equipmentModel", model)) cat = c;
        if (deviceBySn(userId, sn) != null) throw new Fail("1", "该蓝牙设备已绑定");
        devices().insert(newDevice(Json.obj("userId", userId, "kind", "bluetooth", "eid", "12", "sn", sn,
                "equipmentId", cat == null ? "" : Json.str(cat, "id"), "equipmentName", cat == null ? model : Json.str(cat, "devicename"),
                "equipmentModel", model, "equipmentPrefix", req.param("equipmentPrefix", ""),
                "manufactorType", req.param("manufactorType", cat == null ? "" : Json.str(cat, "manufacturerId")),
                "equipmentUserType", req.param("equipmentUserType", ""), "addDate", SharedHandlers.now(), "status", "1",
                "status", "1")));
        return Reply.ok("绑定成功");
    }

    /** The user's Bluetooth devices grouped by maker. */
    static Reply bluetoothEquipment(Request req) {
        String userId = userId(req);
        Map<String, List<JsonObject>> byMaker = new LinkedHashMap<>();
        Map<String, String> typeName = new LinkedHashMap<>();
        for (JsonObject d : devices().where("userId", userId)) {
            if (!"bluetooth".equals(Json.str(d, "kind"))) continue;
            JsonObject cat = Json.str(d, "equipmentId").isEmpty() ? null : catalog().get(Json.str(d, "equipmentId"));
            String maker = cat == null ? "其他" : Json.str(cat, "manufacturerName");
            if (!byMaker.containsKey(maker)) byMaker.put(maker, new ArrayList<JsonObject>());
            typeName.put(maker, cat == null ? "" : Json.str(cat, "equipmentTypeName"));
            JsonObject row = deviceRow(d);
            row.addProperty("equipmentUserType", Json.str(d, "equipmentUserType"));
            byMaker.get(maker).add(row);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byMaker.entrySet()) {
            out.add(Json.obj("manufactorName", e.getKey(), "aiManufactorEquipmentTypeName", typeName.get(e.getKey()),
                    "userBluetoothEquipmentVO", e.getValue()));
        }
        return Reply.ok(Json.obj("manufactorNameVOList", out));
    }

    // ---- readings from devices ----

    /** The types a report eid stands for. */
    static List<String> typesOfEid(String eid) {
        switch (eid) {
            case "1":
            case "43":
                return Arrays.asList(MonitoringHandlers.SYSTOLIC, MonitoringHandlers.DIASTOLIC);
            case "2":
            case "44":
                return Arrays.asList(MonitoringHandlers.SUGAR_FASTING, MonitoringHandlers.SUGAR_AFTER_MEAL);
            case "3":
            case "45":
                return Arrays.asList(MonitoringHandlers.CHOLESTEROL);
            case "4":
            case "46":
                return Arrays.asList(MonitoringHandlers.URIC_ACID);
            case "50":
                return Arrays.asList(MonitoringHandlers.OXYGEN);
            case "51":
                return Arrays.asList(MonitoringHandlers.HEART_RATE);
            default:
                return new ArrayList<>();
        }
    }

    /** The person measured (uId / uid), who must be the user or one of the user's family. */
    static String person(Request req, String userId, String param) {
        String uid = req.param(param, "");
        if (uid.isEmpty() || "0".equals(uid)) return userId;
        for (JsonObject m : familyOf(userId)) if (uid.equals(Json.str(m, "id"))) return uid;
        throw new Fail("1", "家庭成员不存在: " + uid);
    }

    /** Stores values (type, value) pairs, skipping empty ones, tagged with the device; returns the record id. */
    static String storeValues(String userId, String person, String[][] pairs, String sn, String eid) {
        List<String> types = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (String[] p : pairs) {
            if (p[1] == null || p[1].trim().isEmpty()) continue;
            types.add(p[0]);
            values.add(p[1].trim());
        }
        if (types.isEmpty()) throw new Fail("1", "请输入测量数值");
        String recordId = MonitoringHandlers.store(person, userId, types, values, sn == null || sn.isEmpty() ? "Android" : "device",
                sn, "", "");
        for (JsonObject r : MonitoringHandlers.readings().where("recordId", recordId)) {
            MonitoringHandlers.readings().update(Json.str(r, "id"), Json.obj("eid", eid));
        }
        return recordId;
    }

    /** A Bluetooth reading: systolic/diastolic (reportType 43) or milliliter (44 sugar, 45 fat, 46 uric acid). */
    static Reply addBluetoothData(Request req) {
        String userId = userId(req);
        String person = person(req, userId, "uId");
        String reportType = req.need("reportType");
        List<String> types = typesOfEid(reportType);
        if (types.isEmpty()) throw new Fail("1", "不支持的报告类型: " + reportType);
        String sn = req.param("deviceid", "");
        String recordId;
        if ("43".equals(reportType)) {
            recordId = storeValues(userId, person, new String[][]{{MonitoringHandlers.SYSTOLIC, req.param("systolic", "")},
                    {MonitoringHandlers.DIASTOLIC, req.param("diastolic", "")},
                    {MonitoringHandlers.HEART_RATE, req.param("heartRate", "")}}, sn, reportType);
        } else {
            recordId = storeValues(userId, person, new String[][]{{types.get(0), req.need("milliliter")}}, sn, reportType);
        }
        return Reply.ok("上传成功", Json.obj("recordId", recordId, "funcationType", String.join(",", types)));
    }

    static Reply inputBloodPressure(Request req) {
        String userId = userId(req);
        String person = person(req, userId, "uId");
        req.need("systolic");
        req.need("diastolic");
        String id = storeValues(userId, person, new String[][]{{MonitoringHandlers.SYSTOLIC, req.param("systolic")},
                {MonitoringHandlers.DIASTOLIC, req.param("diastolic")}, {MonitoringHandlers.HEART_RATE, req.param("extend2", "")}},
                "", "1");
        return Reply.ok("录入成功", Json.obj("dataid", id));
    }

    /** {"header":{"errorcode":"200"},"data":{"dataid"}} */
    static Reply headerOk(String dataid) {
        return Reply.json(Json.obj("header", Json.obj("errorcode", "200", "errormsg", "成功"), "data", Json.obj("dataid", dataid)));
    }

    static Reply inputBloodSugar(Request req) {
        String userId = userId(req);
        String person = person(req, userId, "uId");
        String when = req.param("beforeAndAfterMeals", "1");
        String type = "2".equals(when) ? MonitoringHandlers.SUGAR_AFTER_MEAL : MonitoringHandlers.SUGAR_FASTING;
        return headerOk(storeValues(userId, person, new String[][]{{type, req.need("milliliter")}}, "", "2"));
    }

    static Reply inputUricAcid(Request req) {
        String userId = userId(req);
        String person = person(req, userId, "uId");
        return headerOk(storeValues(userId, person, new String[][]{{MonitoringHandlers.URIC_ACID, req.need("milliliter")}}, "", "4"));
    }

    static Reply inputBloodFat(Request req) {
        String userId = userId(req);
        String person = person(req, userId, "uId");
        return headerOk(storeValues(userId, person, new String[][]{{MonitoringHandlers.CHOLESTEROL, req.need("milliliter")}}, "", "3"));
    }

    /** A watch reading entered by hand: blood pressure, heart rate and/or blood oxygen; data is the record id. */
    static Reply inputWatch(Request req) {
        String userId = userId(req);
        String person = person(req, userId, "uId");
        String id = storeValues(userId, person, new String[][]{{MonitoringHandlers.SYSTOLIC, req.param("systolic", "")},
                {MonitoringHandlers.DIASTOLIC, req.param("diastolic", "")}, {MonitoringHandlers.HEART_RATE, req.param("heart", "")},
                {MonitoringHandlers.OXYGEN, req.param("ox", "")}}, "", "11");
        return Reply.ok("录入成功", id);
    }

    static Reply reportTypes(Request req) {
        return Reply.ok(Store.table("reportTypes").all());
    }

    /** One record (a submission) of readings as the device lists show it. */
    static JsonObject recordRow(String recordId) {
        List<JsonObject> rs = MonitoringHandlers.readings().where("recordId", recordId);
        if (rs.isEmpty()) return null;
        JsonObject first = rs.get(0);
        JsonArray data = new JsonArray();
        JsonObject kind = MonitoringHandlers.type(Json.str(first, "funcationType"));
        // eid: the report type of the reading ("43"), a watch's as "11,43"; the list branches on the type name and 手测
        JsonObject row = Json.obj("id", recordId, "reportId", recordId,
                "eid", ("11".equals(Json.str(first, "eid")) ? "11," : "") + Json.str(kind, "eid"), "equipmentType", Json.str(kind, "category"),
                "handsormachines", "手动录入".equals(MonitoringHandlers.inputMode(first)) ? "手测" : "机测",
                "reportTime", Json.str(first, "createTime"), "dateTime", Json.str(first, "createTime"),
                "uid", Json.str(first, "userId"), "sn", Json.str(first, "deviceCode"),
                "sys", "", "dia", "", "heart", "", "ox", "", "milliliter", "");
        StringBuilder names = new StringBuilder();
        for (JsonObject r : rs) {
            JsonObject t = MonitoringHandlers.type(Json.str(r, "funcationType"));
            data.add(Json.obj("name", Json.str(t, "name"), "key", Json.str(r, "value"), "unit", Json.str(r, "unit")));
            names.append(names.length() == 0 ? "" : "/").append(Json.str(t, "category"));
            String code = Json.str(r, "funcationType");
            if (code.equals(MonitoringHandlers.SYSTOLIC)) row.addProperty("sys", Json.str(r, "value"));
            else if (code.equals(MonitoringHandlers.DIASTOLIC)) row.addProperty("dia", Json.str(r, "value"));
            else if (code.equals(MonitoringHandlers.HEART_RATE)) row.addProperty("heart", Json.str(r, "value"));
            else if (code.equals(MonitoringHandlers.OXYGEN)) row.addProperty("ox", Json.str(r, "value"));
            row.addProperty("milliliter", (Json.str(row, "milliliter").isEmpty() ? "" : Json.str(row, "milliliter") + "/") + Json.str(r, "value"));
        }
        if (!row.get("sys").getAsString().isEmpty() && row.get("heart").getAsString().isEmpty()) {
            // a blood-pressure row lists systolic, diastolic and heart rate
            data.add(Json.obj("name", Json.str(MonitoringHandlers.type(MonitoringHandlers.HEART_RATE), "name"), "key", "--", "unit", "次/分"));
        }
        row.add("reportData", data);
        row.addProperty("name", Json.str(kind, "category"));
        row.addProperty("typeName", row.get("name").getAsString());
        row.addProperty("functionName", row.get("name").getAsString());
        row.addProperty("functionType", Json.str(kind, "categoryType"));
        JsonObject p = null;
        for (JsonObject m : familyOf(Json.str(first, "ownerId"))) if (Json.str(first, "userId").equals(Json.str(m, "id"))) p = m;
        row.addProperty("userName", p == null ? "" : Json.str(p, "name"));
        return row;
    }

    /** Records of a type (eid, for the watch secondId) of a person (uid), newest first. */
    static Reply reportList(Request req) {
        String userId = userId(req);
        String person = person(req, userId, "uid");
        String eid = req.need("eid");
        String second = req.param("secondId", "0");
        List<String> types = typesOfEid("11".equals(eid) && !"0".equals(second) ? second : eid);
        if (types.isEmpty()) throw new Fail("1", "不支持的类型: " + eid);
        List<String> seen = new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : MonitoringHandlers.of(person, null)) {
            if (!types.contains(Json.str(r, "funcationType")) || seen.contains(Json.str(r, "recordId"))) continue;
            seen.add(Json.str(r, "recordId"));
            out.add(recordRow(Json.str(r, "recordId")));
        }
        return Reply.json(Json.obj("header", Json.obj("errorcode", "200", "errormsg", "成功"), "data", out));
    }

    static Reply deleteReport(Request req) {
        String recordId = req.need("reportId");
        List<JsonObject> rs = MonitoringHandlers.readings().where("recordId", recordId);
        if (rs.isEmpty()) throw new Fail("1", "报告不存在");
        for (JsonObject r : rs) MonitoringHandlers.readings().remove(Json.str(r, "id"));
        return Reply.ok("删除成功");
    }

    /** The records a device (sn) posted for the user's family, newest first. */
    static Reply deviceHistory(Request req) {
        String userId = userId(req);
        String sn = req.need("sn");
        List<String> seen = new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> rs = MonitoringHandlers.readings().where("deviceCode", sn);
        rs.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
        for (JsonObject r : rs) {
            if (!userId.equals(Json.str(r, "ownerId")) || seen.contains(Json.str(r, "recordId"))) continue;
            seen.add(Json.str(r, "recordId"));
            out.add(recordRow(Json.str(r, "recordId")));
        }
        return Reply.ok(out);
    }

    /** Assigns a record to a family member (uid). */
    static Reply assignRecord(Request req) {
        String userId = userId(req);
        String person = person(req, userId, "uid");
        String recordId = req.need("reportId");
        List<JsonObject> rs = MonitoringHandlers.readings().where("recordId", recordId);
        if (rs.isEmpty()) throw new Fail("1", "记录不存在");
        for (JsonObject r : rs) {
            if (!userId.equals(Json.str(r, "ownerId"))) throw new Fail("1", "记录不存在");
            MonitoringHandlers.readings().update(Json.str(r, "id"), Json.obj("userId", person));
        }
        return Reply.json(Json.obj("header", Json.obj("errorcode", "200", "errormsg", "指定成功"), "data", recordRow(recordId)));
    }

    /** The newest record a device posted for a person: {reportList: {id, eid}}. */
    static Reply latestOfDevice(Request req) {
        String userId = userId(req);
        String person = person(req, userId, "uid");
        String sn = req.need("equipmentSn");
        List<JsonObject> rs = MonitoringHandlers.readings().where("deviceCode", sn);
        rs.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
        for (JsonObject r : rs) {
            if (person.equals(Json.str(r, "userId"))) return Reply.ok(Json.obj("reportList", recordRow(Json.str(r, "recordId"))));
        }
        throw new Fail("1", "该设备暂无检测数据");
    }

    /** Asks a watch or a device the user bound to measure now (the command is kept); data is what was asked. */
    static Reply rightOffTesting(Request req) {
        String userId = userId(req);
        String imei = req.need("imei");
        JsonObject w = WatchHandlers.watches().get(imei);
        if (w == null) w = deviceBySn(userId, imei);
        if (w == null) throw new Fail("1", "设备不存在");
        if (!userId.equals(Json.str(w, "userId"))) throw new Fail("1", "该设备未绑定在您名下");
        String type = req.param("funcationType", "");
        Store.table("watchMeasureRequests").insert(Json.obj("imei", imei, "userId", userId, "funcationType", type,
                "time", SharedHandlers.now()));
        return Reply.ok("测量指令已发送", w.has("imei") ? "测量指令已发送，请佩戴好手表" : "测量指令已发送");
    }

    // ---- networked devices and gateways ----

    static Reply deviceDetails(Request req) {
        String code = req.need("deviceCode").trim();
        JsonObject iot = iotDevices().get(code);
        if (iot == null) throw new Fail("1", "设备不存在: " + code);
        JsonObject d = Json.copy(iot);
        d.addProperty("isOrOffLine", online(code) ? "0" : "1");
        JsonObject data = Json.obj("deviceDetails", d);
        String userId = req.param("userId", "");
        if (SharedHandlers.users().get(userId) != null) {
            JsonObject k = keys(userId);
            for (String f : k.keySet()) data.add(f, k.get(f));
        }
        return Reply.ok(data);
    }

    static JsonObject keys(String userId) {
        return Json.obj("key", "pk" + userId, "secret", "ds" + Integer.toHexString(("device" + userId).hashCode()),
                "personSecret", "ps" + Integer.toHexString(("person" + userId).hashCode()));
    }

    /** The user's networked devices that measure a type (all of them when funcationType is empty). */
    static Reply userBindDeviceList(Request req) {
        String userId = userId(req);
        String type = req.param("funcationType", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : devicesOf(userId)) {
            if (!"iot".equals(Json.str(d, "kind"))) continue;
            String measures = Json.str(d, "funcationType");
            if (type.isEmpty() || !measures.isEmpty() && (measures.equals(type) || type.contains(measures))) out.add(d);
        }
        JsonObject data = keys(userId);
        data.add("userDeviceList", Json.tree(out));
        return Reply.ok(data);
    }

    /** The user's devices whose code contains deviceCode, with an environment device's newest readings. */
    static Reply searchDevice(Request req) {
        String userId = userId(req);
        String code = req.param("deviceCode", "").trim();
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> bt = new ArrayList<>();
        for (JsonObject d : devicesOf(userId)) {
            if (!code.isEmpty() && !Json.str(d, "sn").contains(code)) continue;
            List<JsonObject> env = IndoorHandlers.envOf(Json.str(d, "sn"));
            if (!env.isEmpty()) {
                JsonObject e = env.get(0);
                d.addProperty("indoorTemperature", Json.str(e, "indoorTemp"));
                d.addProperty("indoorHumidity", Json.str(e, "indoorHumidity"));
                d.addProperty("outdoorTemperature", Json.str(e, "outdoorTemp"));
                d.addProperty("outdoorHumidity", Json.str(e, "outdoorHumidity"));
                d.addProperty("HCHO", Json.str(e, "HCHO"));
                d.addProperty("PM25", Json.str(e, "PM25"));
                d.addProperty("dateTime", Json.str(e, "createTime"));
            }
            if ("bluetooth".equals(Json.str(d, "kind"))) bt.add(d);
            else list.add(d);
        }
        JsonObject data = keys(userId);
        data.add("userDeviceList", Json.tree(list));
        data.add("blueToothList", Json.tree(bt));
        return Reply.ok(data);
    }

    static Reply gatewayList(Request req) {
        String userId = userId(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : devicesOf(userId)) {
            if (!"1".equals(Json.str(d, "nodeType"))) continue;
            JsonObject iot = iotDevices().get(Json.str(d, "sn"));
            d.addProperty("deviceKey", Json.str(iot, "productKey"));
            d.addProperty("deviceSecret", Json.str(iot, "deviceSecret"));
            d.addProperty("productSecret", Json.str(iot, "productSecret"));
            out.add(d);
        }
        return Reply.ok(out);
    }

    static Reply saveGatewayRelationship(Request req) {
        String userId = userId(req);
        String code = req.need("deviceCode");
        String gateway = req.need("gatewayCode");
        JsonObject d = deviceBySn(userId, code);
        if (d == null) throw new Fail("1", "设备未绑定: " + code);
        JsonObject g = deviceBySn(userId, gateway);
        if (g == null) {
            // the app sends the gateway's model here: take the user's gateway of that model
            for (JsonObject x : devices().where("userId", userId)) {
                if (gateway.equals(Json.str(x, "equipmentModel")) && "1".equals(Json.str(deviceRow(x), "nodeType"))) g = x;
            }
        }
        if (g == null || !"1".equals(Json.str(deviceRow(g), "nodeType"))) throw new Fail("1", "网关不存在: " + gateway);
        devices().update(Json.str(d, "id"), Json.obj("gatewayCode", Json.str(g, "sn")));
        return Reply.ok("关联成功");
    }

    static Reply gatewaySubEquipment(Request req) {
        String userId = userId(req);
        String gateway = req.need("gatewayCode");
        List<JsonObject> subs = new ArrayList<>();
        int online = 0;
        for (JsonObject d : devices().where("userId", userId)) {
            if (!gateway.equals(Json.str(d, "gatewayCode"))) continue;
            JsonObject row = deviceRow(d);
            if ("0".equals(Json.str(row, "isOrOffLine"))) online++;
            subs.add(row);
        }
        return Reply.ok(Json.obj("accessCount", String.valueOf(subs.size()), "onlineCount", String.valueOf(online),
                "deviceDetailsList", subs));
    }

    static JsonObject property(String identifier, String name, String value, String unit, String color) {
        return Json.obj("identifier", identifier, "name", name, "value", value,
                "specs", Json.obj("unit", unit, "color", color));
    }

    /** The newest readings of an environment device as its properties, with comfort colours, and the settings it
        reported (season, battery, crowd, residential type) with its SIM number and state as getDeviceInformation names them. */
    static Reply gatewayDeviceAnalysis(Request req) {
        userId(req);
        String code = req.need("deviceCode");
        List<JsonObject> env = IndoorHandlers.envOf(code);
        if (env.isEmpty()) throw new Fail("1", "设备暂无数据");
        JsonObject e = env.get(0);
        List<JsonObject> props = new ArrayList<>();
        double t = MonitoringHandlers.num(Json.str(e, "indoorTemp"));
        double h = MonitoringHandlers.num(Json.str(e, "indoorHumidity"));
        double[] comfort = IndoorHandlers.comfortTemp("冬", "普通住房");
        props.add(property("IndoorTemperature", "室内温度", Json.str(e, "indoorTemp"), "℃", t < comfort[0] || t > comfort[1] ? "FC4C7A" : "00bc70"));
        props.add(property("indoorHumidity", "室内湿度", Json.str(e, "indoorHumidity"), "%",
                h < IndoorHandlers.COMFORT_HUMIDITY[0] || h > IndoorHandlers.COMFORT_HUMIDITY[1] ? "FC4C7A" : "00bc70"));
        props.add(property("outdoorTemperature", "室外温度", Json.str(e, "outdoorTemp"), "℃", "333333"));
        props.add(property("outdoorHumidity", "室外湿度", Json.str(e, "outdoorHumidity"), "%", "333333"));
        double diff = t - MonitoringHandlers.num(Json.str(e, "outdoorTemp"));
        props.add(property("temperatureDifference", "室内外温差", Double.isNaN(diff) ? "" : MonitoringHandlers.fmt(Math.round(diff * 10) / 10.0),
                "℃", Math.abs(diff) > 10 ? "FC4C7A" : "00bc70"));
        if (!Json.str(e, "HCHO").isEmpty()) {
            props.add(property("HCHO", "甲醛", Json.str(e, "HCHO"), "mg/m³", MonitoringHandlers.num(Json.str(e, "HCHO")) > 0.08 ? "FC4C7A" : "00bc70"));
        }
        if (!Json.str(e, "PM25").isEmpty()) {
            props.add(property("PM25", "PM2.5", Json.str(e, "PM25"), "μg/m³", MonitoringHandlers.num(Json.str(e, "PM25")) > 75 ? "FC4C7A" : "00bc70"));
        }
        for (String key : new String[]{"season", "electricity", "crowd", "residentialType"}) {
            if (!Json.str(e, key).isEmpty()) props.add(AccountHandlers.deviceValue(key, Json.str(e, key)));
        }
        AccountHandlers.deviceState(props, Json.str(e, "imsi"), online(code) ? "在线" : "离线");
        JsonObject iot = iotDevices().get(code);
        return Reply.ok(Json.obj("deviceCode", code, "deviceModel", iot == null ? "" : Json.str(iot, "deviceModel"),
                "dateTime", Json.str(e, "createTime"), "temperatureAndHumidityList", props));
    }
}
