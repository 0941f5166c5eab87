/* Stand-in for the app's server (not available here): the endpoints of part `start` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class StartHandlers {
    private StartHandlers() {
    }

    static void register(Router r) {
    }
}
