/* Stand-in for the app's server (not available here): the endpoints of part `diet-sport` (see jobs.md):
   the food catalogue by type and search, the meals recorded for a day, the sport types, recording
   steps and sports, and the day's steps and sport record computed from what was recorded.
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DietSportHandlers {
    private DietSportHandlers() {
    }

    static final int TARGET_STEPS = 8000;
    static final int TARGET_MINUTES = 30;

    /** Meals the users recorded: userId, date (yyyy-MM-dd), mealType, name, advice, foods (names). */
    static Table meals() {
        return Store.table("meals");
    }

    /** Steps and sports: userId, steps, sportsType (pedometer / jiai / a sportType), sportTime (minutes), date, addTime. */
    static Table sports() {
        return Store.table("sports");
    }

    static void register(Router r) {
        r.api("getFoodName", DietSportHandlers::foods);
        r.api("threeMealsList", DietSportHandlers::threeMeals);
        r.api("getMovementStepsType", DietSportHandlers::sportTypes);
        r.api("addMovementSteps", DietSportHandlers::addSteps);
        r.api("getTodaySteps", DietSportHandlers::todaySteps);
        r.api("sportsRecord", DietSportHandlers::sportsRecord);
        r.api("getWatchBannerImgage", req -> Reply.ok(AccountHandlers.banners(req.need("bannerType"))));
    }

    static JsonObject food(JsonObject f) {
        return Json.obj("id", Json.str(f, "id"), "foodName", Json.str(f, "foodName"), "picUrl", Json.str(f, "picUrl"),
                "content", Json.str(f, "content"), "categoryName", Json.str(f, "categoryName"));
    }

    /**
     * Foods of a type: searchContent given, the matching foods [{foodName, picUrl, content}];
     * else grouped by category [{categoryName, category:[...]}]. type: the tab of completeInformation chooseType 10
     * (1 staples, 0 too; 2 vegetables; 3 fruit; 4 meat, eggs and milk).
     */
    static Reply foods(Request req) {
        String type = req.need("type");
        if ("0".equals(type)) type = "1";
        String search = req.param("searchContent", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : Store.table("foods").all()) {
            if (!search.isEmpty()) {
                if (Json.str(f, "foodName").contains(search)) rows.add(food(f));
            } else if (type.equals(Json.str(f, "type"))) {
                rows.add(f);
            }
        }
        if (!search.isEmpty()) return Reply.ok(rows);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject f : rows) groups.computeIfAbsent(Json.str(f, "categoryName"), k -> new JsonArray()).add(food(f));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) out.add(Json.obj("categoryName", e.getKey(), "category", e.getValue()));
        if (out.isEmpty()) throw new Fail("1", "没有此类食物");
        return Reply.ok(out);
    }

    /** The meals a user recorded on a date: [{name, advice, twzaiDeitEverymealDOList:[{foodName, foodImg, content}]}]. */
    static Reply threeMeals(Request req) {
        String userId = req.need("userId");
        String date = req.need("date");
        String mealType = req.param("deitMealType", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : meals().where("userId", userId)) {
            if (!date.equals(Json.str(m, "date"))) continue;
            JsonArray foods = new JsonArray();
            for (JsonElement n : m.getAsJsonArray("foods")) {
                JsonObject f = Store.table("foods").first("foodName", n.getAsString());
                foods.add(Json.obj("foodName", n.getAsString(), "foodImg", f == null ? "" : Json.str(f, "picUrl"),
                        "content", f == null ? "" : Json.str(f, "content")));
            }
            out.add(Json.obj("name", Json.str(m, "name"), "advice", Json.str(m, "advice"), "mealType", Json.str(m, "mealType"),
                    "twzaiDeitEverymealDOList", foods));
        }
        out.sort((a, b) -> {
            // the asked meal first, then by meal order
            int pa = mealType.equals(Json.str(a, "mealType")) ? 0 : 1;
            int pb = mealType.equals(Json.str(b, "mealType")) ? 0 : 1;
            return pa != pb ? pa - pb : Json.str(a, "mealType").compareTo(Json.str(b, "mealType"));
        });
        return Reply.ok(out);
    }

    /** The sport types whose name contains searchContent, marked addHistory when the user recorded one. */
    static Reply sportTypes(Request req) {
        String search = req.param("searchContent", "").trim();
        String userId = req.param("userId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Store.table("sportsTypes").all()) {
            if (!search.isEmpty() && !Json.str(t, "sportsName").contains(search)) continue;
            boolean done = false;
            for (JsonObject s : sports().where("userId", userId)) if (Json.str(t, "sportType").equals(Json.str(s, "sportsType"))) done = true;
            t.addProperty("addHistory", done ? "1" : "0");
            out.add(t);
        }
        return Reply.ok(out);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** movementStepsRequestVo: a JSON list of {userId, steps, sportsType, source, sportTime, addTime}. */
    static Reply addSteps(Request req) {
        JsonElement list = Json.parse(req.need("movementStepsRequestVo"));
        if (!list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new Fail("1", "没有运动数据");
        int n = 0;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            String userId = Json.str(s, "userId");
            if (SharedHandlers.users().get(userId) == null) throw new Fail("1", "用户不存在");
            String addTime = Json.str(s, "addTime");
            String sportTime = Json.str(s, "sportTime");
            String date = addTime.length() >= 10 ? addTime.substring(0, 10)
                    : sportTime.matches("\\d{4}-\\d{2}-\\d{2}.*") ? sportTime.substring(0, 10) : today();
            String type = Json.str(s, "sportsType");
            if ("pedometer".equals(type) || "jiai".equals(type)) {
                // one step count per day and source: the newest replaces the old
                for (JsonObject old : sports().where("userId", userId)) {
                    if (type.equals(Json.str(old, "sportsType")) && date.equals(Json.str(old, "date"))) sports().remove(Json.str(old, "id"));
                }
            }
            sports().insert(Json.obj("userId", userId, "steps", Json.str(s, "steps"), "sportsType", type,
                    "source", Json.str(s, "source"), "sportTime", sportTime.matches("\\d{4}-.*") ? "" : sportTime,
                    "date", date, "addTime", addTime.isEmpty() ? SharedHandlers.now() : addTime));
            n++;
        }
        return Reply.ok("上传成功", "已上传" + n + "条运动数据");
    }

    static int steps(String userId, String date, String type) {
        int total = 0;
        for (JsonObject s : sports().where("userId", userId)) {
            if (!date.equals(Json.str(s, "date"))) continue;
            if (!type.isEmpty() && !type.equals(Json.str(s, "sportsType"))) continue;
            total += AccountHandlers.num(s, "steps");
        }
        return total;
    }

    /** The sports (not step counts) recorded on a date, with their minutes and calories. */
    static List<JsonObject> sportsOn(String userId, String date) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : sports().where("userId", userId)) {
            if (!date.equals(Json.str(s, "date"))) continue;
            JsonObject t = Store.table("sportsTypes").first("sportType", Json.str(s, "sportsType"));
            if (t == null) continue;
            int minutes = AccountHandlers.num(s, "sportTime");
            int kcal = (int) Math.round(minutes * Double.parseDouble(Json.str(t, "kcalPerMinute")));
            out.add(Json.obj("sportName", Json.str(t, "sportsName"), "sportTime", String.valueOf(minutes),
                    "heatConsumption", String.valueOf(kcal), "sportImg", Json.str(t, "sportsImg"), "sportUnit", "分钟"));
        }
        return out;
    }

    static int stepKcal(int steps) {
        return (int) Math.round(steps * 0.04);
    }

    /** {"resultCode":"0000","data":{steps, targetSteps, heatConsumption, sportTime, describe}} */
    static Reply todaySteps(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String date = req.param("dateTime", today());
        String type = req.param("sportsType", "");
        int steps = steps(Json.str(u, "userId"), date, type);
        int minutes = steps / 100;
        return Reply.json(Json.obj("resultCode", "0000", "msg", "成功", "data", Json.obj("steps", String.valueOf(steps),
                "targetSteps", String.valueOf(TARGET_STEPS), "heatConsumption", String.valueOf(stepKcal(steps)),
                "sportTime", String.valueOf(minutes),
                "describe", steps >= TARGET_STEPS ? "今日目标已完成" : "距离目标还差" + (TARGET_STEPS - steps) + "步")));
    }

    /** The day's steps and sports, and the steps of the seven days up to it. */
    static Reply sportsRecord(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String userId = Json.str(u, "userId");
        String date = req.param("searchTime", today());
        String type = req.param("sportsType", "");
        int steps = steps(userId, date, type);
        List<JsonObject> list = sportsOn(userId, date);
        int minutes = 0, kcal = 0;
        for (JsonObject s : list) {
            minutes += AccountHandlers.num(s, "sportTime");
            kcal += AccountHandlers.num(s, "heatConsumption");
        }
        List<String> dates = new ArrayList<>();
        List<String> stepsList = new ArrayList<>();
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            c.add(Calendar.DAY_OF_MONTH, -6);
            for (int i = 0; i < 7; i++) {
                String d = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
                dates.add(d);
                stepsList.add(String.valueOf(steps(userId, d, type)));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (java.text.ParseException e) {
            throw new Fail("1", "日期格式错误");
        }
        // registrationTime is the day shown: the date strip highlights the entry equal to it, the title reads "<day> 运动"
        return Reply.ok(Json.obj("steps", String.valueOf(steps), "targetSteps", String.valueOf(TARGET_STEPS), "sportUnit", "分钟",
                "sportTime", String.valueOf(minutes), "heatConsumption", String.valueOf(kcal),
                "stepsHeatConsumption", String.valueOf(stepKcal(steps)), "stepsImg", "http://files.example/group1/sport/steps.png",
                "registrationTime", date, "sportTimeData", minutes + "/" + TARGET_MINUTES,
                "sportsRecordChildrenVo", list, "dateList", dates, "stepsList", stepsList));
    }
}
