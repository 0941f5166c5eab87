/* Stand-in for the app's server (not available here): the endpoints of part `account` (see jobs.md):
   feedback, delivery addresses, avatar, banners, bills, VIP plans, points and sign-in, the personal
   centre, family members and their bindings, the user's devices and their readings, reports lists and
   health records, plus the web pages of the personal centre (favourites, family, lists...).
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountHandlers {
    private AccountHandlers() {
    }

    // ---- tables (seeded from data/<name>.json) ----

    /** The users' devices: sn (deviceCode), owner userId, userA / userB (the users measured by side A / B). */
    static Table devices() {
        return Store.table("devices");
    }

    static Table addresses() {
        return Store.table("addresses");
    }

    /** Photo diagnosis reports: userId, reportType, dataString, valueType, addTime. */
    static Table beatReports() {
        return Store.table("beatReports");
    }

    /** Points history: integralType 1 earned, 2 spent, 3 expired. */
    static Table points() {
        return Store.table("points");
    }

    static void register(Router r) {
        r.api("add", AccountHandlers::feedback);
        r.api("addReceiveingAddress", AccountHandlers::addAddress);
        r.api("queryReceiveingAddress", AccountHandlers::editAddress);
        r.api("delReceiveingAddress", AccountHandlers::delAddress);
        r.api("getReceiveingAddressList", AccountHandlers::addressList);
        r.api("amend", AccountHandlers::amend);
        r.api("findUploadJson", AccountHandlers::findUser);
        r.api("bannerImgage", AccountHandlers::bannerImgage);
        r.api("billSettlementList", req -> monthGroups(req, "settle", "twzaiSettleaccountsDOList"));
        r.api("getWithdrawalRecord", req -> monthGroups(req, "withdraw", "twzaiWithdrawdepositDOList"));
        r.api("estimatedRevenue", AccountHandlers::estimatedRevenue);
        r.api("getVipTypeList", AccountHandlers::vipTypeList);
        r.api("getListData", AccountHandlers::vipPlans);
        r.api("jifenduihuan", SharedHandlers.header(AccountHandlers::exchangePoints));
        r.api("jifenList", SharedHandlers.header(AccountHandlers::pointsList));
        r.api("qindao", AccountHandlers::signIn);
        r.api("qindaoCount", AccountHandlers::signInCount);
        r.api("judgeUserAddFood", AccountHandlers::judgeUserAddFood);
        r.api("oderDetail", AccountHandlers::orderDetail);
        r.api("getMyHomePage", AccountHandlers::myHomePage);
        r.api("communityList", SharedHandlers.header(CommunityHandlers::communityList));
        r.api("getUserList", AccountHandlers::familyList);
        r.api("getUserBingUser", AccountHandlers::familyBindList);
        r.api("userAndManagement", AccountHandlers::userAndManagement);
        r.api("getUserBindPoint", AccountHandlers::bindPoint);
        r.api("getUserBindInfo", AccountHandlers::deviceUserChoices);
        r.api("updateAquipmentBindUser", AccountHandlers::setDeviceUser);
        r.api("getUserDeviceList", AccountHandlers::userDeviceList);
        r.api("delAquipmentNew", AccountHandlers::unbindDevice);
        r.api("getDeviceInformation", AccountHandlers::deviceReading);
        r.api("getNextBoxDeviceInformation", AccountHandlers::deviceReading);
        r.api("healthDataManagement", AccountHandlers::healthDataManagement);
        r.api("getBeatReportList", AccountHandlers::beatReportList);
        r.api("getIntelligenceReportList", AccountHandlers::intelligenceReportList);
        r.api("getHealthRecords", AccountHandlers::healthRecords);
        r.api("getAllergensList", req -> Reply.ok(Json.obj("allergensList", allergensOf(null))));
        r.api("homePageContent", AccountHandlers::homePageContent);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static int num(JsonObject o, String field) {
        try {
            return (int) Math.round(Double.parseDouble(Json.str(o, field)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- feedback and addresses ----

    static Reply feedback(Request req) {
        String text = req.need("feedbackCont");
        Store.table("feedback").insert(Json.obj("feedbackCont", text, "Information", req.param("Information", ""),
                "userId", req.param("userId", ""), "createTime", SharedHandlers.now()));
        return Reply.ok("感谢您的反馈", null);
    }

    static Reply addAddress(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String userId = Json.str(u, "userId");
        JsonObject row = addressFields(req);
        row.addProperty("userId", userId);
        boolean first = addresses().where("userId", userId).isEmpty();
        row.addProperty("defaultAdress", first || "1".equals(req.param("defaultAdress")) ? "1" : "0");
        if ("1".equals(Json.str(row, "defaultAdress"))) clearDefault(userId);
        return Reply.ok("添加成功", addresses().insert(row));
    }

    static Reply editAddress(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String id = req.need("id");
        JsonObject old = addresses().get(id);
        if (old == null || !Json.str(old, "userId").equals(Json.str(u, "userId"))) throw new Fail("1", "地址不存在");
        JsonObject row = addressFields(req);
        row.addProperty("defaultAdress", "1".equals(req.param("defaultAdress")) ? "1" : "0");
        if ("1".equals(Json.str(row, "defaultAdress"))) clearDefault(Json.str(u, "userId"));
        return Reply.ok("修改成功", addresses().update(id, row));
    }

    private static JsonObject addressFields(Request req) {
        String phone = req.need("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail("1", "手机号格式不正确");
        return Json.obj("name", req.need("name"), "phone", phone, "province", req.need("province"),
                "city", req.need("city"), "county", req.param("county", ""), "town", req.param("town", ""),
                "address", req.need("address"));
    }

    private static void clearDefault(String userId) {
        for (JsonObject a : addresses().where("userId", userId)) {
            addresses().update(Json.str(a, "id"), Json.obj("defaultAdress", "0"));
        }
    }

    static Reply delAddress(Request req) {
        String id = req.need("id");
        if (!addresses().remove(id)) throw new Fail("1", "地址不存在");
        return Reply.ok("删除成功", null);
    }

    /** {"code":0,"data":{"addressList":[...]}}: the default address first. */
    static Reply addressList(Request req) {
        JsonObject u = SharedHandlers.user(req);
        List<JsonObject> list = addresses().where("userId", Json.str(u, "userId"));
        list.sort((a, b) -> Json.str(b, "defaultAdress").compareTo(Json.str(a, "defaultAdress")));
        return Reply.ok(Json.obj("addressList", list));
    }

    // ---- the user's avatar and name ----

    static Reply amend(Request req) {
        JsonObject u = SharedHandlers.user(req);
        JsonObject changes = new JsonObject();
        if (req.has("picimg")) changes.addProperty("picimg", req.param("picimg"));
        if (req.has("username")) changes.addProperty("username", req.param("username"));
        SharedHandlers.users().update(Json.str(u, "userId"), changes);
        return Reply.ok("修改成功", null);
    }

    /** {"code":"0","data":{picimg, username, ...}} */
    static Reply findUser(Request req) {
        return Reply.ok(LoginHandlers.info(SharedHandlers.user(req)));
    }

    // ---- banners, bills, revenue ----

    /** Banners of a bannerType (data/banners.json): [{bannerImg, bannerUrl}]. */
    static List<JsonObject> banners(String type) {
        return Store.table("banners").where("bannerType", type);
    }

    static Reply bannerImgage(Request req) {
        return Reply.ok(banners(req.need("bannerType")));
    }

    /** The user's bills of one kind grouped by month: [{date, <listField>:[{takeoutTime, takeoutMoney}]}], newest first. */
    static Reply monthGroups(Request req, String kind, String listField) {
        String userId = req.need("userId");
        Map<String, JsonArray> byMonth = new LinkedHashMap<>();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : Store.table("bills").where("userId", userId)) if (kind.equals(Json.str(b, "kind"))) rows.add(b);
        rows.sort((a, b) -> Json.str(b, "takeoutTime").compareTo(Json.str(a, "takeoutTime")));
        for (JsonObject b : rows) {
            String month = Json.str(b, "takeoutTime").substring(0, 7);
            byMonth.computeIfAbsent(month, m -> new JsonArray())
                    .add(Json.obj("takeoutTime", Json.str(b, "takeoutTime"), "takeoutMoney", Json.str(b, "takeoutMoney")));
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : byMonth.entrySet()) out.add(Json.obj("date", e.getKey(), listField, e.getValue()));
        return Reply.ok(out);
    }

    /** Revenue from the user's bills of the period asked (chooseType 1 this month, 2 last month, 0 the last 30 days). */
    static Reply estimatedRevenue(Request req) {
        String userId = req.need("userId");
        int chooseType = req.intParam("chooseType", 0);
        String thisMonth = new SimpleDateFormat("yyyy-MM").format(new Date());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        String lastMonth = new SimpleDateFormat("yyyy-MM").format(c.getTime());
        c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -30);
        String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
        double price = 0, thisM = 0, lastM = 0;
        int count = 0;
        for (JsonObject b : Store.table("bills").where("userId", userId)) {
            if ("withdraw".equals(Json.str(b, "kind"))) continue;
            double money = Double.parseDouble(Json.str(b, "takeoutMoney"));
            String time = Json.str(b, "takeoutTime");
            if (time.startsWith(thisMonth)) thisM += money;
            if (time.startsWith(lastMonth)) lastM += money;
            if (chooseType == 1 ? time.startsWith(thisMonth) : chooseType == 2 ? time.startsWith(lastMonth) : time.compareTo(since) >= 0) {
                price += money;
                count++;
            }
        }
        return Reply.ok(Json.obj("price", String.format("%.2f", price), "priceCount", String.valueOf(count),
                "thisMonthPrice", String.format("%.2f", thisM), "lastMonthPrice", String.format("%.2f", lastM),
                "describe", "预估收益"));
    }

    // ---- VIP plans ----

    /** The four VIP kinds with the user's state: yueyueyn (a member) and time (until). */
    static Reply vipTypeList(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String userId = Json.str(u, "userId");
        boolean vip = SharedHandlers.isVip(userId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : Store.table("vipTypes").all()) {
            String until = "";
            int unit = Calendar.YEAR, amount = 1; // a member without an order: a year from today
            for (JsonObject o : SharedHandlers.orders().where("userId", userId)) {
                if (SharedHandlers.isPaid(o) && "vip".equals(Json.str(o, "kind")) && Json.str(o, "vipTypeId").equals(Json.str(t, "id"))) {
                    until = Json.str(o, "payTime");
                    unit = Json.str(o, "unit").contains("年") ? Calendar.YEAR : Calendar.MONTH;
                    amount = Integer.parseInt(Json.str(o, "vipTime"));
                }
            }
            boolean member = vip || !until.isEmpty();
            String from = until.isEmpty() ? today() + " 00:00:00" : until;
            list.add(Json.obj("id", Json.str(t, "id"), "name", Json.str(t, "name"), "yueyueyn", member,
                    "time", member ? from : "", "outtime", member ? later(from, unit, amount) : ""));
        }
        return Reply.ok(Json.obj("voList", list));
    }

    /** A "yyyy-MM-dd HH:mm:ss" time moved on by amount of a Calendar field. */
    static String later(String time, int field, int amount) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(f.parse(time));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        c.add(field, amount);
        return f.format(c.getTime());
    }

    /** {"monthList":[...],"yearList":[...]}: the plans of a VIP kind. */
    static Reply vipPlans(Request req) {
        String vipTypeId = req.need("vipTypeId");
        List<JsonObject> month = new ArrayList<>();
        List<JsonObject> year = new ArrayList<>();
        for (JsonObject p : Store.table("vipPackages").where("vipTypeId", vipTypeId)) {
            String period = Json.str(p, "period");
            p.remove("period");
            p.addProperty("isVip", "0");
            p.addProperty("defaultSelectBoo", "1".equals(Json.str(p, "defaultSelect")));
            ("year".equals(period) ? year : month).add(p);
        }
        if (month.isEmpty() && year.isEmpty()) throw new Fail("1", "没有此会员类型");
        return Reply.json(Json.obj("monthList", month, "yearList", year));
    }

    // ---- points and sign-in ----

    /** Spends 5 points on one report view of a serverType: header errormsg 1 not enough points, 2 done. */
    static Reply exchangePoints(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String userId = Json.str(u, "userId");
        String serverType = req.need("serverType");
        int have = num(u, "points");
        if (have < 5) return Reply.json(Json.obj("header", Json.obj("errorcode", 200, "errormsg", 1)));
        SharedHandlers.addToUser(userId, "points", -5);
        SharedHandlers.addToUser(userId, "views", 1);
        points().insert(Json.obj("userId", userId, "integralType", "2", "integral", "5", "integralSource", "兑换",
                "describe", "兑换检测次数(" + serverType + ")", "createTime", SharedHandlers.now()));
        return Reply.json(Json.obj("header", Json.obj("errorcode", 200, "errormsg", 2)));
    }

    /** The user's points history of an integralType (0 all), newest first, one page: [{remark, integral, addTime}]. */
    static Reply pointsList(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String type = req.param("integralType", "0");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : points().where("userId", Json.str(u, "userId"))) {
            if ("0".equals(type) || type.equals(Json.str(p, "integralType"))) rows.add(p);
        }
        rows.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject p : Json.page(rows, req.intParam("pageNumber", 1), req.intParam("pageSize", 10))) {
            // JiFenListBean reads remark, integral, addTime
            page.add(Json.obj("remark", Json.str(p, "describe"), "integral", Json.str(p, "integral"),
                    "addTime", Json.str(p, "createTime"), "integralType", Json.str(p, "integralType")));
        }
        return Reply.json(Json.obj("header", Json.obj("errorcode", "200", "errormsg", "成功"), "data", page));
    }

    private static List<String> signDays(String userId) {
        List<String> days = new ArrayList<>();
        for (JsonObject s : Store.table("signins").where("userId", userId)) days.add(Json.str(s, "day"));
        Collections.sort(days);
        return days;
    }

    /** Days signed in a row up to today (or yesterday when today is not signed yet). */
    private static int streak(List<String> days) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        if (!days.contains(f.format(c.getTime()))) c.add(Calendar.DAY_OF_MONTH, -1);
        int n = 0;
        while (days.contains(f.format(c.getTime()))) {
            n++;
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }

    /** Signs in today: signState 0 done now (5 points, 15 on every 7th day in a row), 1 already signed. */
    static Reply signIn(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String userId = Json.str(u, "userId");
        List<String> days = signDays(userId);
        if (days.contains(today())) {
            return Reply.ok(Json.obj("signState", "1", "signMessage", "今天已经签到过了"));
        }
        int before = streak(days);
        int earned = before % 7 == 6 ? 15 : 5;
        Store.table("signins").insert(Json.obj("userId", userId, "day", today()));
        SharedHandlers.addToUser(userId, "points", earned);
        points().insert(Json.obj("userId", userId, "integralType", "1", "integral", String.valueOf(earned),
                "integralSource", "签到", "describe", "每日签到", "createTime", SharedHandlers.now()));
        return Reply.ok(Json.obj("signState", "0", "signMessage", "签到成功,获得" + earned + "积分"));
    }

    /** The week's labels, streak, today's state, points and today's shares (moments 2, wechat 3, qq 4, weibo 5). */
    static Reply signInCount(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String userId = Json.str(u, "userId");
        List<String> days = signDays(userId);
        int streak = streak(days);
        List<String> labels = new ArrayList<>();
        for (int i = 1; i <= 7; i++) labels.add(i + "天");
        String day = today();
        String[] shared = {"0", "0", "0", "0"};
        for (JsonObject s : Store.table("shares").where("userId", userId)) {
            if (!day.equals(Json.str(s, "day"))) continue;
            int source = num(s, "integralSource");
            if (source >= 2 && source <= 5) shared[source - 2] = "1";
        }
        return Reply.ok(Json.obj("date", labels, "continuecont", String.valueOf(streak), "allCount", String.valueOf(streak),
                "type", days.contains(day) ? "1" : "0", "userIntegral", String.valueOf(num(u, "points")),
                "moments", shared[0], "wechat", shared[1], "qqFriend", shared[2], "microblogging", shared[3],
                "describe", "连续签到6天可额外获得10积分"));
    }

    /** "0" when the user recorded a meal in [startTime, endTime], else "1". */
    static Reply judgeUserAddFood(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String start = req.need("startTime");
        String end = req.need("endTime");
        for (JsonObject m : DietSportHandlers.meals().where("userId", Json.str(u, "userId"))) {
            String d = Json.str(m, "date");
            if (d.compareTo(start) >= 0 && d.substring(0, Math.min(d.length(), end.length())).compareTo(end) <= 0) {
                return Reply.ok("已添加饮食", null);
            }
        }
        return Reply.envelope("1", "请先添加今日饮食", null);
    }

    /** {"code":"0","data":{state, orderPrice, commodityGifts:[{price, duration...}]}} of an order. */
    static Reply orderDetail(Request req) {
        JsonObject o = SharedHandlers.order(req, "orderNum");
        JsonArray gifts = new JsonArray();
        gifts.add(Json.obj("name", Json.str(o, "vipName"), "price", Json.str(o, "orderprice"),
                "duration", Json.str(o, "vipTime") + Json.str(o, "unit"), "giftName", o.get("giftName")));
        return Reply.ok(Json.obj("orderNum", Json.str(o, "orderNum"), "state", Json.str(o, "state"),
                "orderPrice", Json.str(o, "orderprice"), "createTime", Json.str(o, "createTime"),
                "payTime", Json.str(o, "payTime"), "commodityGifts", gifts));
    }

    /** The personal centre's counts: orders by state, unread messages, VIP state (yesOrNo 1 ordinary, 2 VIP). */
    static Reply myHomePage(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String userId = Json.str(u, "userId");
        int noPay = 0, toShip = 0, toReceive = 0;
        for (JsonObject o : SharedHandlers.orders().where("userId", userId)) {
            String s = Json.str(o, "state");
            if ("1".equals(s)) noPay++;
            if ("2".equals(s)) toShip++;
            if ("3".equals(s)) toReceive++;
        }
        boolean vip = SharedHandlers.isVip(userId);
        return Reply.ok(Json.obj("userName", Json.str(u, "username"), "userImage", Json.str(u, "picimg"),
                "noPayOrder", String.valueOf(noPay), "toBeShipped", String.valueOf(toShip), "tiBeReceive", String.valueOf(toReceive),
                "sysNews", String.valueOf(HomeHandlers.unreadSysNews(userId)),
                "userNews", String.valueOf(CommunityHandlers.unreadNews(userId)),
                "yesOrNo", vip ? "2" : "1", "vipTime", vip ? today() : "", "experienceCard", String.valueOf(num(u, "views"))));
    }

    // ---- family (members are the rows of familyMembers, which createFamilyMembers of part monitoring adds) ----

    /** Family members: id (the member's byUserId), userId (the account), name, sex, dateofbirth, phone, height, weight, gravida, remark... */
    static Table familyMembers() {
        return Store.table("familyMembers");
    }

    /** A person (the account itself or one of its members) as the family lists show it. */
    static JsonObject personView(JsonObject row, boolean self) {
        String id = Json.str(row, self ? "userId" : "id");
        String name = Json.str(row, "name").isEmpty() ? Json.str(row, "username") : Json.str(row, "name");
        String img = Json.str(row, "picimg");
        return Json.obj("uid", id, "id", id, "userId", id, "name", name, "username", name,
                "sex", Json.str(row, "sex"), "dateofbirth", Json.str(row, self ? "birthday" : "dateofbirth"),
                "gravida", Json.str(row, "gravida").isEmpty() ? "2" : Json.str(row, "gravida"),
                "height", Json.str(row, "height"), "weight", Json.str(row, "weight"), "phone", Json.str(row, "phone"),
                "historyofAllergy", Json.str(row, "historyofAllergy"),
                "remark", self ? "本人" : Json.str(row, "remark"), "relationship", self ? "本人" : Json.str(row, "remark"),
                "picimg", img, "imgurl", img, "userImg", img);
    }

    /** The account itself first, then its members. */
    static List<JsonObject> family(String userId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject u = SharedHandlers.users().get(userId);
        if (u == null) throw new Fail("1", "用户不存在");
        out.add(personView(u, true));
        for (JsonObject m : familyMembers().where("userId", userId)) out.add(personView(m, false));
        return out;
    }

    /**
     * The person named by the request's "userId" (needed): an account or a family member, as personView gives it,
     * with "account" set to the account it belongs to.
     */
    static JsonObject person(Request req) {
        String id = req.need("userId");
        JsonObject u = SharedHandlers.users().get(id);
        JsonObject v;
        if (u != null) {
            v = personView(u, true);
            v.addProperty("account", id);
        } else {
            JsonObject m = familyMembers().get(id);
            if (m == null) throw new Fail("1", "用户不存在");
            v = personView(m, false);
            v.addProperty("account", Json.str(m, "userId"));
        }
        return v;
    }

    static boolean inFamily(String userId, String personId) {
        for (JsonObject p : family(userId)) if (personId.equals(Json.str(p, "userId"))) return true;
        return false;
    }

    /** The person whose records the request is about: byUserId (a member), or the account when byUserId is 0 / absent. */
    static JsonObject subject(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String by = req.param("byUserId", "0");
        if ("0".equals(by) || by.equals(Json.str(u, "userId"))) {
            JsonObject v = personView(u, true);
            v.addProperty("disease", Json.str(u, "disease"));
            v.addProperty("hobby", Json.str(u, "hobby"));
            return v;
        }
        JsonObject m = familyMembers().get(by);
        if (m == null || !Json.str(m, "userId").equals(Json.str(u, "userId"))) throw new Fail("1", "家庭成员不存在");
        JsonObject v = personView(m, false);
        v.addProperty("disease", Json.str(m, "disease"));
        v.addProperty("hobby", Json.str(m, "hobby"));
        return v;
    }

    /** {"code":0,"data":{"list":[person...]}} */
    static Reply familyList(Request req) {
        return Reply.ok(Json.obj("list", family(Json.str(SharedHandlers.user(req), "userId"))));
    }

    /** {"code":0,"data":{"userlist":[person...]}} */
    static Reply familyBindList(Request req) {
        return Reply.ok(Json.obj("userlist", family(Json.str(SharedHandlers.user(req), "userId"))));
    }

    /** The persons (userBindList, with the device keys) and the functions of the health page (userInfoList). */
    static Reply userAndManagement(Request req) {
        JsonObject asked = person(req);
        String userId = Json.str(asked, "userId");
        JsonObject u = SharedHandlers.users().get(Json.str(asked, "account"));
        List<JsonObject> list = new ArrayList<>();
        JsonObject keys = SharedHandlers.loginData(u);
        for (JsonObject p : family(Json.str(asked, "account"))) {
            p.addProperty("key", Json.str(keys, "key"));
            p.addProperty("secret", "ds" + Integer.toHexString(("device" + Json.str(p, "userId")).hashCode()));
            p.addProperty("productSecret", Json.str(keys, "personSecret"));
            list.add(p);
        }
        List<JsonObject> functions = new ArrayList<>();
        functions.add(Json.obj("id", "1", "name", "我的设备", "count", String.valueOf(deviceRows(userId).size()),
                "img", "http://files.example/group1/service/device.png"));
        functions.add(Json.obj("id", "2", "name", "添加设备", "count", "0", "img", "http://files.example/group1/service/add.png"));
        functions.add(Json.obj("id", "3", "name", "家庭成员", "count", String.valueOf(list.size()),
                "img", "http://files.example/group1/service/family.png"));
        return Reply.ok(Json.obj("userBindList", list, "userInfoList", functions));
    }

    /**
     * Family applications to this user not handled yet (table familyApplications of part monitoring: userId
     * asks byuserId, status "0"/"" open) and the device readings of its account given to no person yet
     * (readings with ownerId and no userId).
     */
    static Reply bindPoint(Request req) {
        String userId = Json.str(person(req), "account");
        List<JsonObject> asks = new ArrayList<>();
        for (JsonObject a : Store.table("familyApplications").all()) {
            String to = Json.str(a, "byuserId").isEmpty() ? Json.str(a, "byUserId") : Json.str(a, "byuserId");
            if (!userId.equals(to) || !(Json.str(a, "status").isEmpty() || "0".equals(Json.str(a, "status")))) continue;
            JsonObject from = SharedHandlers.users().get(Json.str(a, "userId"));
            asks.add(Json.obj("id", Json.str(a, "id"), "userId", Json.str(a, "userId"), "byuserId", userId,
                    "name", from == null ? "" : Json.str(from, "username")));
        }
        Map<String, JsonObject> loose = new LinkedHashMap<>();
        for (JsonObject rd : readings().where("ownerId", userId)) {
            if (!Json.str(rd, "userId").isEmpty()) continue;
            String recordId = Json.str(rd, "recordId");
            JsonObject row = loose.get(recordId);
            JsonObject t = measureTypes().get(Json.str(rd, "funcationType"));
            String text = (t == null ? "" : Json.str(t, "name")) + Json.str(rd, "value") + Json.str(rd, "unit");
            if (row == null) {
                JsonObject d = devices().first("sn", Json.str(rd, "deviceCode"));
                loose.put(recordId, Json.obj("eid", d == null ? "" : Json.str(d, "eid"), "reportId", recordId,
                        "name", d == null ? "" : Json.str(d, "name"), "dataString", text, "sn", Json.str(rd, "deviceCode"),
                        "addTime", Json.str(rd, "createTime")));
            } else {
                row.addProperty("dataString", Json.str(row, "dataString") + " " + text);
            }
        }
        return Reply.ok(Json.obj("userCount", String.valueOf(asks.size()), "userMsgList", asks,
                "devCount", String.valueOf(loose.size()), "devNoUserVoList", new ArrayList<>(loose.values())));
    }

    // ---- devices ----

    /** The devices an account owns or is measured by. */
    static List<JsonObject> deviceRows(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : devices().all()) {
            if (userId.equals(Json.str(d, "userId")) || userId.equals(Json.str(d, "userA")) || userId.equals(Json.str(d, "userB"))) out.add(d);
        }
        return out;
    }

    static JsonObject device(String sn) {
        JsonObject d = devices().first("sn", sn);
        if (d == null) throw new Fail("1", "设备不存在");
        return d;
    }

    /** The members that can be put on side A (uType 1) or B (2) of a device, the current one checked. */
    static Reply deviceUserChoices(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String uType = req.need("uType");
        String current = "";
        if (req.has("deviceCode")) {
            JsonObject d = devices().first("sn", req.param("deviceCode"));
            if (d != null) current = Json.str(d, "2".equals(uType) ? "userB" : "userA");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : family(Json.str(u, "userId"))) {
            m.addProperty("uType", uType);
            m.addProperty("isCheck", Json.str(m, "userId").equals(current) ? "1" : "0");
            // UpdateUserBindEqumentInfoBean reads userName
            m.addProperty("userName", Json.str(m, "name"));
            list.add(m);
        }
        return Reply.ok(list);
    }

    static Reply setDeviceUser(Request req) {
        String sn = req.need("deviceCode");
        String uType = req.need("uType");
        String userId = req.need("userId");
        JsonObject d = device(sn);
        if (!inFamily(Json.str(d, "userId"), userId)) throw new Fail("1", "该用户不是设备主人的家庭成员");
        devices().update(Json.str(d, "id"), Json.obj("2".equals(uType) ? "userB" : "userA", userId));
        return Reply.ok("修改成功", "修改成功");
    }

    /** {"code":"0","data":{userDeviceList, blueToothList, key, secret, personSecret}} */
    static Reply userDeviceList(Request req) {
        JsonObject p = person(req);
        String userId = Json.str(p, "userId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : deviceRows(userId)) {
            d.addProperty("isOrNoDev", "1");
            d.add("imgList", Json.arr(Collections.singletonList(Json.obj("isOrNo", "1", "identification", Json.str(d, "deviceModel"),
                    "img", Json.str(d, "img")))));
            list.add(d);
        }
        JsonObject keys = SharedHandlers.loginData(SharedHandlers.users().get(Json.str(p, "account")));
        return Reply.ok(Json.obj("userDeviceList", list, "blueToothList", Store.table("blueTooth").all(),
                "key", Json.str(keys, "key"), "secret", Json.str(keys, "secret"), "personSecret", Json.str(keys, "personSecret")));
    }

    static Reply unbindDevice(Request req) {
        JsonObject p = person(req);
        String sn = req.need("deviceCode");
        JsonObject d = device(sn);
        String userId = Json.str(p, "userId");
        if (!Json.str(p, "account").equals(Json.str(d, "userId")) && !userId.equals(Json.str(d, "userA")) && !userId.equals(Json.str(d, "userB"))) {
            throw new Fail("1", "该设备未绑定此用户");
        }
        if (Json.str(p, "account").equals(Json.str(d, "userId")) && userId.equals(Json.str(p, "account"))) {
            devices().remove(Json.str(d, "id"));
        } else {
            // a member measured on one side leaves that side only
            devices().update(Json.str(d, "id"), Json.obj(userId.equals(Json.str(d, "userA")) ? "userA" : "userB", ""));
        }
        return Reply.ok("解绑成功", "解绑成功");
    }

    /** The values a device reports: its key, name, unit and identifier (shared with gatewayDeviceAnalysis). */
    static final String[][] DEVICE_VALUES = {{"indoorTemp", "室内温度", "℃", "IndoorTemperature"}, {"indoorHumidity", "室内湿度", "%", "indoorHumidity"},
            {"outdoorTemp", "室外温度", "℃", "outdoorTemperature"}, {"outdoorHumidity", "室外湿度", "%", "outdoorHumidity"},
            {"pm25", "PM2.5", "μg/m³", "PM25"}, {"HCHO", "甲醛", "mg/m³", "HCHO"}, {"electricity", "电量", "%", "electricity"},
            {"signal", "信号", "", "signal"}, {"crowd", "人群", "", "crowd"}, {"season", "季节", "", "season"},
            {"residentialType", "居住类型", "", "residentialType"}};

    /** A value a device reports (key of DEVICE_VALUES) as the screens read it: a code shows as its choice. */
    static JsonObject deviceValue(String key, String value) {
        JsonObject choices = Json.obj("crowd", Json.obj("1", "婴幼儿（0-3岁）", "2", "孕妇（14-45岁）", "3", "普通人群（4-59）", "4", "老年人（60-120岁）"),
                "season", Json.obj("1", "春", "2", "夏", "3", "秋", "4", "冬"),
                "residentialType", Json.obj("1", "医院普通病室", "2", "普通居民居室", "3", "空调室", "4", "供暖房", "5", "婴幼儿室",
                        "6", "孕妇室", "7", "老人室", "8", "办公室"));
        for (String[] k : DEVICE_VALUES) {
            if (!k[0].equals(key)) continue;
            JsonObject specs = choices.has(k[0]) ? choices.getAsJsonObject(k[0]) : Json.obj("unit", k[2]);
            if (specs.has(value)) value = Json.str(specs, value);
            return Json.obj("name", k[1], "value", value, "specs", specs, "identifier", k[3]);
        }
        throw new IllegalArgumentException(key);
    }

    /** The device's SIM number and connection state, as the last rows of its values. */
    static void deviceState(List<JsonObject> values, String imsi, String state) {
        values.add(Json.obj("name", "手机号", "value", imsi, "specs", new JsonObject(), "identifier", "imsi"));
        values.add(Json.obj("name", "设备连接状态", "value", state, "specs", new JsonObject(), "identifier", "connectStatus"));
    }

    /** A reading a device reported: kept, and answered as the list of its values with names, identifiers and specs
        (the unit, or the choices of a coded value: crowd, season, residential type), its SIM number and state. */
    static Reply deviceReading(Request req) {
        person(req);
        String sn = req.need("deviceCode");
        List<JsonObject> values = new ArrayList<>();
        JsonObject stored = Json.obj("sn", sn, "userId", req.param("userId"), "dateTime", SharedHandlers.now());
        for (String[] k : DEVICE_VALUES) {
            if (!req.has(k[0])) continue;
            values.add(deviceValue(k[0], req.param(k[0])));
            stored.addProperty("HCHO".equals(k[0]) ? "hcho" : k[0], req.param(k[0]));
        }
        if (values.isEmpty()) throw new Fail("1", "没有设备数据");
        double diff = MonitoringHandlers.num(req.param("indoorTemp", "")) - MonitoringHandlers.num(req.param("outdoorTemp", ""));
        if (!Double.isNaN(diff)) {
            values.add(Json.obj("name", "室内外温差", "value", MonitoringHandlers.fmt(Math.round(diff * 10) / 10.0),
                    "specs", Json.obj("unit", "℃"), "identifier", "temperatureDifference"));
        }
        deviceState(values, req.param("imsi", ""), "在线");
        Store.table("deviceReadings").insert(stored);
        JsonObject d = DevicesHandlers.devices().first("sn", sn);
        return Reply.ok(Json.obj("deviceCode", sn, "deviceModel", d == null ? "" : Json.str(d, "deviceModel"),
                "dateTime", Json.str(stored, "dateTime"), "temperatureAndHumidityList", values));
    }

    // ---- reports and records ----

    /** Readings of part monitoring: recordId, userId (the person), ownerId (the account), funcationType, value, unit, createTime. */
    static Table readings() {
        return Store.table("readings");
    }

    /** Measurement types of part monitoring, keyed by fucationType: name, unit, bounds, labels, normal. */
    static Table measureTypes() {
        return Store.table("measureTypes", "fucationType");
    }

    /** The label of a person's value of a type (a byBmi type by the person's BMI, as bodyWeightBMI grades it): [label, "1" normal / "2" abnormal]. */
    static String[] grade(String personId, String fucationType, String value) {
        JsonObject t = measureTypes().get(fucationType);
        if (t == null || !t.has("bounds") || !t.has("labels")) return new String[]{"", "1"};
        double v;
        int idx = 0;
        try {
            v = Double.parseDouble(value);
            if (t.has("byBmi")) idx = MonitoringHandlers.section(t, MonitoringHandlers.bmi(personId, v));
        } catch (NumberFormatException | Fail e) {
            return new String[]{"", "1"};
        }
        if (!t.has("byBmi")) for (JsonElement b : t.getAsJsonArray("bounds")) if (v > b.getAsDouble()) idx++;
        JsonArray labels = t.getAsJsonArray("labels");
        idx = Math.min(idx, labels.size() - 1);
        int normal = t.has("normal") ? t.get("normal").getAsInt() : 1;
        return new String[]{labels.get(idx).getAsString(), idx == normal ? "1" : "2"};
    }

    /**
     * The newest measurement of a person in each category of part monitoring (measureCategories), newest first:
     * {id (recordId), fucationType, name, dataString ("128/84"), unit, remark (label), fucationLevel, funcationStatus (the category's), addTime, img}.
     */
    static List<JsonObject> latestByCategory(String personId) {
        List<JsonObject> mine = readings().where("userId", personId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.table("measureCategories", "funcationType").all()) {
            List<String> types = java.util.Arrays.asList(Json.str(c, "funcationType").split(","));
            JsonObject newest = null;
            for (JsonObject rd : mine) {
                if (!types.contains(Json.str(rd, "funcationType"))) continue;
                if (newest == null || Json.str(rd, "createTime").compareTo(Json.str(newest, "createTime")) > 0) newest = rd;
            }
            if (newest == null) continue;
            List<String> values = new ArrayList<>();
            String[] worst = {"", "1"};
            for (String t : types) {
                for (JsonObject rd : mine) {
                    if (!t.equals(Json.str(rd, "funcationType")) || !Json.str(rd, "recordId").equals(Json.str(newest, "recordId"))) continue;
                    values.add(Json.str(rd, "value"));
                    String[] g = grade(personId, t, Json.str(rd, "value"));
                    if (worst[0].isEmpty() || "2".equals(g[1])) worst = g;
                }
            }
            out.add(Json.obj("id", Json.str(newest, "recordId"), "fucationType", Json.str(c, "funcationType"),
                    "name", Json.str(c, "funcationCategory"), "dataString", String.join("/", values),
                    "unit", Json.str(c, "funcationUnit"), "dataType", Json.str(c, "dataType"), "remark", worst[0],
                    "fucationLevel", worst[1], "funcationStatus", Json.str(c, "funcationStatus"), "color", "1".equals(worst[1]) ? "#5BC8A0" : "#F59A6A",
                    "addTime", Json.str(newest, "createTime"), "img", Json.str(c, "funcationImg")));
        }
        out.sort((a, b) -> Json.str(b, "addTime").compareTo(Json.str(a, "addTime")));
        return out;
    }

    /** The kinds of self-test report a person has (table diagnosisReports): [{diseaseType, name}]. */
    static Reply healthDataManagement(Request req) {
        JsonObject u = person(req);
        Map<String, JsonObject> kinds = new LinkedHashMap<>();
        for (JsonObject d : Store.table("diagnosisReports").where("userId", Json.str(u, "userId"))) {
            String type = Json.str(d, "diseaseType");
            if (kinds.containsKey(type)) continue;
            kinds.put(type, Json.obj("diseaseType", type, "name", "2".equals(type) ? "传染病自查" : "1".equals(type) ? "疑似疾病自查" : "自查报告",
                    "addTime", Json.str(d, "createTime")));
        }
        return Reply.ok(new ArrayList<>(kinds.values()));
    }

    static Reply beatReportList(Request req) {
        JsonObject u = person(req);
        String type = req.need("reportType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rp : beatReports().where("userId", Json.str(u, "userId"))) {
            if (!type.equals(Json.str(rp, "reportType"))) continue;
            // the app reads dataString as a JSON document (DiseaseZhengBean: diseaseName, zheng)
            rp.addProperty("dataString", Json.toJson(Json.obj("diseaseName", Json.str(rp, "diseaseName"), "zheng", Json.str(rp, "dataString"))));
            out.add(rp);
        }
        out.sort((a, b) -> Json.str(b, "addTime").compareTo(Json.str(a, "addTime")));
        return Reply.ok(out);
    }

    /** The person's newest measurement of each kind whose name contains content ("" all). */
    static Reply intelligenceReportList(Request req) {
        String userId = Json.str(person(req), "userId");
        String content = req.param("content", "").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : latestByCategory(userId)) {
            if (content.isEmpty() || Json.str(m, "name").contains(content) || Json.str(m, "remark").contains(content)) out.add(m);
        }
        return Reply.ok(out);
    }

    /** The allergen categories with the user's choices (status "1") and other allergies typed ("value", the app's
        free text, "" when none) from its stored historyofAllergy. */
    static JsonArray allergensOf(JsonObject user) {
        List<String> chosen = new ArrayList<>();
        String other = "";
        String stored = user == null ? "" : Json.str(user, "historyofAllergy");
        if (stored.startsWith("[")) {
            try {
                for (JsonElement cat : Json.parse(stored).getAsJsonArray()) {
                    JsonObject c = cat.getAsJsonObject();
                    if (!Json.str(c, "value").isEmpty()) other = Json.str(c, "value");
                    if (!c.has("userAllergensList")) continue;
                    for (JsonElement a : c.getAsJsonArray("userAllergensList")) {
                        JsonObject ao = a.getAsJsonObject();
                        if ("1".equals(Json.str(ao, "status"))) chosen.add(Json.str(ao, "name"));
                    }
                }
            } catch (RuntimeException notJson) {
                chosen.clear();
                other = "";
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject cat : Store.table("allergens").all()) {
            JsonArray items = new JsonArray();
            for (JsonElement n : cat.getAsJsonArray("names")) {
                items.add(Json.obj("name", n.getAsString(), "status", chosen.contains(n.getAsString()) ? "1" : "0"));
            }
            out.add(Json.obj("value", other, "userAllergensList", items));
        }
        return out;
    }

    /** The health record of the user or of a member (byUserId; 0 the user). historyofAllergy is JSON text. */
    static Reply healthRecords(Request req) {
        JsonObject s = subject(req);
        return Reply.ok(Json.obj("name", Json.str(s, "name"), "dateofbirth", Json.str(s, "dateofbirth"), "sex", Json.str(s, "sex"),
                "gravida", Json.str(s, "gravida"), "phone", Json.str(s, "phone"),
                "height", Json.str(s, "height"), "weight", Json.str(s, "weight"), "relationship", Json.str(s, "relationship"),
                "historyofAllergy", Json.toJson(allergensOf(s)), "disease", Json.str(s, "disease"), "hobby", Json.str(s, "hobby")));
    }

    /** The service entries of a place (type) of the app, data/services.json. */
    static Reply homePageContent(Request req) {
        String type = req.need("type");
        String userId = req.param("userId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Store.table("services").where("type", type)) {
            String url = Json.str(s, "url");
            // a page's address gets the user; an id (a measurement type, a dimension) stays as it is
            if (!userId.isEmpty() && url.startsWith("http")) url += (url.contains("?") ? "&" : "?") + "userId=" + userId;
            s.addProperty("url", url);
            s.addProperty("imgs", Json.str(s, "img"));
            s.addProperty("pcImg", Json.str(s, "img"));
            s.addProperty("saveId", Json.str(s, "id"));
            out.add(s);
        }
        return Reply.ok(out);
    }
}
