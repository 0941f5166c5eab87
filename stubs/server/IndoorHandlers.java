/* Stand-in for the app's server (not available here): the endpoints of part `indoor` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class IndoorHandlers {
    private IndoorHandlers() {
    }

    static void register(Router r) {
    }
}
