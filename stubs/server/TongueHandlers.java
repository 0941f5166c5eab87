/* Stand-in for the app's server (not available here): the endpoints of part `tongue` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class TongueHandlers {
    private TongueHandlers() {
    }

    static void register(Router r) {
    }
}
