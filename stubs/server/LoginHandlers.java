/* Stand-in for the app's server (not available here): the endpoints of part `login` (see jobs.md):
   the first-login information, password change and reset, and phone number change.
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonObject;

final class LoginHandlers {
    private LoginHandlers() {
    }

    static void register(Router r) {
        r.api("perfectUserInfo", LoginHandlers::perfectUserInfo);
        r.api("settingmima", SharedHandlers.header(LoginHandlers::settingPassword));
        r.api("wangjimima", LoginHandlers::resetPassword);
        r.api("yanzhengcode", LoginHandlers::checkOldPhone);
        r.api("newphonecode", LoginHandlers::newPhone);
    }

    /** Stores the information asked after the first login; {"code":"0","data":"保存成功"} (ImproveInforationDataBean reads data as a string). */
    static Reply perfectUserInfo(Request req) {
        JsonObject u = SharedHandlers.user(req);
        JsonObject changes = Json.obj("weight", req.need("weight"));
        String[][] fields = {{"name", "name"}, {"sex", "sex"}, {"height", "height"}, {"userImg", "picimg"},
                {"gravida", "gravida"}, {"historyofAllergy", "historyofAllergy"}, {"dateofbirth", "birthday"},
                {"disease", "disease"}, {"hobby", "hobby"}};
        for (String[] f : fields) if (req.has(f[0])) changes.addProperty(f[1], req.param(f[0]));
        if (req.has("name")) changes.addProperty("username", req.param("name"));
        SharedHandlers.users().update(Json.str(u, "userId"), changes);
        return Reply.ok("保存成功", "保存成功");
    }

    /** The user's stored information as the profile answers give it. */
    static JsonObject info(JsonObject u) {
        return Json.obj("userId", Json.str(u, "userId"), "name", Json.str(u, "name"), "username", Json.str(u, "username"),
                "sex", Json.str(u, "sex"), "height", Json.str(u, "height"), "weight", Json.str(u, "weight"),
                "picimg", Json.str(u, "picimg"), "userImg", Json.str(u, "picimg"), "dateofbirth", Json.str(u, "birthday"),
                "gravida", Json.str(u, "gravida"), "historyofAllergy", Json.str(u, "historyofAllergy"),
                "disease", Json.str(u, "disease"), "hobby", Json.str(u, "hobby"), "phone", Json.str(u, "phone"));
    }

    /** Old password must match; {"header":{"errorcode":"200"}}. */
    static Reply settingPassword(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String newPassword = req.need("newPassword");
        String oldPassword = req.param("oldPassword", "");
        if (!Json.str(u, "password").isEmpty() && !Json.str(u, "password").equals(oldPassword)) {
            throw new Fail("400", "原密码错误");
        }
        if (newPassword.length() < 6) throw new Fail("400", "密码至少6位");
        SharedHandlers.users().update(Json.str(u, "userId"), Json.obj("password", newPassword));
        return Reply.json(Json.obj("header", Json.obj("errorcode", "200", "errormsg", "密码修改成功")));
    }

    /** phone + SMS code + new password. */
    static Reply resetPassword(Request req) {
        String phone = req.need("phone").trim();
        String code = req.need("code");
        String password = req.need("password");
        JsonObject u = SharedHandlers.users().first("phone", phone);
        if (u == null) throw new Fail("1", "账号不存在");
        if (password.length() < 6) throw new Fail("1", "密码至少6位");
        SharedHandlers.checkSmsCode(phone, code);
        SharedHandlers.users().update(Json.str(u, "userId"), Json.obj("password", password));
        return Reply.ok("密码重置成功", "密码重置成功");
    }

    /** The SMS code sent to the current phone, before changing it. */
    static Reply checkOldPhone(Request req) {
        String phone = req.need("phone").trim();
        String code = req.need("code");
        if (SharedHandlers.users().first("phone", phone) == null) throw new Fail("1", "该手机号未注册");
        SharedHandlers.checkSmsCode(phone, code);
        return Reply.ok("验证成功", "验证成功");
    }

    /** The new phone with its SMS code replaces the user's phone. */
    static Reply newPhone(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String phone = req.need("phone").trim();
        String code = req.need("code");
        JsonObject other = SharedHandlers.users().first("phone", phone);
        if (other != null && !Json.str(other, "userId").equals(Json.str(u, "userId"))) throw new Fail("1", "该手机号已被使用");
        SharedHandlers.checkSmsCode(phone, code);
        SharedHandlers.users().update(Json.str(u, "userId"), Json.obj("phone", phone));
        return Reply.ok("更换成功", "更换成功");
    }
}
