/* Stand-in for the app's server (not available here): the endpoints of part `home` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class HomeHandlers {
    private HomeHandlers() {
    }

    static void register(Router r) {
    }
}
