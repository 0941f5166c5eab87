/* Stand-in for the app's server (not available here): the endpoints of part `devices` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class DevicesHandlers {
    private DevicesHandlers() {
    }

    static void register(Router r) {
    }
}
