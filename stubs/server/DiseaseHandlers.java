/* Stand-in for the app's server (not available here): the endpoints of part `disease` (see jobs.md):
   health articles (types, pages, details, clicks, good/bad votes), the disease and food encyclopedia
   (types, pages, entries by name), the infectious-disease symptom tree and the diseases ranked by the
   share of their symptoms chosen, the reports saved from it and the user's statistics over them.
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DiseaseHandlers {
    private DiseaseHandlers() {
    }

    /** Articles: typeId, title, author, source, duration, content, imgUrl, imgurls, addTime, click, forwardCount, goodpost, badpost. */
    static Table articles() {
        return Store.table("articles");
    }

    /** Encyclopedia entries: wikipediaType (1 disease, 2 food), wikipediaTypeId, eatType, name, describe, imageurl, sections. */
    static Table wikipedia() {
        return Store.table("wikipedia");
    }

    /**
     * Reports saved from the symptom self-tests: userId, addType, diseaseContents, diseaseType, participle, createTime,
     * dataid (table diagnosisReports, which healthDataManagementListContent of part monitoring lists).
     */
    static Table diagnosisReports() {
        return Store.table("diagnosisReports");
    }

    static void register(Router r) {
        r.api("queryArticleTypeList", req -> Reply.ok(Json.obj("list", Store.table("articleTypes").all())));
        r.api("article", DiseaseHandlers::articlePage);
        r.api("getArticle", DiseaseHandlers::article);
        r.api("editClick", DiseaseHandlers::click);
        r.api("editPost", DiseaseHandlers::vote);
        r.api("wikipedia", req -> wikiPage(req, "1"));
        r.api("eatWikipediaType", req -> wikiPage(req, "2"));
        r.api("getWikipediaList", SharedHandlers.header(DiseaseHandlers::wikipediaList));
        r.api("getReport", req -> wikiEntry(req, "1"));
        r.api("getFoodreport", req -> wikiEntry(req, "2"));
        r.api("getInfectiousDiseaseOne", DiseaseHandlers::levelOne);
        r.api("getInfectiousDiseaseTwo", DiseaseHandlers::levelTwo);
        r.api("getInfectiousDiseaseThree", DiseaseHandlers::levelThree);
        r.api("getInfectiousDisease", DiseaseHandlers::endemicCategories);
        r.api("getSymptomsOfInfectiousDiseases", DiseaseHandlers::symptomsOfKind);
        r.api("getInfectiousDiseaseParticiple", req -> rank(req.params("disseseName"), "2"));
        r.api("getBeatDisease", req -> rank(req.params("disseseNameThree"), "1"));
        r.api("getInfectiousDiseaseRepor", DiseaseHandlers::diseaseReport);
        r.api("saveCoronaryDiseaseReport", DiseaseHandlers::saveReport);
        r.api("photoRecord", DiseaseHandlers::photoRecord);
        r.on("partner.example", "/yiqingtong", DiseaseHandlers::yiQingTong);
        r.api("selfphoto", DiseaseHandlers::selfCounts);
        r.api("frequencytop3", req -> top3(req, "symptom", "totalfrequency", true));
        r.api("showYoungDiseaseStatistics_frequencytop3", req -> top3(req, "disease", "totalfrequency", false));
        r.api("userstop3", DiseaseHandlers::usersTop3);
    }

    // ---- articles ----

    /** An article as the lists show it (itemType 1 with a picture, 0 without). */
    static JsonObject articleView(JsonObject a) {
        a.addProperty("itemType", Json.str(a, "imgurls").isEmpty() ? 0 : 1);
        a.addProperty("addtime", Json.str(a, "addTime"));
        return a;
    }

    /** Articles of a type whose title contains keyword, newest first: {"code":"0","data":{records, pages, total}}. */
    static Reply articlePage(Request req) {
        String typeId = req.param("typeId", "");
        String keyword = req.param("keyword", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : articles().all()) {
            if (!typeId.isEmpty() && !typeId.equals(Json.str(a, "typeId"))) continue;
            if (!keyword.isEmpty() && !Json.str(a, "title").contains(keyword) && !Json.str(a, "content").contains(keyword)) continue;
            rows.add(articleView(a));
        }
        rows.sort((a, b) -> Json.str(b, "addTime").compareTo(Json.str(a, "addTime")));
        return Reply.ok(pageOf(rows, req));
    }

    static JsonObject pageOf(List<JsonObject> rows, Request req) {
        int pageNumber = req.intParam("pageNumber", 1);
        int pageSize = req.intParam("pageSize", 10);
        int pages = pageSize <= 0 ? 0 : (rows.size() + pageSize - 1) / pageSize;
        return Json.obj("records", Json.page(rows, pageNumber, pageSize), "pages", String.valueOf(pages),
                "total", String.valueOf(rows.size()), "current", String.valueOf(pageNumber), "size", String.valueOf(pageSize));
    }

    static JsonObject articleOf(Request req, String param) {
        JsonObject a = articles().get(req.need(param));
        if (a == null) throw new Fail("1", "文章不存在");
        return a;
    }

    /** {"code":0,"data":{"article":{title, author, addtime, content, duration, source, goodpost, badpost}}} */
    static Reply article(Request req) {
        return Reply.ok(Json.obj("article", articleView(articleOf(req, "aid"))));
    }

    static Reply click(Request req) {
        JsonObject a = articleOf(req, "id");
        articles().update(Json.str(a, "id"), Json.obj("click", String.valueOf(AccountHandlers.num(a, "click") + 1)));
        return Reply.ok(null);
    }

    /** goodorbad 1 good, 2 bad. */
    static Reply vote(Request req) {
        JsonObject a = articleOf(req, "id");
        String which = req.need("goodorbad");
        String field = "1".equals(which) ? "goodpost" : "2".equals(which) ? "badpost" : null;
        if (field == null) throw new Fail("1", "参数goodorbad错误");
        articles().update(Json.str(a, "id"), Json.obj(field, String.valueOf(AccountHandlers.num(a, field) + 1)));
        return Reply.ok(null);
    }

    // ---- encyclopedia ----

    /** An entry with the field names the different lists read. */
    static JsonObject wikiView(JsonObject w) {
        String name = Json.str(w, "name");
        String describe = Json.str(w, "describe");
        String img = Json.str(w, "imageurl");
        return Json.obj("id", Json.str(w, "id"), "wikipediaTypeId", Json.str(w, "wikipediaTypeId"),
                "wikipediName", name, "wikipediaName", name, "wikipedisName", name, "wikipediname", name,
                "wikipediaDescribe", describe, "wikipediadescribe", describe,
                "wikipediaImageurl", img, "wikipediaimageurl", img,
                "addTime", Json.str(w, "addTime"), "addtime", Json.str(w, "addTime"),
                "click", Json.str(w, "click"), "forwardCount", Json.str(w, "forwardCount"), "reclassify", Json.str(w, "reclassify"));
    }

    static List<JsonObject> wikiOf(String wikipediaType, String typeId, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : wikipedia().where("wikipediaType", wikipediaType)) {
            if (!typeId.isEmpty() && !typeId.equals(Json.str(w, "wikipediaTypeId"))) continue;
            if (!keyword.isEmpty() && !Json.str(w, "name").contains(keyword) && !Json.str(w, "describe").contains(keyword)) continue;
            out.add(wikiView(w));
        }
        return out;
    }

    /** {"code":0,"data":{"typeList":[...],"page":{records, pages}}}: disease (1) or food (2) entries. */
    static Reply wikiPage(Request req, String wikipediaType) {
        List<JsonObject> types = Store.table("wikipediaTypes").where("wikipediaType", wikipediaType);
        List<JsonObject> rows = wikiOf(wikipediaType, req.param("typeId", "").trim(), req.param("keyword", "").trim());
        return Reply.ok(Json.obj("typeList", types, "page", pageOf(rows, req)));
    }

    /**
     * wikipediaType 1 diseases, 2 foods (of eatType), 3 health articles; keywords / reclassify filter:
     * {"header":{"errorcode":"200"},"data":[...]}.
     */
    static Reply wikipediaList(Request req) {
        String type = req.need("wikipediaType");
        String keyword = req.param("keywords", "").trim();
        String reclassify = req.param("reclassify", "").trim();
        List<JsonObject> out = new ArrayList<>();
        if ("3".equals(type)) {
            for (JsonObject a : articles().all()) {
                if (keyword.isEmpty() || Json.str(a, "title").contains(keyword)) out.add(articleView(a));
            }
        } else {
            String eatType = req.param("eatType", "").trim();
            for (JsonObject w : wikipedia().where("wikipediaType", type)) {
                if (!keyword.isEmpty() && !Json.str(w, "name").contains(keyword)) continue;
                if (!reclassify.isEmpty() && !reclassify.equals(Json.str(w, "reclassify"))) continue;
                if ("2".equals(type) && !eatType.isEmpty() && !eatType.equals(Json.str(w, "eatType"))) continue;
                out.add(wikiView(w));
            }
        }
        List<JsonObject> page = Json.page(out, req.intParam("pageNumber", 1), req.intParam("pageSize", 10));
        return CommunityHandlers.ok(page);
    }

    /** The sections of the entry named diseaseName: {"code":0,"data":{"list":[{title, content}], ...}}. */
    static Reply wikiEntry(Request req, String wikipediaType) {
        String name = req.need("diseaseName");
        for (JsonObject w : wikipedia().where("wikipediaType", wikipediaType)) {
            if (!name.equals(Json.str(w, "name"))) continue;
            JsonObject v = wikiView(w);
            v.add("list", w.get("sections"));
            wikipedia().update(Json.str(w, "id"), Json.obj("click", String.valueOf(AccountHandlers.num(w, "click") + 1)));
            return Reply.ok(v);
        }
        throw new Fail("1", "没有找到" + name);
    }

    // ---- infectious-disease symptoms ----

    static List<JsonObject> labels(Iterable<String> names) {
        List<JsonObject> out = new ArrayList<>();
        for (String n : names) out.add(Json.obj("label", n));
        return out;
    }

    static Reply levelOne(Request req) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject s : Store.table("infectiousSymptoms").all()) names.add(Json.str(s, "level1"));
        return Reply.ok(Json.obj("selectdMin", "1", "selectdMax", "5", "infectiousDiseaseTypeOne", labels(names)));
    }

    static Reply levelTwo(Request req) {
        String one = req.need("disseseName");
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject s : Store.table("infectiousSymptoms").where("level1", one)) names.add(Json.str(s, "level2"));
        if (names.isEmpty()) throw new Fail("1", "没有此症状分类");
        return Reply.ok(Json.obj("infectiousDiseaseTypeTwo", labels(names)));
    }

    static Reply levelThree(Request req) {
        String one = req.need("disseseName");
        String two = req.need("disseseNameTwo");
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject s : Store.table("infectiousSymptoms").where("level1", one)) {
            if (!two.equals(Json.str(s, "level2"))) continue;
            for (JsonElement e : s.getAsJsonArray("level3")) names.add(e.getAsString());
        }
        if (names.isEmpty()) throw new Fail("1", "没有此症状分类");
        return Reply.ok(Json.obj("infectiousDiseaseTypeThree", labels(names)));
    }

    /** The categories of the endemic (exposure) questions. */
    static Reply endemicCategories(Request req) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject s : Store.table("endemicSymptoms").all()) names.add(Json.str(s, "category"));
        return Reply.ok(Json.obj("infectiousDiseaseTypeOne", labels(names)));
    }

    /** diseaseType 1: the endemic questions of a category; 2: the general symptoms. */
    static Reply symptomsOfKind(Request req) {
        String kind = req.need("diseaseType");
        if ("1".equals(kind)) {
            String category = req.need("disseseName");
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject s : Store.table("endemicSymptoms").where("category", category)) names.add(Json.str(s, "label"));
            return Reply.ok(Json.obj("selectdMin", "0", "selectdMax", String.valueOf(names.size()),
                    "selectMessage", "请选择符合的情况", "endemicSymptomsList", labels(names)));
        }
        if ("2".equals(kind)) {
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject s : Store.table("generalSymptoms").all()) names.add(Json.str(s, "label"));
            return Reply.ok(Json.obj("selectdMin", "1", "selectdMax", "5",
                    "selectMessage", "请选择1-5项症状", "generalSymptomsList", labels(names)));
        }
        throw new Fail("1", "参数diseaseType错误");
    }

    /** The symptoms sent (one parameter per value, or comma separated). */
    static List<String> chosen(List<String> values) {
        List<String> out = new ArrayList<>();
        for (String v : values) for (String s : v.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    /** Diseases of a type ranked by the share of their symptoms chosen: [{disName:"类@病", pro:"NN%"}], at most 6. */
    static Reply rank(List<String> values, String type) {
        List<String> chosen = chosen(values);
        if (chosen.isEmpty()) throw new Fail("1", "请选择症状");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Store.table("infectiousDiseases").where("type", type)) {
            JsonArray syms = d.getAsJsonArray("symptoms");
            int hit = 0;
            for (JsonElement s : syms) if (chosen.contains(s.getAsString())) hit++;
            if (hit == 0) continue;
            int pro = Math.round(100f * hit / syms.size());
            out.add(Json.obj("disName", Json.str(d, "disName"), "pro", pro + "%", "id", Json.str(d, "id"), "score", pro));
        }
        out.sort((a, b) -> b.get("score").getAsInt() - a.get("score").getAsInt());
        while (out.size() > 6) out.remove(out.size() - 1);
        for (JsonObject o : out) o.remove("score");
        return Reply.ok(out);
    }

    /** The report of a disease (full "类@病" or the name after "@"): a header, then the sections (disType 1 the first two, 2 all). */
    static Reply diseaseReport(Request req) {
        String name = req.need("disseseName");
        String disType = req.param("disType", "2");
        for (JsonObject d : Store.table("infectiousDiseases").all()) {
            String full = Json.str(d, "disName");
            if (!full.equals(name) && !full.endsWith("@" + name)) continue;
            JsonArray report = d.getAsJsonArray("report");
            List<JsonObject> out = new ArrayList<>();
            // element 0 is the report's header (the disease and its kind), which the screens skip
            int at = full.indexOf('@');
            out.add(Json.obj("name", full.substring(at + 1), "value", at < 0 ? "" : full.substring(0, at)));
            for (int i = 0; i < report.size(); i++) {
                if ("1".equals(disType) && i >= 2) break;
                out.add(report.get(i).getAsJsonObject());
            }
            return Reply.ok(out);
        }
        throw new Fail("1", "没有此疾病的报告");
    }

    /** Keeps a self-test result: {"code":"0","data":"<dataid>"}. */
    static Reply saveReport(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String contents = req.need("diseaseContents");
        String name = contents.contains("@") ? contents.substring(contents.indexOf('@') + 1) : contents;
        JsonObject row = diagnosisReports().insert(Json.obj("userId", Json.str(u, "userId"), "addType", req.param("addType", "1"),
                "diseaseContents", contents, "name", name, "title", name, "diseaseType", req.param("diseaseType", ""), "participle", req.param("participle", ""),
                "createTime", SharedHandlers.now()));
        String dataid = "jb" + Json.str(row, "id");
        diagnosisReports().update(Json.str(row, "id"), Json.obj("dataid", dataid));
        return Reply.ok("保存成功", dataid);
    }

    /** The 疫情通 page of a user: the user's self-test results (disease, symptoms chosen, time), newest first. */
    static Reply yiQingTong(Request req) {
        List<JsonObject> rows = diagnosisReports().where("userId", req.need("userId"));
        rows.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
        List<String> items = new ArrayList<>();
        for (JsonObject d : rows) items.add(HomeHandlers.Pages.line(Json.str(d, "name"), Json.str(d, "participle"), Json.str(d, "createTime")));
        return HomeHandlers.Pages.page("疫情通", items);
    }

    /** The user's saved self-test reports as BaoGaoListBean rows, newest first. */
    static Reply photoRecord(Request req) {
        String userId = req.need("openId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : diagnosisReports().where("userId", userId)) {
            out.add(Json.obj("id", Json.str(d, "dataid"), "openid", userId, "basicinfo", Json.str(d, "diseaseContents"),
                    "basicInfo", Json.str(d, "diseaseContents"), "addtime", Json.str(d, "createTime"), "time", Json.str(d, "createTime"),
                    "optionalsymptoms", Json.str(d, "participle"), "questioningsymptoms", Json.str(d, "participle"),
                    "questioningSymptoms", Json.str(d, "participle"), "nosymptoms", "", "laboratoryresults", "",
                    "status", "1", "recordtype", req.param("recordType", "0")));
        }
        out.sort((a, b) -> Json.str(b, "addtime").compareTo(Json.str(a, "addtime")));
        return Reply.ok(out);
    }

    /** The user's self-tests and photo diagnoses this month, in all and this week: [{month},{total},{week}]. */
    static Reply selfCounts(Request req) {
        String userId = req.need("userMarkId");
        List<String> times = new ArrayList<>();
        for (JsonObject d : diagnosisReports().where("userId", userId)) times.add(Json.str(d, "createTime"));
        for (JsonObject b : AccountHandlers.beatReports().where("userId", userId)) times.add(Json.str(b, "addTime"));
        String month = new SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -6);
        String weekStart = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        int m = 0, w = 0;
        for (String t : times) {
            if (t.startsWith(month)) m++;
            if (t.compareTo(weekStart) >= 0) w++;
        }
        JsonArray list = new JsonArray();
        list.add(Json.obj("month", String.valueOf(m)));
        list.add(Json.obj("total", String.valueOf(times.size())));
        list.add(Json.obj("week", String.valueOf(w)));
        Map<String, Map<String, Integer>> byDay = new LinkedHashMap<>();
        for (String t : times) {
            if (t.startsWith(month)) byDay.computeIfAbsent(t.substring(0, 10), k -> new LinkedHashMap<>()).merge("次数", 1, Integer::sum);
        }
        list.add(Json.obj("tmpmontheveryday", daily(byDay)));
        return Reply.ok(Json.obj("selfdiagnosis", list));
    }

    /** Per day in date order, the day's most frequent value and its count, as the JSON text the bar lists parse: [{dateFmt, word, countId}]. */
    static String daily(Map<String, Map<String, Integer>> byDay) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, Map<String, Integer>> d : new java.util.TreeMap<>(byDay).entrySet()) {
            List<JsonObject> top = topWords(d.getValue());
            if (top.isEmpty()) continue;
            rows.add(Json.obj("dateFmt", d.getKey().substring(5), "word", Json.str(top.get(0), "word"),
                    "countId", Json.str(top.get(0), "countId")));
        }
        return rows.toString();
    }

    static List<JsonObject> topWords(Map<String, Integer> counts) {
        List<Map.Entry<String, Integer>> e = new ArrayList<>(counts.entrySet());
        e.sort((a, b) -> b.getValue() - a.getValue());
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < e.size() && i < 3; i++) out.add(Json.obj("word", e.get(i).getKey(), "countId", String.valueOf(e.get(i).getValue())));
        return out;
    }

    /** The user's three most frequent symptoms (or diseases) and each day's most frequent: {"data":{field:[{listField:[{word, countId}]}, {"everydayfrequency": daily}]}}. */
    static Reply top3(Request req, String field, String listField, boolean symptoms) {
        String userId = req.need("userMarkId");
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, Map<String, Integer>> byDay = new LinkedHashMap<>();
        for (JsonObject d : diagnosisReports().where("userId", userId)) {
            Map<String, Integer> day = byDay.computeIfAbsent(Json.str(d, "createTime").substring(0, 10), k -> new LinkedHashMap<>());
            if (symptoms) {
                for (String s : chosen(java.util.Collections.singletonList(Json.str(d, "participle")))) {
                    counts.merge(s, 1, Integer::sum);
                    day.merge(s, 1, Integer::sum);
                }
            } else {
                counts.merge(Json.str(d, "diseaseContents"), 1, Integer::sum);
                day.merge(Json.str(d, "diseaseContents"), 1, Integer::sum);
            }
        }
        JsonArray wrap = new JsonArray();
        wrap.add(Json.obj(listField, topWords(counts)));
        wrap.add(Json.obj("everydayfrequency", daily(byDay)));
        return Reply.ok(Json.obj(field, wrap));
    }

    /** The three diseases most users found (diseaseType typeId), and per day: {"data":{"users":[{"userstotal":[{word, countId}]}, {"userseveryday": daily}]}}. */
    static Reply usersTop3(Request req) {
        String typeId = req.param("typeId", "");
        Map<String, Set<String>> users = new LinkedHashMap<>();
        Map<String, Map<String, Set<String>>> usersByDay = new LinkedHashMap<>();
        for (JsonObject d : diagnosisReports().all()) {
            if (!typeId.isEmpty() && !typeId.equals(Json.str(d, "diseaseType"))) continue;
            users.computeIfAbsent(Json.str(d, "diseaseContents"), k -> new LinkedHashSet<>()).add(Json.str(d, "userId"));
            usersByDay.computeIfAbsent(Json.str(d, "createTime").substring(0, 10), k -> new LinkedHashMap<>())
                    .computeIfAbsent(Json.str(d, "diseaseContents"), k -> new LinkedHashSet<>()).add(Json.str(d, "userId"));
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map.Entry<String, Set<String>> e : users.entrySet()) counts.put(e.getKey(), e.getValue().size());
        Map<String, Map<String, Integer>> byDay = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Set<String>>> d : usersByDay.entrySet()) {
            for (Map.Entry<String, Set<String>> e : d.getValue().entrySet()) {
                byDay.computeIfAbsent(d.getKey(), k -> new LinkedHashMap<>()).put(e.getKey(), e.getValue().size());
            }
        }
        JsonArray wrap = new JsonArray();
        wrap.add(Json.obj("userstotal", topWords(counts)));
        wrap.add(Json.obj("userseveryday", daily(byDay)));
        return Reply.ok(Json.obj("users", wrap));
    }
}
