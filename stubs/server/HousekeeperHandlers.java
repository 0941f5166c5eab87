/* Stand-in for the app's server (not available here): the endpoints of part `housekeeper` (see jobs.md):
   the medical housekeeper's projects (data/hkProjects.json, types in data/hkProjectTypes.json), taking on
   a project, its contracts (data/hkContracts.json) to sign and view, the user's organization and real-name
   state (data/hkOrganizations.json), the user's customers (data/hkCustomers.json) and the banners.
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HousekeeperHandlers {
    private HousekeeperHandlers() {
    }

    static Table projects() {
        return Store.table("hkProjects");
    }

    /** Projects users took on: userId, projectId, state ("0" ongoing, "1" completed), time. */
    static Table undertakings() {
        return Store.table("hkUndertakings");
    }

    static Table contracts() {
        return Store.table("hkContracts");
    }

    /** Signed contracts: contractId, projectId, userId, contractUrl, signTime. */
    static Table signatures() {
        return Store.table("hkSignatures");
    }

    static Table customers() {
        return Store.table("hkCustomers");
    }

    static void register(Router r) {
        r.api("getMedicalHousekeeperList", HousekeeperHandlers::projectTypes);
        r.api("wygjBannerImgage", HousekeeperHandlers::banners);
        r.api("verifyUserHasOrganization", HousekeeperHandlers::hasOrganization);
        r.api("verifyUserRealNameAuthentication", HousekeeperHandlers::realName);
        r.api("getProjectList", HousekeeperHandlers::projectList);
        r.api("getProjectDetail", HousekeeperHandlers::projectDetail);
        r.api("verifyUserUndertakeProject", HousekeeperHandlers::verifyUndertake);
        r.api("userUndertakeProject", HousekeeperHandlers::undertake);
        r.api("getUserProjectList", HousekeeperHandlers::userProjects);
        r.api("projectContractList", HousekeeperHandlers::projectContracts);
        r.api("verifyUserContractList", HousekeeperHandlers::userContracts);
        r.api("getContractUrl", HousekeeperHandlers::contractUrl);
        r.api("signContract", HousekeeperHandlers::sign);
        r.on(Router.API_HOST, "/contract/view", HousekeeperHandlers::contractPage);
        r.api("getCustomerInformationList", HousekeeperHandlers::customerList);
        r.api("addCustomerInformation", HousekeeperHandlers::addCustomer);
        r.api("modifyCustomerInformation", HousekeeperHandlers::modifyCustomer);
    }

    static String userId(Request req) {
        return Json.str(SharedHandlers.user(req), "userId");
    }

    static Reply projectTypes(Request req) {
        return Reply.ok(Store.table("hkProjectTypes").all());
    }

    static Reply banners(Request req) {
        SharedHandlers.user(req);
        return Reply.ok(Store.table("hkBanners").all());
    }

    static JsonObject organization(String userId) {
        return Store.table("hkOrganizations").first("userId", userId);
    }

    static Reply hasOrganization(Request req) {
        JsonObject o = organization(userId(req));
        if (o == null) throw new Fail("1", "请先完善专业背景信息");
        return Reply.ok(Json.str(o, "organizationName"));
    }

    static Reply realName(Request req) {
        JsonObject o = organization(userId(req));
        if (o == null || !o.has("realNameAuthenticated") || !o.get("realNameAuthenticated").getAsBoolean()) {
            throw new Fail("1", "请先完成实名认证");
        }
        return Reply.ok(Json.str(o, "realName"));
    }

    static Reply projectList(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : projects().all()) if ("1".equals(Json.str(p, "projectStatus"))) out.add(p);
        return Reply.ok(out);
    }

    static JsonObject project(Request req) {
        JsonObject p = projects().get(req.need("projectId"));
        if (p == null) throw new Fail("1", "项目不存在");
        return p;
    }

    static JsonObject undertaking(String userId, String projectId) {
        for (JsonObject u : undertakings().where("userId", userId)) {
            if (projectId.equals(Json.str(u, "projectId"))) return u;
        }
        return null;
    }

    /** The user's contracts of a project with their state ("0" to sign, "1" signed). */
    static List<JsonObject> contractsOf(String userId, JsonObject project) {
        String projectId = Json.str(project, "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : contracts().where("projectId", projectId)) {
            JsonObject signed = null;
            for (JsonObject s : signatures().where("contractId", Json.str(c, "id"))) {
                if (userId.equals(Json.str(s, "userId"))) signed = s;
            }
            out.add(Json.obj("contractId", Json.str(c, "id"), "contractName", Json.str(c, "contractName"),
                    "projectId", projectId, "projectName", Json.str(project, "projectName"),
                    "status", signed == null ? "0" : "1", "signTime", signed == null ? "" : Json.str(signed, "signTime"),
                    "contractUrl", contractUrlOf(Json.str(c, "id"), userId)));
        }
        return out;
    }

    static String contractUrlOf(String contractId, String userId) {
        return "http://" + Router.API_HOST + "/contract/view?contractId=" + contractId + "&userId=" + userId;
    }

    static boolean allSigned(String userId, JsonObject project) {
        for (JsonObject c : contractsOf(userId, project)) if (!"1".equals(Json.str(c, "status"))) return false;
        return true;
    }

    /** status "1" when the user took on the project and signed all its contracts, else "0". */
    static Reply projectDetail(Request req) {
        String userId = userId(req);
        JsonObject p = project(req);
        boolean done = undertaking(userId, Json.str(p, "id")) != null && allSigned(userId, p);
        return Reply.ok(Json.obj("status", done ? "1" : "0", "tWygjProjectDO", p));
    }

    static Reply verifyUndertake(Request req) {
        String userId = userId(req);
        JsonObject p = project(req);
        if (undertaking(userId, Json.str(p, "id")) == null) throw new Fail("1", "您尚未承接该项目");
        return Reply.ok("已承接", null);
    }

    /** Takes on a project: needs an organization and real-name authentication; code "1" when already taken or ended. */
    static Reply undertake(Request req) {
        String userId = userId(req);
        JsonObject p = project(req);
        if (organization(userId) == null) throw new Fail("2", "请先完善专业背景信息");
        if (undertaking(userId, Json.str(p, "id")) != null) throw new Fail("1", "您已承接该项目");
        if (Json.str(p, "projectEndTime").compareTo(SharedHandlers.now().substring(0, 10)) < 0) throw new Fail("1", "项目已结束");
        undertakings().insert(Json.obj("userId", userId, "projectId", Json.str(p, "id"), "state", "0",
                "time", SharedHandlers.now()));
        return Reply.ok("承接成功，请签署项目合同", null);
    }

    /** chooseType 0 ongoing, 1 completed (ended or all contracts signed and past the end), 2 all. */
    static Reply userProjects(Request req) {
        String userId = userId(req);
        String choose = req.need("chooseType");
        String today = SharedHandlers.now().substring(0, 10);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : undertakings().where("userId", userId)) {
            JsonObject p = projects().get(Json.str(u, "projectId"));
            if (p == null) continue;
            boolean completed = Json.str(p, "projectEndTime").compareTo(today) < 0;
            if ("0".equals(choose) && completed || "1".equals(choose) && !completed) continue;
            JsonObject row = Json.copy(p);
            row.addProperty("projectId", Json.str(p, "id"));
            row.addProperty("undertakeTime", Json.str(u, "time"));
            row.addProperty("state", completed ? "1" : "0");
            row.addProperty("contractStatus", allSigned(userId, p) ? "1" : "0");
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** {count (all), noUndertakeCount (to sign), userSignContractVoList (filtered by chooseType: 0 to sign, 1 signed, 2 all)} */
    static JsonObject contractAnswer(List<JsonObject> all, String choose) {
        int toSign = 0;
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject c : all) {
            boolean signed = "1".equals(Json.str(c, "status"));
            if (!signed) toSign++;
            if ("2".equals(choose) || "0".equals(choose) && !signed || "1".equals(choose) && signed) shown.add(c);
        }
        return Json.obj("count", String.valueOf(all.size()), "noUndertakeCount", String.valueOf(toSign),
                "userSignContractVoList", shown);
    }

    static Reply projectContracts(Request req) {
        String userId = userId(req);
        JsonObject p = project(req);
        if (undertaking(userId, Json.str(p, "id")) == null) throw new Fail("1", "您尚未承接该项目");
        return Reply.ok(contractAnswer(contractsOf(userId, p), req.need("chooseType")));
    }

    static Reply userContracts(Request req) {
        String userId = userId(req);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject u : undertakings().where("userId", userId)) {
            JsonObject p = projects().get(Json.str(u, "projectId"));
            if (p != null) all.addAll(contractsOf(userId, p));
        }
        return Reply.ok(contractAnswer(all, req.need("chooseType")));
    }

    static JsonObject contract(Request req) {
        JsonObject c = contracts().get(req.need("contractId"));
        if (c == null) throw new Fail("1", "合同不存在");
        return c;
    }

    /** data: the URL of the contract's page (signing or viewing). */
    static Reply contractUrl(Request req) {
        String userId = userId(req);
        JsonObject c = contract(req);
        if (undertaking(userId, Json.str(c, "projectId")) == null) throw new Fail("1", "您尚未承接该项目");
        return Reply.ok(contractUrlOf(Json.str(c, "id"), userId));
    }

    static Reply sign(Request req) {
        String userId = userId(req);
        JsonObject c = contract(req);
        if (undertaking(userId, Json.str(c, "projectId")) == null) throw new Fail("1", "您尚未承接该项目");
        if (!realNameOk(userId)) throw new Fail("1", "请先完成实名认证");
        for (JsonObject s : signatures().where("contractId", Json.str(c, "id"))) {
            if (userId.equals(Json.str(s, "userId"))) throw new Fail("1", "该合同已签署");
        }
        signatures().insert(Json.obj("contractId", Json.str(c, "id"), "projectId", Json.str(c, "projectId"), "userId", userId,
                "contractUrl", req.param("contractUrl", contractUrlOf(Json.str(c, "id"), userId)), "signTime", SharedHandlers.now()));
        return Reply.ok("签约成功");
    }

    static boolean realNameOk(String userId) {
        JsonObject o = organization(userId);
        return o != null && o.has("realNameAuthenticated") && o.get("realNameAuthenticated").getAsBoolean();
    }

    /** The contract's page: its project, parties and whether the user signed it. */
    static Reply contractPage(Request req) {
        JsonObject c = contract(req);
        String userId = req.need("userId");
        JsonObject p = projects().get(Json.str(c, "projectId"));
        JsonObject o = organization(userId);
        String signed = "";
        for (JsonObject s : signatures().where("contractId", Json.str(c, "id"))) {
            if (userId.equals(Json.str(s, "userId"))) signed = Json.str(s, "signTime");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + IndoorHandlers.esc(Json.str(c, "contractName"))
                + "</title></head><body><h1>" + IndoorHandlers.esc(Json.str(c, "contractName")) + "</h1>"
                + "<p>项目：" + IndoorHandlers.esc(p == null ? "" : Json.str(p, "projectName")) + "</p>"
                + "<p>甲方：" + IndoorHandlers.esc(p == null ? "" : Json.str(p, "projectServerCompany")) + "</p>"
                + "<p>乙方：" + IndoorHandlers.esc(o == null ? "" : Json.str(o, "realName")) + "</p>"
                + "<p>项目费用：" + IndoorHandlers.esc(p == null ? "" : Json.str(p, "projectPrice")) + "元</p>"
                + "<p>服务期限：" + IndoorHandlers.esc(p == null ? "" : Json.str(p, "projectStartTime") + " 至 " + Json.str(p, "projectEndTime")) + "</p>"
                + "<p>" + (signed.isEmpty() ? "状态：待签署" : "状态：已签署（" + IndoorHandlers.esc(signed) + "）") + "</p>"
                + "</body></html>";
        return Reply.text("text/html;charset=utf-8", html);
    }

    // ---- customers ----

    static Reply customerList(Request req) {
        String userId = userId(req);
        List<JsonObject> out = customers().where("userId", userId);
        out.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
        return Reply.ok(out);
    }

    static JsonObject customerFields(Request req) {
        return Json.obj("customerName", req.need("customerName").trim(), "hospital", req.need("hospital").trim(),
                "hospitalLevel", req.param("hospitalLevel", ""), "department", req.param("department", ""),
                "title", req.param("title", ""));
    }

    static Reply addCustomer(Request req) {
        String userId = userId(req);
        JsonObject f = customerFields(req);
        for (JsonObject c : customers().where("userId", userId)) {
            if (Json.str(c, "customerName").equals(Json.str(f, "customerName")) && Json.str(c, "hospital").equals(Json.str(f, "hospital"))) {
                throw new Fail("1", "该客户已存在");
            }
        }
        f.addProperty("userId", userId);
        f.addProperty("createTime", SharedHandlers.now());
        customers().insert(f);
        return Reply.ok("添加成功");
    }

    static Reply modifyCustomer(Request req) {
        String userId = userId(req);
        String id = req.need("customerId");
        JsonObject c = customers().get(id);
        if (c == null || !userId.equals(Json.str(c, "userId"))) throw new Fail("1", "客户不存在");
        customers().update(id, customerFields(req));
        return Reply.ok("修改成功");
    }
}
