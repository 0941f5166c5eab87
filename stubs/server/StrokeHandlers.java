/* Stand-in for the app's server (not available here): the endpoints of part `stroke` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class StrokeHandlers {
    private StrokeHandlers() {
    }

    static void register(Router r) {
    }
}
