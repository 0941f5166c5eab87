/* Stand-in for the app's server (not available here): the endpoints several parts share - version check,
   SMS codes, user existence and login, the user's perfected information, the information lists, the user
   agreement, VIP state, orders and payment, activation codes (always refused) and share rewards.
   Also the helpers other handler files use for users and orders. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public final class SharedHandlers {
    private static final Random RANDOM = new Random();

    private SharedHandlers() {
    }

    // ---- tables ----

    /** Users, keyed by "userId" (seed: data/users.json). */
    public static Table users() {
        return Store.table("users", "userId");
    }

    /** Orders, keyed by "orderNum". Fields read by OrderBean: ordernum, state (1 unpaid, 2 to ship, 4 done)... */
    public static Table orders() {
        return Store.table("orders", "orderNum");
    }

    /** SMS codes, keyed by "phone". */
    static Table sms() {
        return Store.table("sms", "phone");
    }

    static void register(Router r) {
        users();
        orders();
        sms();
        r.on("version.example", "/api/version/aiVersion/version", SharedHandlers::version);
        r.api("SMS", SharedHandlers::sendSms);
        r.api("verifyThatTheUserExists", SharedHandlers::userExists);
        r.api("phoneLogin", SharedHandlers::phoneLogin);
        r.api("mimalogin", SharedHandlers::passwordLogin);
        r.api("denglu", SharedHandlers::bindPhoneLogin);
        r.api("weixinLogin", SharedHandlers::weixinLogin);
        r.api("bindUser", SharedHandlers::bindWeixin);
        r.api("queryUserPerfectInformation", SharedHandlers::perfectInformation);
        r.api("getCompleteInformationList", SharedHandlers::completeInformationList);
        r.api("yonghuxieyi", header(SharedHandlers::agreement));
        r.api("getIsVipInfo", SharedHandlers::isVipInfo);
        r.api("xiaofeicishu", SharedHandlers::spendView);
        r.api("yiyuantest", SharedHandlers::oneYuanOrder);
        r.api("vipdetails", SharedHandlers::orderDetails);
        r.api("orderList", SharedHandlers::orderList);
        r.api("weixinpay", header(SharedHandlers::weixinPay));
        r.api("chaxunweixindingdan", SharedHandlers::weixinPayQuery);
        r.api("alipay", SharedHandlers::aliPay);
        r.api("alipaychaxun", SharedHandlers::aliPayQuery);
        r.api("membershipActivationCode", SharedHandlers::activationCode);
        r.api("fenxiang", header(SharedHandlers::share));
    }

    /** For endpoints whose callers read {"header":{"errorcode","errormsg"}}: a Fail answers that header. */
    public static Handler header(final Handler h) {
        return req -> {
            try {
                return h.handle(req);
            } catch (Fail f) {
                return Reply.json(Json.obj("header", Json.obj("errorcode", "1".equals(f.code) ? "400" : f.code,
                        "errormsg", f.getMessage())));
            }
        };
    }

    // ---- helpers for other handler files ----

    /** The user named by the request's "userId" (needed), or the error envelope "用户不存在". */
    public static JsonObject user(Request req) {
        String userId = req.need("userId");
        JsonObject u = users().get(userId);
        if (u == null) throw new Fail("1", "用户不存在");
        return u;
    }

    /** Whether a user has filled in the information the app asks for after the first login. */
    public static boolean isPerfect(JsonObject u) {
        return !Json.str(u, "name").isEmpty() && !Json.str(u, "sex").isEmpty() && !Json.str(u, "weight").isEmpty();
    }

    public static boolean isVip(String userId) {
        JsonObject u = users().get(userId);
        return u != null && u.has("vip") && u.get("vip").getAsBoolean();
    }

    static void setVip(String userId, boolean vip) {
        if (users().update(userId, Json.obj("vip", vip)) == null) throw new Fail("1", "用户不存在");
    }

    /** Adds delta to a numeric field of a user (views, points...); returns the new value. */
    public static int addToUser(String userId, String field, int delta) {
        Table users = users();
        synchronized (users) {
            JsonObject u = users.get(userId);
            if (u == null) throw new Fail("1", "用户不存在");
            int now = (u.has(field) && !u.get(field).isJsonNull() ? u.get(field).getAsInt() : 0) + delta;
            users.update(userId, Json.obj(field, now));
            return now;
        }
    }

    /**
     * Creates an unpaid order (state "1") for a user and returns its number.
     * goods: a row of data/goods.json (name, infoname, price, originPrice, unit, vipTime, giftName).
     */
    public static String createOrder(String userId, String kind, JsonObject goods, String dataid) {
        String orderNum = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + Store.table("orderNumbers").nextId();
        JsonArray gifts = goods.has("giftName") ? goods.getAsJsonArray("giftName") : new JsonArray();
        while (gifts.size() < 2) gifts.add("");
        orders().insert(Json.obj(
                "orderNum", orderNum,
                "ordernum", orderNum,
                "userId", userId,
                "kind", kind,
                "goodsId", Json.str(goods, "id"),
                "dataid", dataid == null ? "" : dataid,
                "state", "1",
                "vipName", Json.str(goods, "name"),
                "infoname", Json.str(goods, "infoname"),
                "vipTime", Json.str(goods, "vipTime"),
                "unit", Json.str(goods, "unit"),
                "giftName", gifts,
                "orderprice", Json.str(goods, "price"),
                "originPrice", Json.str(goods, "originPrice"),
                "createTime", now(),
                "payType", "",
                "nonceStr", ""));
        return orderNum;
    }

    /** The order named by a parameter (needed), or the error envelope "订单不存在". */
    public static JsonObject order(Request req, String param) {
        String orderNum = req.need(param);
        JsonObject o = orders().get(orderNum);
        if (o == null) throw new Fail("1", "订单不存在");
        return o;
    }

    public static boolean isPaid(JsonObject order) {
        return !"1".equals(Json.str(order, "state"));
    }

    /** A test's own call: the order is paid. A report order unlocks its report; a counted card adds its views. */
    static boolean markPaid(String orderNum) {
        JsonObject o = orders().get(orderNum);
        if (o == null) return false;
        if (isPaid(o)) return true;
        boolean gifts = false;
        for (JsonElement g : o.getAsJsonArray("giftName")) if (!g.getAsString().isEmpty()) gifts = true;
        orders().update(orderNum, Json.obj("state", gifts ? "2" : "4", "payTime", now()));
        String userId = Json.str(o, "userId");
        if (users().get(userId) != null && Json.str(o, "unit").contains("次")) {
            int times = 1;
            try {
                times = Integer.parseInt(Json.str(o, "vipTime"));
            } catch (NumberFormatException e) {
                times = 1;
            }
            addToUser(userId, "views", times);
        }
        return true;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- version ----

    /** {"code":"0","data":{"aiVersionDO":{...}}}: the newest version record of the asked type. */
    static Reply version(Request req) {
        String type = req.need("type");
        req.need("versionType");
        JsonObject newest = null;
        for (JsonObject v : Store.table("versions").where("type", type)) {
            if (newest == null || Integer.parseInt(Json.str(v, "versionCode")) > Integer.parseInt(Json.str(newest, "versionCode"))) {
                newest = v;
            }
        }
        if (newest == null) throw new Fail("1", "没有" + type + "版本信息");
        newest.remove("id");
        return Reply.ok(Json.obj("aiVersionDO", newest));
    }

    // ---- SMS and login ----

    /** Makes a 4-digit code for the phone, keeps it and prints it to the log. {"code":0,"msg"}. */
    static Reply sendSms(Request req) {
        String phone = req.need("phone").trim();
        if (!phone.matches("1\\d{10}")) throw new Fail("1", "手机号格式不正确");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        sms().remove(phone);
        sms().insert(Json.obj("phone", phone, "code", code, "time", now()));
        System.out.println("[server] SMS code for " + phone + ": " + code);
        return Reply.envelope("0", "验证码已发送", null);
    }

    /** Checks and uses up the SMS code kept for a phone. */
    public static void checkSmsCode(String phone, String code) {
        JsonObject row = sms().get(phone);
        if (row == null || !Json.str(row, "code").equals(code.trim())) throw new Fail("1", "验证码错误");
        sms().remove(phone);
    }

    static Reply userExists(Request req) {
        String userId = req.need("userId");
        if (users().get(userId) == null) throw new Fail("1", "用户不存在,请重新登录");
        return Reply.ok("用户存在", userId);
    }

    /** The data object the login answers carry (KuaiJieLoginBean, AccountLoginBean, WeChatBean). */
    static JsonObject loginData(JsonObject u) {
        String userId = Json.str(u, "userId");
        return Json.obj(
                "userId", userId,
                "username", Json.str(u, "username"),
                "picimg", Json.str(u, "picimg"),
                "phone", Json.str(u, "phone"),
                "pwd", Json.str(u, "password"),
                "isOrNoLogin", String.valueOf(isPerfect(u)),
                "bindWeChat", String.valueOf(!Json.str(u, "openId").isEmpty()),
                "isBindPhone", String.valueOf(!Json.str(u, "phone").isEmpty()),
                "key", "pk" + userId,
                "secret", "ds" + Integer.toHexString(("device" + userId).hashCode()),
                "personSecret", "ps" + Integer.toHexString(("person" + userId).hashCode()));
    }

    /** The user of a phone, registered on first login. */
    static JsonObject userOfPhone(String phone) {
        JsonObject u = users().first("phone", phone);
        if (u != null) return u;
        return users().insert(Json.obj(
                "phone", phone, "password", "", "username", phone, "name", "", "picimg", "",
                "sex", "", "height", "", "weight", "", "birthday", "", "openId", "",
                "vip", false, "views", 0, "points", 0, "createTime", now()));
    }

    /** phone + SMS code: logs in, registering a new phone. */
    static Reply phoneLogin(Request req) {
        String phone = req.need("phone").trim();
        String code = req.need("code");
        checkSmsCode(phone, code);
        return Reply.ok("登录成功", loginData(userOfPhone(phone)));
    }

    /** account (phone) + password. Wrong account or password: code "1". */
    static Reply passwordLogin(Request req) {
        String phone = req.need("phone").trim();
        String password = req.need("password");
        JsonObject u = users().first("phone", phone);
        if (u == null) throw new Fail("1", "账号不存在");
        if (Json.str(u, "password").isEmpty() || !Json.str(u, "password").equals(password)) {
            throw new Fail("1", "账号或密码错误");
        }
        return Reply.ok("登录成功", loginData(u));
    }

    /** phone + SMS code after a WeChat sign-in: logs in (registering the phone) and binds the openId. */
    static Reply bindPhoneLogin(Request req) {
        String phone = req.need("phone").trim();
        String code = req.need("code");
        String openId = req.need("openId");
        checkSmsCode(phone, code);
        JsonObject u = userOfPhone(phone);
        u = users().update(Json.str(u, "userId"), Json.obj("openId", openId));
        return Reply.ok("绑定成功", loginData(u));
    }

    /** WeChat login: only a user bound to that openId is signed in; else code "2" (bind a phone first). */
    static Reply weixinLogin(Request req) {
        String openId = req.need("openId");
        JsonObject u = users().first("openId", openId);
        if (u == null) throw new Fail("2", "该微信未绑定手机号,请先绑定");
        return Reply.ok("登录成功", loginData(u));
    }

    /** Binds a WeChat openId to a user (one user per openId). */
    static Reply bindWeixin(Request req) {
        JsonObject u = user(req);
        String openId = req.need("openId");
        JsonObject other = users().first("openId", openId);
        if (other != null && !Json.str(other, "userId").equals(Json.str(u, "userId"))) {
            throw new Fail("1", "该微信已绑定其他账号");
        }
        u = users().update(Json.str(u, "userId"), Json.obj("openId", openId));
        return Reply.ok("绑定成功", loginData(u));
    }

    // ---- the user's information ----

    /** code "0" when the user's information is complete, "1" (data: what to do) when not. */
    static Reply perfectInformation(Request req) {
        JsonObject u = user(req);
        if (isPerfect(u)) return Reply.ok("信息已完善", "信息已完善");
        return Reply.envelope("1", "请先完善用户信息", "请先完善用户信息");
    }

    /** The option list of a chooseType (6 pregnancy, 7 diseases, 8 interests, 10 diet types). */
    static Reply completeInformationList(Request req) {
        String chooseType = req.need("chooseType");
        List<JsonObject> items = Store.table("completeInformation").where("chooseType", chooseType);
        if (items.isEmpty()) throw new Fail("1", "没有此类型: " + chooseType);
        for (JsonObject item : items) {
            if (!item.has("status")) item.addProperty("status", "0");
        }
        return Reply.ok(items);
    }

    /** {"header":{"errorcode":"200"},"data":[[paragraph, ...]]} */
    static Reply agreement(Request req) {
        JsonElement a = Store.data("agreement.json");
        if (a == null) throw new Fail("404", "没有用户协议");
        JsonArray data = new JsonArray();
        data.add(a.getAsJsonObject().getAsJsonArray("paragraphs"));
        return Reply.json(Json.obj("header", Json.obj("errorcode", "200", "errormsg", "成功"), "data", data));
    }

    // ---- VIP and report views ----

    static boolean unlocked(String userId, String dataid) {
        if (dataid == null || dataid.isEmpty()) return false;
        for (JsonObject row : Store.table("unlocks").where("userId", userId)) {
            if (Json.str(row, "dataid").equals(dataid)) return true;
        }
        return false;
    }

    /** "0" VIP or report already opened, "1" views left (spend one through xiaofeicishu), "2" none left. */
    static Reply isVipInfo(Request req) {
        JsonObject u = user(req);
        String userId = Json.str(u, "userId");
        String dataid = req.param("dataid", "");
        if (isVip(userId)) return Reply.envelope("0", "您是VIP会员", null);
        if (unlocked(userId, dataid)) return Reply.envelope("0", "您已查看过此报告", null);
        int views = u.has("views") ? u.get("views").getAsInt() : 0;
        if (views > 0) return Reply.envelope("1", "您还有" + views + "次查看机会", null);
        return Reply.envelope("2", "您的免费查看次数已用完", null);
    }

    /** Spends one view on a report (free for VIP or an already opened report); "3" when none left. */
    static Reply spendView(Request req) {
        JsonObject u = user(req);
        String userId = Json.str(u, "userId");
        String dataid = req.need("dataid");
        if (!isVip(userId) && !unlocked(userId, dataid)) {
            int views = u.has("views") ? u.get("views").getAsInt() : 0;
            if (views <= 0) throw new Fail("3", "您的查看次数不足");
            addToUser(userId, "views", -1);
        }
        if (!unlocked(userId, dataid)) {
            Store.table("unlocks").insert(Json.obj("userId", userId, "dataid", dataid,
                    "serverType", req.param("serverType", ""), "consumeType", req.param("consumeType", ""), "time", now()));
        }
        return Reply.ok("消费成功", Json.obj("views", users().get(userId).get("views")));
    }

    /** A one-yuan report order: data is the new order's number. */
    static Reply oneYuanOrder(Request req) {
        JsonObject u = user(req);
        String vipType = req.need("vipType");
        JsonObject goods = Store.table("goods").first("vipType", vipType);
        if (goods == null) throw new Fail("1", "没有此商品");
        return Reply.ok("下单成功", createOrder(Json.str(u, "userId"), "yiyuan", goods, req.param("dataid", "")));
    }

    /** {"code":"0","data":{"orderPrice",...}} of an order. */
    static Reply orderDetails(Request req) {
        JsonObject o = order(req, "orderNum");
        return Reply.ok(Json.obj("orderNum", Json.str(o, "orderNum"), "orderPrice", Json.str(o, "orderprice"),
                "originPrice", Json.str(o, "originPrice"), "vipName", Json.str(o, "vipName"),
                "state", Json.str(o, "state"), "createTime", Json.str(o, "createTime")));
    }

    /** The user's orders: type "0" all, else those in that state. */
    static Reply orderList(Request req) {
        JsonObject u = user(req);
        String type = req.need("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders().where("userId", Json.str(u, "userId"))) {
            if ("0".equals(type) || type.equals(Json.str(o, "state"))) out.add(o);
        }
        return Reply.ok(out);
    }

    // ---- payment: orders stay unpaid unless a test marks them paid ----

    /**
     * WeChat prepay for an order (orderNum), or for a new VIP order (buyUserId + giftId, none for a plan without gifts):
     * {"header":{"errorcode":"200"},"data":{appid, mchId, prepayId, nonceStr, timeStamp, sign, orderNum}}.
     */
    static Reply weixinPay(Request req) {
        JsonObject o;
        if (req.has("orderNum")) {
            o = order(req, "orderNum");
        } else {
            String buyer = req.need("buyUserId");
            if (users().get(buyer) == null) throw new Fail("1", "用户不存在");
            String giftId = req.param("giftId", ""); // "" for a VIP plan without gifts
            JsonObject goods = Store.table("goods").first("giftId", giftId);
            if (goods == null) throw new Fail("1", "没有此商品");
            o = orders().get(createOrder(buyer, "vip", goods, ""));
        }
        if (isPaid(o)) throw new Fail("1", "订单已支付");
        String orderNum = Json.str(o, "orderNum");
        String nonceStr = Integer.toHexString(RANDOM.nextInt()) + Integer.toHexString(orderNum.hashCode());
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepayId = "wx" + orderNum;
        orders().update(orderNum, Json.obj("payType", "weixin", "nonceStr", nonceStr));
        String sign = Integer.toHexString((prepayId + nonceStr + timeStamp).hashCode()).toUpperCase();
        return Reply.json(Json.obj(
                "header", Json.obj("errorcode", "200", "errormsg", "成功"),
                "data", Json.obj("appid", "wxstub", "mchId", "stubmch", "prepayId", prepayId, "nonceStr", nonceStr,
                        "timeStamp", timeStamp, "sign", sign, "orderNum", orderNum,
                        "orderPrice", Json.str(o, "orderprice"))));
    }

    /** WeChat pay result of an order (nonceStr: the order number or the nonce handed out): "0" paid, "1" unpaid. */
    static Reply weixinPayQuery(Request req) {
        String key = req.need("nonceStr");
        JsonObject o = orders().get(key);
        if (o == null) o = orders().first("nonceStr", key);
        if (o == null) throw new Fail("1", "订单不存在");
        if (!isPaid(o)) throw new Fail("1", "订单未支付");
        return Reply.ok("支付成功", Json.obj("orderNum", Json.str(o, "orderNum"), "state", Json.str(o, "state")));
    }

    /** Alipay order string of an order: {"code":"0","result":"..."}. */
    static Reply aliPay(Request req) {
        JsonObject o = order(req, "outTradeNo");
        if (isPaid(o)) throw new Fail("1", "订单已支付");
        String orderNum = Json.str(o, "orderNum");
        orders().update(orderNum, Json.obj("payType", "alipay"));
        String result = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + orderNum
                + "&total_amount=" + Json.str(o, "orderprice") + "&subject=" + Json.str(o, "vipName")
                + "&timestamp=" + now().replace(' ', '+');
        return Reply.json(Json.obj("code", "0", "msg", "成功", "result", result));
    }

    /** Alipay result of an order: "0" paid, "1" unpaid. */
    static Reply aliPayQuery(Request req) {
        JsonObject o = order(req, "outTradeNo");
        if (!isPaid(o)) throw new Fail("1", "订单未支付");
        return Reply.ok("支付成功", Json.obj("orderNum", Json.str(o, "orderNum"), "state", Json.str(o, "state")));
    }

    /** Activation codes: always refused. */
    static Reply activationCode(Request req) {
        user(req);
        req.need("activationCode");
        throw new Fail("1", "激活码无效");
    }

    // ---- share ----

    /**
     * A share of the user's (integralSource = platform): the first of the day for that platform and
     * shareType earns one report view and points, {"header":{"errorcode":200,"errormsg":2}};
     * again the same day: errormsg 1.
     */
    static Reply share(Request req) {
        JsonObject u = user(req);
        String userId = Json.str(u, "userId");
        String source = req.need("integralSource");
        String shareType = req.param("shareType", "");
        String day = now().substring(0, 10);
        for (JsonObject s : Store.table("shares").where("userId", userId)) {
            if (Json.str(s, "integralSource").equals(source) && Json.str(s, "shareType").equals(shareType)
                    && Json.str(s, "day").equals(day)) {
                return Reply.json(Json.obj("header", Json.obj("errorcode", 200, "errormsg", 1)));
            }
        }
        Store.table("shares").insert(Json.obj("userId", userId, "integralSource", source, "shareType", shareType,
                "channel", req.param("channel", ""), "day", day));
        addToUser(userId, "views", 1);
        addToUser(userId, "points", 5);
        return Reply.json(Json.obj("header", Json.obj("errorcode", 200, "errormsg", 2)));
    }
}
