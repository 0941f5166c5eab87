/* Stand-in for the app's server (not available here): the endpoints of part `community` (see jobs.md):
   post types, posts (stored with their uploaded pictures), comments, likes and forwards, a user's
   page, the community messages made by comments and likes, and tag search.
   Community answers carry {"header":{"errorcode":"200","errormsg"}}.
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CommunityHandlers {
    private CommunityHandlers() {
    }

    /**
     * Posts (table communityPosts, which getCommunityList of part monitoring lists): id, userId, communityType,
     * title, content, tags, images (comma separated URLs), createAt, and the counts likeCount, commentNum, shareNum
     * kept up to date from the comments and operations.
     */
    public static Table posts() {
        return Store.table("communityPosts");
    }

    /** Writes a post's current counts onto its row. */
    static void recount(String id) {
        posts().update(id, Json.obj("likeCount", String.valueOf(count(id, "0")),
                "commentNum", String.valueOf(comments().where("communityId", id).size()),
                "shareNum", String.valueOf(count(id, "2"))));
    }

    /** Comments: communityId, userId, content, createAt. */
    public static Table comments() {
        return Store.table("comments");
    }

    /** Likes and forwards: communityId, userId, operationType (0 like, 2 forward). */
    public static Table operations() {
        return Store.table("communityOperations");
    }

    /** Messages to a post's author: userId (to), fromUserId, content, createAt, read. */
    public static Table news() {
        return Store.table("communityNews");
    }

    static void register(Router r) {
        r.api("communityType", header(req -> ok(Store.table("communityTypes").all())));
        r.api("saveCommunity", header(CommunityHandlers::saveCommunity));
        r.api("communityInfo", header(CommunityHandlers::communityInfo));
        r.api("comment", header(CommunityHandlers::comment));
        r.api("communityOperation", header(CommunityHandlers::operation));
        r.api("communityNews", header(CommunityHandlers::communityNews));
        r.api("news", CommunityHandlers::newsCount);
        r.api("tagsList", header(CommunityHandlers::tagsList));
        r.api("alreadyAllSysNews", HomeHandlers::allSysNewsRead);
    }

    static Handler header(Handler h) {
        return SharedHandlers.header(h);
    }

    /** {"header":{"errorcode":"200","errormsg":"成功"},"data":data} */
    static Reply ok(Object data) {
        JsonObject o = Json.obj("header", Json.obj("errorcode", "200", "errormsg", "成功"));
        if (data != null) o.add("data", Json.tree(data));
        return Reply.json(o);
    }

    static int count(String communityId, String operationType) {
        int n = 0;
        for (JsonObject o : operations().where("communityId", communityId)) if (operationType.equals(Json.str(o, "operationType"))) n++;
        return n;
    }

    static boolean liked(String communityId, String userId) {
        for (JsonObject o : operations().where("communityId", communityId)) {
            if ("0".equals(Json.str(o, "operationType")) && userId.equals(Json.str(o, "userId"))) return true;
        }
        return false;
    }

    /** A post as the lists show it, with its counts and its author. */
    public static JsonObject postView(JsonObject p, String viewer) {
        String id = Json.str(p, "id");
        JsonObject author = SharedHandlers.users().get(Json.str(p, "userId"));
        JsonObject v = p.deepCopy();
        String likes = String.valueOf(count(id, "0"));
        String comments = String.valueOf(comments().where("communityId", id).size());
        String shares = String.valueOf(count(id, "2"));
        v.addProperty("userid", Json.str(p, "userId"));
        v.addProperty("likeCount", likes);
        v.addProperty("likecount", likes);
        v.addProperty("commentNum", comments);
        v.addProperty("comments", comments);
        v.addProperty("shareNum", shares);
        v.addProperty("like", viewer != null && liked(id, viewer));
        v.addProperty("userName", author == null ? "" : Json.str(author, "username"));
        v.addProperty("userImg", author == null ? "" : Json.str(author, "picimg"));
        return v;
    }

    /** The posts of a type ("" all), newest first (for the lists of other parts too). */
    public static List<JsonObject> postsOfType(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts().all()) if (type.isEmpty() || type.equals(Json.str(p, "communityType"))) out.add(p);
        out.sort((a, b) -> Json.str(b, "createAt").compareTo(Json.str(a, "createAt")));
        return out;
    }

    /** A new post: content, title, tags, postType and the uploaded pictures "images". */
    static Reply saveCommunity(Request req) {
        JsonObject u = SharedHandlers.user(req);
        String content = req.need("content");
        List<String> urls = new ArrayList<>();
        for (Request.Upload up : req.uploads()) if (up.bytes.length > 0) urls.add(FilesHandlers.keep(up));
        JsonObject p = posts().insert(Json.obj("userId", Json.str(u, "userId"), "communityType", req.param("postType", "1"),
                "title", req.param("title", ""), "content", content, "tags", req.param("tags", ""),
                "images", String.join(",", urls), "createAt", SharedHandlers.now(), "address", "",
                "likeCount", "0", "commentNum", "0", "shareNum", "0"));
        return ok(postView(p, Json.str(u, "userId")));
    }

    /**
     * A user's page (friendId, or the user), one page of posts: {postList, userName, userImg, counts...}.
     * Registered under communityList by AccountHandlers (its first part).
     */
    static Reply communityList(Request req) {
        JsonObject viewer = SharedHandlers.user(req);
        String friendId = req.param("friendId", Json.str(viewer, "userId"));
        JsonObject owner = SharedHandlers.users().get(friendId);
        if (owner == null) throw new Fail("500", "用户不存在");
        List<JsonObject> mine = new ArrayList<>();
        int likes = 0, comments = 0, shares = 0;
        for (JsonObject p : postsOfType("")) {
            if (!friendId.equals(Json.str(p, "userId"))) continue;
            JsonObject v = postView(p, Json.str(viewer, "userId"));
            likes += Integer.parseInt(Json.str(v, "likeCount"));
            comments += Integer.parseInt(Json.str(v, "commentNum"));
            shares += Integer.parseInt(Json.str(v, "shareNum"));
            mine.add(v);
        }
        List<JsonObject> page = Json.page(mine, req.intParam("pageNumber", 1), req.intParam("pageSize", 10));
        return ok(Json.obj("postList", page, "userName", Json.str(owner, "username"),
                "userImg", Json.str(owner, "picimg"), "userSex", Json.str(owner, "sex"),
                "postCount", String.valueOf(mine.size()), "likeCount", String.valueOf(likes),
                "commentCount", String.valueOf(comments), "shartNum", String.valueOf(shares),
                "address", "", "isFollowUser", false));
    }

    /** A post with its comments: {post, commentList, userName, userImg, commentNum, likeCount, shartNum, blogPostLisk}. */
    static Reply communityInfo(Request req) {
        String id = req.need("communityId");
        JsonObject p = posts().get(id);
        if (p == null) throw new Fail("500", "帖子不存在");
        JsonObject v = postView(p, req.param("userId", ""));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments().where("communityId", id)) {
            JsonObject who = SharedHandlers.users().get(Json.str(c, "userId"));
            list.add(Json.obj("id", Json.str(c, "id"), "userId", Json.str(c, "userId"), "content", Json.str(c, "content"),
                    "createAt", Json.str(c, "createAt"), "userName", who == null ? "" : Json.str(who, "username"),
                    "picImg", who == null ? "" : Json.str(who, "picimg")));
        }
        return ok(Json.obj("post", v, "commentList", list, "userName", Json.str(v, "userName"), "userImg", Json.str(v, "userImg"),
                "commentNum", Json.str(v, "commentNum"), "likeCount", Json.str(v, "likeCount"), "shartNum", Json.str(v, "shareNum"),
                "blogPostLisk", v.get("like").getAsBoolean()));
    }

    private static JsonObject post(Request req) {
        JsonObject p = posts().get(req.need("communityId"));
        if (p == null) throw new Fail("500", "帖子不存在");
        return p;
    }

    private static void tell(JsonObject p, JsonObject from, String what) {
        String to = Json.str(p, "userId");
        if (to.equals(Json.str(from, "userId"))) return;
        news().insert(Json.obj("userId", to, "fromUserId", Json.str(from, "userId"), "communityId", Json.str(p, "id"),
                "content", Json.str(from, "username") + "：" + what, "createAt", SharedHandlers.now(), "read", "0"));
    }

    static Reply comment(Request req) {
        JsonObject u = SharedHandlers.user(req);
        JsonObject p = post(req);
        String content = req.need("content");
        comments().insert(Json.obj("communityId", Json.str(p, "id"), "userId", Json.str(u, "userId"), "content", content,
                "createAt", SharedHandlers.now()));
        recount(Json.str(p, "id"));
        tell(p, u, "评论了你的帖子 " + content);
        return ok(null);
    }

    /** operationType 0: like, or unlike when liked already; 2: a forward. */
    static Reply operation(Request req) {
        JsonObject u = SharedHandlers.user(req);
        JsonObject p = post(req);
        String type = req.need("operationType");
        String userId = Json.str(u, "userId");
        if ("0".equals(type)) {
            for (JsonObject o : operations().where("communityId", Json.str(p, "id"))) {
                if ("0".equals(Json.str(o, "operationType")) && userId.equals(Json.str(o, "userId"))) {
                    operations().remove(Json.str(o, "id"));
                    recount(Json.str(p, "id"));
                    return ok(Json.obj("like", false, "likeCount", String.valueOf(count(Json.str(p, "id"), "0"))));
                }
            }
        } else if (!"2".equals(type) && !"1".equals(type)) {
            throw new Fail("500", "未知操作");
        }
        operations().insert(Json.obj("communityId", Json.str(p, "id"), "userId", userId, "operationType", type,
                "createAt", SharedHandlers.now()));
        recount(Json.str(p, "id"));
        tell(p, u, "0".equals(type) ? "赞了你的帖子" : "转发了你的帖子");
        return ok(Json.obj("like", "0".equals(type), "likeCount", String.valueOf(count(Json.str(p, "id"), "0"))));
    }

    /** The user's community messages grouped by day: [{time, value:[{content:"name：what"}]}]; read from now on. */
    static Reply communityNews(Request req) {
        JsonObject u = SharedHandlers.user(req);
        List<JsonObject> rows = news().where("userId", Json.str(u, "userId"));
        rows.sort((a, b) -> Json.str(b, "createAt").compareTo(Json.str(a, "createAt")));
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        for (JsonObject n : rows) {
            byDay.computeIfAbsent(Json.str(n, "createAt").substring(0, 10), d -> new ArrayList<>())
                    .add(Json.obj("id", Json.str(n, "id"), "content", Json.str(n, "content"), "communityId", Json.str(n, "communityId"),
                            "createAt", Json.str(n, "createAt")));
            news().update(Json.str(n, "id"), Json.obj("read", "1"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet()) out.add(Json.obj("time", e.getKey(), "key", e.getKey(), "value", e.getValue()));
        return ok(out);
    }

    public static int unreadNews(String userId) {
        int n = 0;
        for (JsonObject row : news().where("userId", userId)) if (!"1".equals(Json.str(row, "read"))) n++;
        return n;
    }

    /** {"code":"0","data":{"newsCount": unread community messages}} */
    static Reply newsCount(Request req) {
        JsonObject u = SharedHandlers.user(req);
        return Reply.ok(Json.obj("newsCount", String.valueOf(unreadNews(Json.str(u, "userId")))));
    }

    /** The distinct tags containing the searched text, with how many posts carry them. */
    static Reply tagsList(Request req) {
        String text = req.param("tags", "");
        Map<String, Integer> tags = new LinkedHashMap<>();
        for (JsonObject p : postsOfType("")) {
            for (String t : Json.str(p, "tags").split("[,，\\s]+")) {
                if (!t.isEmpty() && t.contains(text)) tags.merge(t, 1, Integer::sum);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : tags.entrySet()) out.add(Json.obj("name", e.getKey(), "count", String.valueOf(e.getValue())));
        return ok(out);
    }
}
