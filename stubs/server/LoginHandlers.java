/* Stand-in for the app's server (not available here): the endpoints of part `login` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class LoginHandlers {
    private LoginHandlers() {
    }

    static void register(Router r) {
    }
}
