/* Stand-in for the app's server (not available here): the endpoints of part `monitoring` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class MonitoringHandlers {
    private MonitoringHandlers() {
    }

    static void register(Router r) {
    }
}
