/* Stand-in for the app's server (not available here): the endpoints of part `home` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

import com.google.gson.JsonObject;

final class HomeHandlers {
    private HomeHandlers() {
    }

    /** System messages: userId ("" for everyone), title, content, createTime. */
    static Table sysNews() {
        return Store.table("sysNews");
    }

    static void register(Router r) {
    }

    static int unreadSysNews(String userId) {
        int n = 0;
        for (JsonObject row : sysNews().all()) {
            String to = Json.str(row, "userId");
            if ((to.isEmpty() || to.equals(userId)) && Store.table("sysNewsRead").first("key", userId + "/" + Json.str(row, "id")) == null) n++;
        }
        return n;
    }
}
