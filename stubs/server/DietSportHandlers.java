/* Stand-in for the app's server (not available here): the endpoints of part `diet-sport` (see jobs.md).
   The endpoints several parts share are in SharedHandlers. */
package server;

final class DietSportHandlers {
    private DietSportHandlers() {
    }

    /** Meals the users recorded: userId, date (yyyy-MM-dd), mealType, foods. */
    static Table meals() {
        return Store.table("meals");
    }

    static void register(Router r) {
    }
}
