/* Stand-in for the app's server (not available here): the endpoints of part `account` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class AccountHandlers {
    private AccountHandlers() {
    }

    static void register(Router r) {
    }
}
