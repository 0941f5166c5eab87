/* Stand-in for the app's server (not available here): the endpoints of part `community` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class CommunityHandlers {
    private CommunityHandlers() {
    }

    static void register(Router r) {
    }
}
