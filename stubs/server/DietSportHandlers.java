/* Stand-in for the app's server (not available here): the endpoints of part `diet-sport` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class DietSportHandlers {
    private DietSportHandlers() {
    }

    static void register(Router r) {
    }
}
