/* Stand-in for the app's server (not available here): the endpoints of part `reports` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class ReportsHandlers {
    private ReportsHandlers() {
    }

    static void register(Router r) {
    }
}
