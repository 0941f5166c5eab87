/* Stand-in for the app's server (not available here): the endpoints of part `watch` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class WatchHandlers {
    private WatchHandlers() {
    }

    static void register(Router r) {
    }
}
