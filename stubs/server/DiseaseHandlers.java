/* Stand-in for the app's server (not available here): the endpoints of part `disease` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class DiseaseHandlers {
    private DiseaseHandlers() {
    }

    static void register(Router r) {
    }
}
