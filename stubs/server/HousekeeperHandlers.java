/* Stand-in for the app's server (not available here): the endpoints of part `housekeeper` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class HousekeeperHandlers {
    private HousekeeperHandlers() {
    }

    static void register(Router r) {
    }
}
