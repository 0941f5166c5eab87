/* Stand-in for the app's server (not available here): the endpoints of part `home` (see jobs.md):
   home page lists (photo-diagnosis kinds, device kinds, banners, recommendations, articles),
   system messages and red dots, push registration, VIP checks, goods, recharge combinations and
   their orders, the watch messages, and the web pages the WebViews load (the personal-centre lists,
   reports, articles, documents), each a small HTML page built from the store.
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HomeHandlers {
    private HomeHandlers() {
    }

    /** System messages: userId ("" for everyone), title, content, createTime. */
    static Table sysNews() {
        return Store.table("sysNews");
    }

    static void register(Router r) {
        r.api("getHomePage", req -> Reply.ok(homeLists()));
        r.api("getNewHomePage", req -> {
            JsonObject data = homeLists();
            data.add("aiColumnContentDOList", Json.arr(DiseaseHandlers.articles().all())); // the column's contents: the articles
            return Reply.ok(data);
        });
        r.api("fourHighList", req -> Reply.ok(aquipments()));
        r.api("getNewCrownDiseaseImg", req -> Reply.ok(Json.obj("newCrownDiseaseImgServiceList", Store.table("crownImages").all())));
        r.api("getBannerList", req -> Reply.ok(AccountHandlers.banners(req.param("bannerType", "1"))));
        r.api("GETIMGURL", HomeHandlers::imagesByMark);
        r.api("gettuijian", SharedHandlers.header(HomeHandlers::recommendations));
        r.api("PAGELIST", DiseaseHandlers::articlePage);
        r.api("getWikipediaType", SharedHandlers.header(HomeHandlers::wikipediaTypes));
        r.api("selfConsultationContentList", req -> Reply.ok(Json.obj("content", Store.table("selfConsultation").all())));
        r.api("selectSysNewsByUserId", HomeHandlers::sysNewsList);
        r.api("hongdian", SharedHandlers.header(HomeHandlers::redDots));
        r.api("getMessagePush", HomeHandlers::messagePush);
        r.api("verifyUserWhetherVip", HomeHandlers::verifyVip);
        r.api("vipOrder", HomeHandlers::vipOrder);
        r.api("healthData", HomeHandlers::healthData);
        r.api("getCommodityList", HomeHandlers::commodityList);
        r.api("specialRecharge", req -> Reply.ok(Json.obj("combinationList", Store.table("combinations").all())));
        r.api("createOrder", HomeHandlers::createOrder);
        r.api("cunchuweixinid", HomeHandlers::keepOpenId);
        r.api("getWatchMessage", HomeHandlers::watchMessages);
        Pages.register(r);
    }

    // ---- home lists ----

    static List<JsonObject> aquipments() {
        return Store.table("aquipments").all();
    }

    /** {aiBeatSignReportList: the photo-diagnosis kinds, aquipmentList: the device kinds}. */
    static JsonObject homeLists() {
        List<JsonObject> kinds = new ArrayList<>();
        for (JsonObject d : StartHandlers.dimensions().all()) {
            kinds.add(Json.obj("beatSignId", Json.str(d, "aiid"), "beatSignName", Json.str(d, "dmensionname"),
                    "img", Json.str(d, "imgurl"), "imgs", Json.str(d, "pic"), "remark", Json.str(d, "remark"),
                    "describe", Json.str(d, "describe")));
        }
        return Json.obj("aiBeatSignReportList", kinds, "aquipmentList", aquipments());
    }

    /** mark "a,b,c": {"code":0,"data":{"a":url,...}} of the pictures with those marks. */
    static Reply imagesByMark(Request req) {
        JsonObject data = new JsonObject();
        for (String mark : req.need("mark").split(",")) {
            JsonObject b = Store.table("banners").first("mark", mark.trim());
            if (b == null) throw new Fail("1", "没有图片" + mark);
            data.addProperty(mark.trim(), Json.str(b, "bannerImg"));
        }
        return Reply.ok(data);
    }

    /** The most clicked diseases, articles, recipes and menus (three each). */
    static Reply recommendations(Request req) {
        List<JsonObject> disease = top(DiseaseHandlers.wikiOf("1", "", ""));
        List<JsonObject> cook = top(DiseaseHandlers.wikiOf("2", "", ""));
        List<JsonObject> express = new ArrayList<>();
        for (JsonObject a : DiseaseHandlers.articles().all()) express.add(DiseaseHandlers.articleView(a));
        express = top(express);
        List<JsonObject> menu = new ArrayList<>();
        for (JsonObject w : cook) {
            menu.add(Json.obj("id", Json.str(w, "id"), "menuName", Json.str(w, "wikipediName"), "subsidiaryUrl", Json.str(w, "wikipediaImageurl"),
                    "addTime", Json.str(w, "addTime"), "click", Json.str(w, "click"), "forwardCount", Json.str(w, "forwardCount")));
        }
        return CommunityHandlers.ok(Json.obj("disease", disease, "healthexpress", express, "cookbook", cook, "menu", menu));
    }

    static List<JsonObject> top(List<JsonObject> rows) {
        rows.sort((a, b) -> AccountHandlers.num(b, "click") - AccountHandlers.num(a, "click"));
        return Json.page(rows, 1, 3);
    }

    /** The encyclopedia categories of a wikipediaType (and eatType for foods). */
    static Reply wikipediaTypes(Request req) {
        String type = req.need("wikipediaType");
        String eatType = req.param("eatType", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Store.table("wikipediaTypes").where("wikipediaType", type)) {
            if ("2".equals(type) && !eatType.isEmpty() && !eatType.equals(Json.str(t, "eatType"))) continue;
            out.add(Json.obj("wikipediaTypeId", Json.str(t, "wikipediaTypeId"), "wikipediaName", Json.str(t, "wikipediaName"),
                    "wikipediaTypeName", Json.str(t, "wikipediaName")));
        }
        return CommunityHandlers.ok(out);
    }

    // ---- messages ----

    static List<JsonObject> newsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : sysNews().all()) {
            String to = Json.str(row, "userId");
            if (to.isEmpty() || to.equals(userId)) out.add(row);
        }
        out.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
        return out;
    }

    static boolean read(String userId, JsonObject news) {
        return Store.table("sysNewsRead").first("key", userId + "/" + Json.str(news, "id")) != null;
    }

    static int unreadSysNews(String userId) {
        int n = 0;
        for (JsonObject row : newsOf(userId)) if (!read(userId, row)) n++;
        return n;
    }

    /** {"code":"0","data":{"newsList":[{title, content, addTime, newsImg}]}} */
    static Reply sysNewsList(Request req) {
        JsonObject u = SharedHandlers.user(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : newsOf(Json.str(u, "userId"))) {
            out.add(Json.obj("id", Json.str(n, "id"), "title", Json.str(n, "title"), "content", Json.str(n, "content"),
                    "addTime", Json.str(n, "createTime"), "newsImg", "http://files.example/group1/news/" + Json.str(n, "id") + ".png",
                    "isRead", read(Json.str(u, "userId"), n) ? "1" : "0"));
        }
        return Reply.ok(Json.obj("newsList", out));
    }

    /** Marks all the user's system messages read (registered under alreadyAllSysNews by CommunityHandlers). */
    static Reply allSysNewsRead(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String userId = Json.str(u, "userId");
        for (JsonObject n : newsOf(userId)) {
            if (!read(userId, n)) Store.table("sysNewsRead").insert(Json.obj("key", userId + "/" + Json.str(n, "id")));
        }
        return Reply.ok("已全部标为已读", null);
    }

    /** {"header":{"errorcode":"200"},"data":{"sysNews":"1"|"0","userNews":"1"|"0"}}: unread system / community messages. */
    static Reply redDots(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String userId = Json.str(u, "userId");
        return CommunityHandlers.ok(Json.obj("sysNews", unreadSysNews(userId) > 0 ? "1" : "0",
                "userNews", CommunityHandlers.unreadNews(userId) > 0 ? "1" : "0"));
    }

    /** Keeps the push registration (alias, registrationId) of a user: {"code":0}. */
    static Reply messagePush(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String alias = req.need("alias");
        Table push = Store.table("pushRegistrations");
        JsonObject old = push.first("userId", Json.str(u, "userId"));
        if (old != null) push.remove(Json.str(old, "id"));
        push.insert(Json.obj("userId", Json.str(u, "userId"), "alias", alias, "registrationId", req.param("registrationId", ""),
                "accountStatus", req.param("accountStatus", "0"), "time", SharedHandlers.now()));
        return Reply.json(Json.obj("code", 0, "msg", "成功"));
    }

    /** code "0" VIP, "1" not. */
    static Reply verifyVip(Request req) {
        JsonObject u = SharedHandlers.user(req);
        if (SharedHandlers.isVip(Json.str(u, "userId"))) return Reply.ok("您是VIP会员", null);
        return Reply.envelope("1", "您还不是VIP会员", null);
    }

    /** {"code":"0","data":{"outDate": the end of the paid VIP time, "" when none}} */
    static Reply vipOrder(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String out = "";
        for (JsonObject o : SharedHandlers.orders().where("userId", Json.str(u, "userId"))) {
            if ("vip".equals(Json.str(o, "kind")) && SharedHandlers.isPaid(o) && Json.str(o, "payTime").compareTo(out) > 0) out = Json.str(o, "payTime");
        }
        return Reply.ok(Json.obj("outDate", out, "isVip", SharedHandlers.isVip(Json.str(u, "userId")) ? "1" : "0"));
    }

    /** Today's steps and sports (healthyExercise) and the latest measurement of each kind. */
    static Reply healthData(Request req) {
        String userId = req.need("userId");
        String today = DietSportHandlers.today();
        int steps = DietSportHandlers.steps(userId, today, "");
        int minutes = 0, kcal = DietSportHandlers.stepKcal(steps);
        for (JsonObject s : DietSportHandlers.sportsOn(userId, today)) {
            minutes += AccountHandlers.num(s, "sportTime");
            kcal += AccountHandlers.num(s, "heatConsumption");
        }
        return Reply.ok(Json.obj("healthyExercise", Json.obj("steps", String.valueOf(steps),
                "targetSteps", String.valueOf(DietSportHandlers.TARGET_STEPS), "energyConsumption", String.valueOf(kcal),
                "targetEnergy", "300", "exerciseTime", String.valueOf(minutes), "targetTime", String.valueOf(DietSportHandlers.TARGET_MINUTES)),
                "intelligenceReportList", AccountHandlers.latestByCategory(userId)));
    }

    // ---- goods and orders ----

    static Reply commodityList(Request req) {
        String vipType = req.param("vipType", "1");
        return Reply.ok(Json.obj("commodityTimeList", Store.table("commodities").where("vipType", vipType)));
    }

    /** An unpaid order for a plan (programmeId: a commodity or a recharge combination) and its gift: data is the order number. */
    static Reply createOrder(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String programmeId = req.need("programmeId");
        String giftId = req.need("giftId");
        JsonObject goods;
        JsonObject c = Store.table("commodities").get(programmeId);
        if (c != null) {
            JsonObject gift = null;
            for (JsonElement g : c.getAsJsonArray("giftName")) if (giftId.equals(Json.str(g.getAsJsonObject(), "id"))) gift = g.getAsJsonObject();
            if (gift == null) throw new Fail("1", "没有此赠品");
            JsonArray gifts = new JsonArray();
            gifts.add(Json.str(gift, "name"));
            goods = Json.obj("id", programmeId, "name", Json.str(c, "name"), "infoname", Json.str(c, "duration"),
                    "price", Json.str(gift, "price"), "originPrice", Json.str(gift, "falsePrice"), "unit", "个月",
                    "vipTime", Json.str(c, "duration").replaceAll("\\D", ""), "giftName", gifts);
        } else {
            JsonObject combo = Store.table("combinations").get(programmeId);
            if (combo == null) throw new Fail("1", "没有此方案");
            goods = Json.obj("id", programmeId, "name", Json.str(combo, "name"), "infoname", Json.str(combo, "content"),
                    "price", Json.str(combo, "currentPrice"), "originPrice", Json.str(combo, "price"), "unit", "次",
                    "vipTime", "1", "giftName", new JsonArray());
        }
        return Reply.ok("下单成功", SharedHandlers.createOrder(Json.str(u, "userId"), "programme", goods, ""));
    }

    /** Keeps the WeChat openId of a user before a WeChat payment. */
    static Reply keepOpenId(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String openId = req.need("openId");
        SharedHandlers.users().update(Json.str(u, "userId"), Json.obj("payOpenId", openId));
        return Reply.ok("授权成功", null);
    }

    /** {"resultCode":"0000","data":{"records":[{messageRole, messageContent}]}} of a watch (imei). */
    static Reply watchMessages(Request req) {
        String imei = req.need("imei");
        List<JsonObject> rows = Store.table("watchMessages").where("imei", imei);
        rows.sort((a, b) -> Json.str(a, "time").compareTo(Json.str(b, "time")));
        return Reply.json(Json.obj("resultCode", "0000", "msg", "成功", "data", Json.obj("records", rows, "total", rows.size())));
    }

    // ---- web pages ----

    /** The pages the WebViews load: plain HTML built from the store. */
    static final class Pages {
        private Pages() {
        }

        static void register(Router r) {
            String api = Router.API_HOST;
            r.on(api, "/shoucang", req -> page("我的收藏", favourites(req)));
            r.on(api, "/wanshan", req -> page("完善健康档案", record(req)));
            r.on(api, "/gerenps", req -> page("个人信息", record(req)));
            r.on(api, "/yonghulist", req -> page("家庭成员", family(req)));
            r.on(api, "/jtlist", req -> page("家庭管理", family(req)));
            r.on(api, "/cishulist", req -> page("查看次数", views(req)));
            r.on(api, "/newbaogaolist", req -> page("我的报告", reports(req)));
            r.on(api, "/viplist", req -> page("VIP会员", vip(req)));
            r.on(api, "/dizhilist", req -> page("收货地址", addresses(req)));
            r.on(api, "/bangdingab", req -> page("设备绑定", deviceUsers(req)));
            r.on(api, "/jifenlist", req -> page("我的积分", points(req)));
            r.on(api, "/mydingdan", req -> page("我的订单", orders(req)));
            r.on("app.example", "/mydingdan", req -> page("我的订单", orders(req)));
            r.on(api, "/xtxiaoxilist", req -> page("系统消息", news(req)));
            r.on(api, "/yjfankui", req -> page("意见反馈", feedback(req)));
            r.on(api, "/lishijilu", req -> page("历史记录", history(req)));
            r.on(api, "/baogao", req -> page("检测报告", history(req)));
            r.on(api, "/healthservices", req -> page("健康服务", services(req)));
            r.on(api, "/zhengzhuang", req -> page("症状选择", symptoms(req)));
            r.on(api, "/fenxi", req -> page("分析结果", analysis(req)));
            r.on(api, "/zixun", req -> page("健康资讯", articles(req.param("type", ""))));
            r.on(api, "/baiwen", req -> page("百问百答", articles(req.param("secondId", ""))));
            r.on(api, "/zixunps", HomeHandlers.Pages::article);
            r.on("article.example", "/zixunps", HomeHandlers.Pages::article);
            r.on(api, "/shopping", req -> page("健康商城", shopping()));
            r.on("share.example", "/shangps", req -> page("健康商城", shopping()));
            r.on(api, "/dietyindao", req -> page("饮食指导", diet(req)));
            r.on("app.example", "/dietindex", req -> page("饮食指导", diet(req)));
            r.on(api, "/yhsy", req -> document("yhsy"));
            r.on(api, "/changjianwenti", req -> document("changjianwenti"));
            r.on(api, "/rightOfPrivacy", req -> document("rightOfPrivacy"));
            r.on(api, "/directionForUse", req -> document("directionForUse"));
            r.on(api, "/termOfService", req -> document("termOfService"));
            r.on(api, "/dengluxieyi", req -> document("dengluxieyi"));
            r.on("partner.example", "/chinesemedicinelist", req -> page("中医百科", wiki()));
            r.on("partner.example", "/coronavirusindex", req -> page("传染病自查", infectious()));
            r.on("app.example", "/", req -> page("健康管理", services(req)));
            r.on("brand.example", "/", req -> page("品牌介绍", documentItems("brand")));
        }

        static String esc(String s) {
            return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        }

        static Reply page(String title, List<String> items) {
            StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>")
                    .append(esc(title)).append("</title></head><body><h3>").append(esc(title)).append("</h3>");
            if (items.isEmpty()) {
                sb.append("<p class=\"empty\">暂无数据</p>");
            } else {
                sb.append("<ul>");
                for (String i : items) sb.append("<li>").append(i).append("</li>");
                sb.append("</ul>");
            }
            return Reply.text("text/html;charset=utf-8", sb.append("</body></html>").toString());
        }

        static String line(String... parts) {
            StringBuilder sb = new StringBuilder();
            for (String p : parts) {
                if (p == null || p.isEmpty()) continue;
                if (sb.length() > 0) sb.append(" · ");
                sb.append(esc(p));
            }
            return sb.toString();
        }

        static String userId(Request req) {
            return req.need("userId");
        }

        static List<String> favourites(Request req) {
            String userId = userId(req);
            List<String> out = new ArrayList<>();
            for (JsonObject o : CommunityHandlers.operations().where("userId", userId)) {
                if (!"0".equals(Json.str(o, "operationType"))) continue;
                JsonObject p = CommunityHandlers.posts().get(Json.str(o, "communityId"));
                if (p != null) out.add(line(Json.str(p, "title"), Json.str(p, "content"), Json.str(o, "createAt")));
            }
            return out;
        }

        static List<String> record(Request req) {
            JsonObject u = SharedHandlers.user(req);
            List<String> out = new ArrayList<>();
            String[][] fields = {{"姓名", "name"}, {"性别", "sex"}, {"出生日期", "birthday"}, {"身高", "height"}, {"体重", "weight"},
                    {"疾病史", "disease"}, {"关注点", "hobby"}, {"手机号", "phone"}};
            for (String[] f : fields) {
                String v = Json.str(u, f[1]);
                if ("sex".equals(f[1])) v = "1".equals(v) ? "男" : "2".equals(v) ? "女" : v;
                out.add(line(f[0], v.isEmpty() ? "未填写" : v));
            }
            return out;
        }

        static List<String> family(Request req) {
            List<String> out = new ArrayList<>();
            for (JsonObject m : AccountHandlers.family(userId(req))) {
                out.add(line(Json.str(m, "remark"), Json.str(m, "name").isEmpty() ? Json.str(m, "username") : Json.str(m, "name"),
                        Json.str(m, "phone")));
            }
            return out;
        }

        static List<String> views(Request req) {
            JsonObject u = SharedHandlers.user(req);
            List<String> out = new ArrayList<>();
            out.add(line("剩余查看次数", String.valueOf(AccountHandlers.num(u, "views"))));
            for (JsonObject un : Store.table("unlocks").where("userId", Json.str(u, "userId"))) {
                out.add(line("已查看报告", Json.str(un, "dataid"), Json.str(un, "time")));
            }
            return out;
        }

        static List<String> reports(Request req) {
            String userId = userId(req);
            List<String> out = new ArrayList<>();
            for (JsonObject b : AccountHandlers.beatReports().where("userId", userId)) {
                out.add(line(Json.str(b, "name"), Json.str(b, "dataString"), Json.str(b, "addTime")));
            }
            for (JsonObject d : DiseaseHandlers.diagnosisReports().where("userId", userId)) {
                String name = Json.str(d, "diseaseContents");
                out.add(line("自查报告", name.contains("@") ? name.substring(name.indexOf('@') + 1) : name, Json.str(d, "createTime")));
            }
            for (JsonObject m : AccountHandlers.latestByCategory(userId)) {
                out.add(line(Json.str(m, "name"), Json.str(m, "dataString") + Json.str(m, "unit"), Json.str(m, "remark"), Json.str(m, "addTime")));
            }
            return out;
        }

        static List<String> vip(Request req) {
            JsonObject u = SharedHandlers.user(req);
            List<String> out = new ArrayList<>();
            out.add(line("会员状态", SharedHandlers.isVip(Json.str(u, "userId")) ? "VIP会员" : "普通用户"));
            for (JsonObject p : Store.table("vipPackages").all()) {
                JsonObject t = Store.table("vipTypes").get(Json.str(p, "vipTypeId"));
                out.add(line(t == null ? "" : Json.str(t, "name"), Json.str(p, "membershipType"), "¥" + Json.str(p, "price")));
            }
            return out;
        }

        static List<String> addresses(Request req) {
            List<String> out = new ArrayList<>();
            for (JsonObject a : AccountHandlers.addresses().where("userId", userId(req))) {
                out.add(line(Json.str(a, "name"), Json.str(a, "phone"),
                        Json.str(a, "province") + Json.str(a, "city") + Json.str(a, "county") + Json.str(a, "address"),
                        "1".equals(Json.str(a, "defaultAdress")) ? "默认" : ""));
            }
            return out;
        }

        static List<String> deviceUsers(Request req) {
            String sn = req.need("equipmentid");
            JsonObject d = AccountHandlers.devices().first("sn", sn);
            if (d == null) d = AccountHandlers.devices().get(sn);
            if (d == null) throw new Fail("1", "设备不存在");
            List<String> out = new ArrayList<>();
            out.add(line(Json.str(d, "name"), Json.str(d, "sn")));
            for (String side : new String[]{"userA", "userB"}) {
                JsonObject who = SharedHandlers.users().get(Json.str(d, side));
                out.add(line("userA".equals(side) ? "A键用户" : "B键用户", who == null ? "未绑定" : Json.str(who, "username")));
            }
            return out;
        }

        static List<String> points(Request req) {
            JsonObject u = SharedHandlers.user(req);
            List<String> out = new ArrayList<>();
            out.add(line("当前积分", String.valueOf(AccountHandlers.num(u, "points"))));
            for (JsonObject p : AccountHandlers.points().where("userId", Json.str(u, "userId"))) {
                String sign = "2".equals(Json.str(p, "integralType")) || "3".equals(Json.str(p, "integralType")) ? "-" : "+";
                out.add(line(Json.str(p, "describe"), sign + Json.str(p, "integral"), Json.str(p, "createTime")));
            }
            return out;
        }

        static List<String> orders(Request req) {
            List<String> out = new ArrayList<>();
            String type = req.param("type", "0"); // "0" all, else the orders in that state
            for (JsonObject o : SharedHandlers.orders().where("userId", userId(req))) {
                if (!"0".equals(type) && !type.equals(Json.str(o, "state"))) continue;
                out.add(line(Json.str(o, "vipName"), "¥" + Json.str(o, "orderprice"), SharedHandlers.isPaid(o) ? "已支付" : "待支付",
                        Json.str(o, "createTime")));
            }
            return out;
        }

        static List<String> news(Request req) {
            List<String> out = new ArrayList<>();
            for (JsonObject n : newsOf(userId(req))) out.add(line(Json.str(n, "title"), Json.str(n, "content"), Json.str(n, "createTime")));
            return out;
        }

        static List<String> feedback(Request req) {
            List<String> out = new ArrayList<>();
            for (JsonObject f : Store.table("feedback").where("userId", userId(req))) {
                out.add(line(Json.str(f, "feedbackCont"), Json.str(f, "createTime")));
            }
            return out;
        }

        /** The readings of a person (xyuid / userId) of a type (leibietype) or of a record (znsbbaogaoid), newest first. */
        static List<String> history(Request req) {
            String userId = req.param("xyuid", req.param("userId", ""));
            if (userId.isEmpty()) throw new Fail("1", "缺少参数userId");
            String type = req.param("leibietype", "");
            String recordId = req.param("znsbbaogaoid", "");
            List<JsonObject> rows = AccountHandlers.readings().where("userId", userId);
            rows.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
            List<String> out = new ArrayList<>();
            for (JsonObject m : rows) {
                if (!type.isEmpty() && !java.util.Arrays.asList(type.split(",")).contains(Json.str(m, "funcationType"))) continue;
                if (!recordId.isEmpty() && !recordId.equals(Json.str(m, "recordId"))) continue;
                JsonObject t = AccountHandlers.measureTypes().get(Json.str(m, "funcationType"));
                String[] g = AccountHandlers.grade(userId, Json.str(m, "funcationType"), Json.str(m, "value"));
                out.add(line(t == null ? Json.str(m, "funcationType") : Json.str(t, "name"), Json.str(m, "value") + Json.str(m, "unit"),
                        g[0], Json.str(m, "createTime")));
            }
            return out;
        }

        static List<String> services(Request req) {
            List<String> out = new ArrayList<>();
            for (JsonObject s : Store.table("services").all()) out.add(line(Json.str(s, "name")));
            return out;
        }

        static List<String> symptoms(Request req) {
            List<String> out = new ArrayList<>();
            for (JsonObject s : Store.table("symptoms").all()) out.add(line(Json.str(s, "typename"), Json.str(s, "symptom")));
            return out;
        }

        static List<String> analysis(Request req) {
            String dis = req.param("dis", "");
            String system = req.param("system", "");
            List<String> out = new ArrayList<>();
            for (JsonObject d : Store.table("robotDiseases").all()) {
                if (!dis.isEmpty() && !dis.equals(Json.str(d, "dis"))) continue;
                if (!system.isEmpty() && !system.equals(Json.str(d, "system"))) continue;
                out.add(line(Json.str(d, "zheng"), Json.str(d, "dis"), Json.str(d, "value")));
            }
            return out;
        }

        static List<String> articles(String typeId) {
            List<String> out = new ArrayList<>();
            for (JsonObject a : DiseaseHandlers.articles().all()) {
                if (!typeId.isEmpty() && !typeId.equals(Json.str(a, "typeId"))) continue;
                out.add("<a href=\"/zixunps?zixunpsid=" + esc(Json.str(a, "id")) + "\">" + esc(Json.str(a, "title")) + "</a>");
            }
            return out;
        }

        static Reply article(Request req) {
            JsonObject a = DiseaseHandlers.articles().get(req.need("zixunpsid"));
            if (a == null) return page(req.param("zixuntitle", "健康资讯"), new ArrayList<String>());
            List<String> out = new ArrayList<>();
            out.add(line(Json.str(a, "author"), Json.str(a, "addTime")));
            out.add(Json.str(a, "content"));
            return page(Json.str(a, "title"), out);
        }

        static List<String> shopping() {
            List<String> out = new ArrayList<>();
            for (JsonObject c : Store.table("combinations").all()) out.add(line(Json.str(c, "name"), Json.str(c, "content"), "¥" + Json.str(c, "currentPrice")));
            for (JsonObject c : Store.table("commodities").all()) out.add(line(Json.str(c, "name"), Json.str(c, "duration")));
            return out;
        }

        static List<String> diet(Request req) {
            List<String> out = new ArrayList<>();
            for (JsonObject m : DietSportHandlers.meals().where("userId", userId(req))) {
                List<String> foods = new ArrayList<>();
                for (JsonElement f : m.getAsJsonArray("foods")) foods.add(f.getAsString());
                out.add(line(Json.str(m, "date"), Json.str(m, "name"), String.join("、", foods), Json.str(m, "advice")));
            }
            return out;
        }

        static List<String> wiki() {
            List<String> out = new ArrayList<>();
            for (JsonObject w : DiseaseHandlers.wikipedia().all()) out.add(line(Json.str(w, "name"), Json.str(w, "describe")));
            return out;
        }

        static List<String> infectious() {
            List<String> out = new ArrayList<>();
            for (JsonObject d : Store.table("infectiousDiseases").where("type", "2")) {
                String n = Json.str(d, "disName");
                out.add(line(n.substring(n.indexOf('@') + 1), n.substring(0, Math.max(0, n.indexOf('@')))));
            }
            return out;
        }

        static List<String> documentItems(String key) {
            JsonObject d = Store.table("documents").first("key", key);
            if (d == null) throw new Fail("404", "没有此文档");
            List<String> out = new ArrayList<>();
            for (JsonElement p : d.getAsJsonArray("paragraphs")) out.add(esc(p.getAsString()));
            return out;
        }

        static Reply document(String key) {
            JsonObject d = Store.table("documents").first("key", key);
            if (d == null) throw new Fail("404", "没有此文档");
            return page(Json.str(d, "title"), documentItems(key));
        }
    }
}
